// Stands in for the VolcEngine player kit (com.bytedance.playerkit), which no registry serves:
// a player without a decoder. It goes through prepare, start, pause, seek and completion on a clock
// (a Handler on the main looper) and dispatches the PlayerEvent codes on the way. Nothing is
// downloaded or decoded, so a source with a URL opens after PREPARE_DELAY_MS and lasts
// CLIP_DURATION_MS; subtitles are SubRip files fetched from their URL.
package com.bytedance.playerkit.player;

import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.text.TextUtils;

import com.bytedance.playerkit.player.event.InfoBufferingUpdate;
import com.bytedance.playerkit.player.event.InfoProgressUpdate;
import com.bytedance.playerkit.player.event.InfoSubtitleTextUpdate;
import com.bytedance.playerkit.player.event.StateError;
import com.bytedance.playerkit.player.source.MediaSource;
import com.bytedance.playerkit.player.source.Subtitle;
import com.bytedance.playerkit.player.source.SubtitleText;
import com.bytedance.playerkit.player.source.Track;
import com.bytedance.playerkit.utils.event.Dispatcher;
import com.bytedance.playerkit.utils.event.Event;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Plays a clock instead of media: while started, the position is the uptime since clockStart
 * scaled by speed, added to the stored position, and a main-looper tick every TICK_MS of play
 * sends progress and the subtitle line then due. Position, duration and completion therefore
 * follow wall time only, so a slow network or a stalled stream never holds playback back the way
 * it holds back the kit's player.
 */
public class Player {
    public static final long PREPARE_DELAY_MS = 200;
    public static final long CLIP_DURATION_MS = 30_000;
    static final long TICK_MS = 500;

    private static final int IDLE = 0, PREPARING = 1, PREPARED = 2, STARTED = 3, PAUSED = 4,
            STOPPED = 5, RELEASED = 6, COMPLETED = 7, ERROR = 8;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Dispatcher dispatcher;
    private MediaSource source;
    private int state = IDLE;
    private boolean startWhenPrepared;
    private boolean rendered;
    private boolean looping;
    private boolean muted;
    private float speed = 1f;
    private long duration;
    /** The position at clockStart; while started the position runs on from there at speed. */
    private long position;
    private long clockStart;
    private int bufferedPercentage;
    private Subtitle subtitle;
    private List<Cue> cues = new ArrayList<>();
    private String shownText = "";

    private final Runnable prepared = this::onPrepared;
    private final Runnable tick = this::onTick;

    public Player(Dispatcher dispatcher) {
        this.dispatcher = dispatcher;
    }

    public void setDataSource(MediaSource source) {
        this.source = source;
    }

    public MediaSource getDataSource() {
        return source;
    }

    public void prepare() {
        if (state != IDLE && state != STOPPED && state != ERROR) return;
        rendered = false;
        position = 0;
        setState(PREPARING, PlayerEvent.State.PREPARING);
        dispatch(PlayerEvent.Info.BUFFERING_START);
        handler.postDelayed(prepared, PREPARE_DELAY_MS);
    }

    private void onPrepared() {
        if (state != PREPARING) return;
        dispatch(PlayerEvent.Info.BUFFERING_END);
        if (playableUrl() == null) {
            String id = source == null ? null : source.getMediaId();
            fail(new PlayerException(PlayerException.CODE_SOURCE_UNPLAYABLE, "no URL to open for source " + id));
            return;
        }
        duration = CLIP_DURATION_MS;
        // The whole clip counts as buffered the moment it is prepared, and one buffering update
        // reports 100, whereas the kit's player reports buffering as data arrives.
        bufferedPercentage = 100;
        setState(PREPARED, PlayerEvent.State.PREPARED);
        dispatcher.dispatchEvent(new InfoBufferingUpdate(this, bufferedPercentage));
        if (startWhenPrepared) startClock();
    }

    private String playableUrl() {
        if (source == null || source.getSourceType() != MediaSource.SOURCE_TYPE_URL) return null;
        for (Track track : source.getTracks()) {
            if (track != null && !TextUtils.isEmpty(track.getUrl())) return track.getUrl();
        }
        return null;
    }

    public void start() {
        dispatch(PlayerEvent.Action.START);
        switch (state) {
            case PREPARING:
                startWhenPrepared = true;
                break;
            case COMPLETED:
                position = 0;
                startClock();
                break;
            case PREPARED:
            case PAUSED:
                startClock();
                break;
            default:
                break;
        }
    }

    private void startClock() {
        startWhenPrepared = false;
        clockStart = now();
        setState(STARTED, PlayerEvent.State.STARTED);
        if (!rendered) {
            rendered = true;
            dispatch(PlayerEvent.Info.VIDEO_RENDERING_START);
            dispatch(PlayerEvent.Info.FIRST_FRAME);
        }
        scheduleTick();
    }

    public void pause() {
        dispatch(PlayerEvent.Action.PAUSE);
        if (state == PREPARING) {
            startWhenPrepared = false;
        } else if (state == STARTED) {
            position = getCurrentPosition();
            handler.removeCallbacks(tick);
            setState(PAUSED, PlayerEvent.State.PAUSED);
        }
    }

    public void seekTo(long positionMs) {
        if (!isInPlaybackState()) return;
        position = Math.max(0, Math.min(duration, positionMs));
        clockStart = now();
        dispatcher.dispatchEvent(new InfoProgressUpdate(this, position, duration));
        showSubtitleAt(position);
        if (state == STARTED) scheduleTick();
    }

    public void stop() {
        if (state == IDLE || state == STOPPED || state == RELEASED || state == ERROR) return;
        position = getCurrentPosition();
        startWhenPrepared = false;
        handler.removeCallbacks(prepared);
        handler.removeCallbacks(tick);
        setState(STOPPED, PlayerEvent.State.STOPPED);
    }

    public void release() {
        if (state == RELEASED) return;
        handler.removeCallbacks(prepared);
        handler.removeCallbacks(tick);
        subtitle = null;
        setState(RELEASED, PlayerEvent.State.RELEASED);
    }

    private void onTick() {
        if (state != STARTED) return;
        long now = getCurrentPosition();
        if (now >= duration) {
            if (looping) {
                position = 0;
                clockStart = now();
                dispatcher.dispatchEvent(new InfoProgressUpdate(this, 0, duration));
                showSubtitleAt(0);
                scheduleTick();
                return;
            }
            position = duration;
            dispatcher.dispatchEvent(new InfoProgressUpdate(this, duration, duration));
            setState(COMPLETED, PlayerEvent.State.COMPLETED);
            return;
        }
        dispatcher.dispatchEvent(new InfoProgressUpdate(this, now, duration));
        showSubtitleAt(now);
        scheduleTick();
    }

    /** The next tick comes after TICK_MS of play, or at the end of the clip if that is sooner. */
    private void scheduleTick() {
        handler.removeCallbacks(tick);
        long left = (long) Math.ceil((duration - getCurrentPosition()) / speed);
        handler.postDelayed(tick, Math.max(1, Math.min((long) (TICK_MS / speed), left)));
    }

    private void fail(PlayerException e) {
        handler.removeCallbacks(prepared);
        handler.removeCallbacks(tick);
        state = ERROR;
        dispatcher.dispatchEvent(new StateError(this, e));
    }

    private void setState(int newState, int code) {
        state = newState;
        dispatch(code);
    }

    private void dispatch(int code) {
        dispatcher.dispatchEvent(new Event(code, this));
    }

    private static long now() {
        return SystemClock.uptimeMillis();
    }

    public long getCurrentPosition() {
        if (state != STARTED) return position;
        return Math.min(duration, position + (long) ((now() - clockStart) * speed));
    }

    public long getDuration() {
        return duration;
    }

    public int getBufferedPercentage() {
        return bufferedPercentage;
    }

    public boolean isPlaying() {
        return state == STARTED;
    }

    public boolean isPaused() {
        return state == PAUSED;
    }

    public boolean isCompleted() {
        return state == COMPLETED;
    }

    public boolean isInPlaybackState() {
        return state == PREPARED || state == STARTED || state == PAUSED || state == COMPLETED;
    }

    public boolean isLooping() {
        return looping;
    }

    public void setLooping(boolean looping) {
        this.looping = looping;
    }

    public boolean isMuted() {
        return muted;
    }

    /**
     * Only the flag changes: nothing is decoded, so there is no sound to silence, whereas the
     * kit's player mutes its audio output.
     */
    public void setMuted(boolean muted) {
        this.muted = muted;
    }

    public void setSpeed(float speed) {
        if (speed <= 0) return;
        if (state == STARTED) {
            position = getCurrentPosition();
            clockStart = now();
        }
        this.speed = speed;
        if (state == STARTED) scheduleTick();
    }

    public List<Subtitle> getSubtitles() {
        return source == null ? null : source.getSubtitles();
    }

    /** Loads the track's SubRip file off the main thread, then shows its lines as the clock passes them. */
    public void selectSubtitle(Subtitle selected) {
        if (state == RELEASED) return;
        dispatch(PlayerEvent.Info.SUBTITLE_WILL_CHANGE);
        subtitle = selected;
        cues = new ArrayList<>();
        showSubtitleAt(getCurrentPosition());
        if (selected == null || TextUtils.isEmpty(selected.getUrl())) {
            dispatch(PlayerEvent.Info.SUBTITLE_CHANGED);
            return;
        }
        String url = selected.getUrl();
        new Thread(() -> {
            List<Cue> loaded = loadSubRip(url);
            handler.post(() -> {
                if (subtitle != selected || state == RELEASED) return;
                if (loaded != null) {
                    cues = loaded;
                    dispatch(PlayerEvent.Info.SUBTITLE_FILE_LOAD_FINISH);
                }
                dispatch(PlayerEvent.Info.SUBTITLE_CHANGED);
                showSubtitleAt(getCurrentPosition());
            });
        }, "subtitle-loader").start();
    }

    private void showSubtitleAt(long at) {
        String text = "";
        for (Cue cue : cues) {
            if (at >= cue.start && at < cue.end) {
                text = cue.text;
                break;
            }
        }
        if (text.equals(shownText)) return;
        shownText = text;
        dispatcher.dispatchEvent(new InfoSubtitleTextUpdate(this, new SubtitleText(text)));
    }

    private static final Pattern TIMING = Pattern.compile(
            "(\\d+):(\\d\\d):(\\d\\d)[,.](\\d{3})\\s*-->\\s*(\\d+):(\\d\\d):(\\d\\d)[,.](\\d{3})");

    /** Returns null when the file can't be read. */
    private static List<Cue> loadSubRip(String url) {
        try {
            HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
            connection.setConnectTimeout(10_000);
            connection.setReadTimeout(10_000);
            try (BufferedReader reader = new BufferedReader(
                    new InputStreamReader(connection.getInputStream(), StandardCharsets.UTF_8))) {
                List<Cue> out = new ArrayList<>();
                Cue cue = null;
                for (String line; (line = reader.readLine()) != null; ) {
                    Matcher m = TIMING.matcher(line);
                    if (m.find()) {
                        cue = new Cue(millis(m, 1), millis(m, 5));
                        out.add(cue);
                    } else if (line.trim().isEmpty()) {
                        cue = null;
                    } else if (cue != null) {
                        cue.text = cue.text.isEmpty() ? line : cue.text + "\n" + line;
                    }
                }
                return out;
            } finally {
                connection.disconnect();
            }
        } catch (Exception e) {
            return null;
        }
    }

    private static long millis(Matcher m, int group) {
        return ((Long.parseLong(m.group(group)) * 60 + Long.parseLong(m.group(group + 1))) * 60
                + Long.parseLong(m.group(group + 2))) * 1000 + Long.parseLong(m.group(group + 3));
    }

    private static final class Cue {
        final long start;
        final long end;
        String text = "";

        Cue(long start, long end) {
            this.start = start;
            this.end = end;
        }
    }
}
