/*
 * Keeps one shared stack of activities so callers can find the top one, finish down to a given
 * class, or finish everything and end the process. Activities appear only after addActivity and
 * leave through removeActivity or one of the finishing methods. The finishing methods call
 * finish() and also drop the entry.
 */
package com.draledor.base.util

import android.app.Activity
import android.app.ActivityManager
import android.content.Context
import java.util.Stack

/**
 * Activity栈管理器<br></br>
 *
 */
class ActivityStack private constructor() {

    /**
     * 单例，私有构造防止对象在类外被new
     */
    companion object {
        val instance: ActivityStack by lazy { ActivityStack() }
    }

    private val activities: Stack<Activity> = Stack()

    /**
     * 从栈顶依次关闭activity，直到栈顶为指定class或栈为空
     *
     * @param cls class
     */
    fun finishActivitiesUntil(cls: Class<out Activity>) {
        // Each pass finishes and removes the top activity, so the loop ends. It stops at an exact
        // class match, so subclasses do not count. If cls is never on the stack, every activity is
        // finished.
        do {
            val activity = getTopActivity()
            if (activity?.javaClass == cls || activity == null) {
                break;
            }
            finishActivity(activity)
        } while (activity != null)
    }



     /**
     * 移除对应的Activity
     * @param activity activity
     */
     fun removeActivity(activity: Activity) {
         if (containsActivity(activity)) {
             activities.remove(activity)
         }
     }



    fun finishActivity(activity: Activity) {
        if (containsActivity(activity)) {
            activity.finish()
            activities.remove(activity)
        }
    }


    /**
     * 获取栈顶activity
     *
     * @return 返回栈顶activity（Activity）
     */
    fun getTopActivity(): Activity? {
        return if (activities.isEmpty()) {
            null
        } else activities.lastElement()
    }

    /**
     * 退出应用程序
     */
    fun exitApp(context: Context) {
        // Activities are finished and the stack is cleared before background processes are killed
        // and the JVM exits with status 0.
        finishAllActivities()
        (context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager).killBackgroundProcesses(context.packageName)
        System.exit(0)
    }

    fun containsActivity(activity: Activity) : Boolean {
        return activities.contains(activity)
    }


    /**
     * 结束所有Activity
     */
    fun finishAllActivities() {
        // Iteration runs from the oldest activity to the newest. The stack is cleared once
        // afterwards, rather than removing entries inside the loop.
        for (activity in activities) {
            activity.finish()
        }
        activities.clear()
    }

    /**
     * 添加Activity到堆栈
     * @param activity activity
     */
    fun addActivity(activity: Activity) {
        activities.add(activity)
    }
}
