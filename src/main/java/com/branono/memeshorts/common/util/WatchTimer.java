/*
 * Accumulates elapsed wall-clock milliseconds across start and pause calls. lastResumeTime marks
 * the start of the current running span, and each span is folded into totalWatchTime when the
 * timer is paused or queried.
 */
package com.branono.memeshorts.common.util;

/**
 * 观看时长计算器，供播放页面计算观看时长
 */
public final class WatchTimer {

    // 自从计算观看时长后观看时长
    private long totalWatchTime = 0;

    // 从恢复计时状态后开始观看的时间
    private long lastResumeTime;

    // 计时器是否处于暂停状态
    private boolean paused;

    public final void onStart() {
        AppLogger.INSTANCE.info("WatchEllatiaActivity", "onStart hasPause: " + paused);
        // A zero start means the timer never ran. When it is already running, a repeated onStart
        // keeps the open span instead of restarting it.
        if (paused || lastResumeTime == 0L) {
            lastResumeTime = System.currentTimeMillis();
        }

        paused = false;
    }

    public final void onPause() {
        if (lastResumeTime == 0L) {
            lastResumeTime = System.currentTimeMillis();
        }

        totalWatchTime += System.currentTimeMillis() - lastResumeTime;
        lastResumeTime = System.currentTimeMillis();

        paused = true;
    }

    /**
     * 获取当前观看时长
     */
    public final long getWatchTime() {
        AppLogger.INSTANCE.info("WatchEllatiaActivity", "fetchWatchTime hasPause: " + paused);

        if (lastResumeTime == 0L) {
            lastResumeTime = System.currentTimeMillis();
        }

        // Folding the span in and restarting it stops later reads from counting it twice. For
        // example, resumed at 1000 and read at 4000 adds 3000 and moves the start to 4000.
        if (!paused) {
            totalWatchTime += System.currentTimeMillis() - lastResumeTime;
            lastResumeTime = System.currentTimeMillis();
        }

        return totalWatchTime;
    }

    public final void reset() {
        totalWatchTime = 0;
        lastResumeTime = System.currentTimeMillis();
    }
}
