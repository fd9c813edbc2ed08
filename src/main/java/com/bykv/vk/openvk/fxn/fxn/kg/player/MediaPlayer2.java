/*
 * Declares the player contract: three setDataSource overloads, display and surface output,
 * playback control, seeking, position and duration queries, plus seven nested callback interfaces
 * with one setter each. Most operations declare throws Throwable, so callers must catch broadly.
 * getVideoWidth, getVideoHeight, getPlaybackParams, release, setVideoModel, setLooping and the
 * listener setters declare no checked exceptions. AbstractMediaPlayer supplies the listener
 * setters, setLooping and the dispatch helpers, leaving the media operations to its subclasses.
 */
package com.bykv.vk.openvk.fxn.fxn.kg.player;

import android.media.PlaybackParams;
import android.view.Surface;
import android.view.SurfaceHolder;

import com.bykv.vk.openvk.player.config.PlayerConfig;

import java.io.FileDescriptor;

import app.player.FloatHolder;

public interface MediaPlayer2 {

    void setDisplay(SurfaceHolder paramSurfaceHolder) throws Throwable;

    void setScreenOnWhilePlaying(boolean screenOn)  throws Throwable;

    void setMuted(boolean muted) throws Throwable;

    /**
     * The three overloads take a FloatHolder, a FileDescriptor or a String.
     */
    void setDataSource(FloatHolder alis) throws Throwable;

    int getVideoWidth();

    int getVideoHeight();

    long getCurrentPosition()  throws Throwable;

    long getDuration() throws Throwable;

    void start() throws Throwable;

    void pause() throws Throwable;

    void stop() throws Throwable;

    void release();

    void reset() throws Throwable;

    void seekTo(long timeMs, int seekType) throws Throwable;

    PlaybackParams getPlaybackParams();

    void prepare() throws Throwable;

    void setSurface(Surface surface)  throws Throwable;

    void setVideoModel(PlayerConfig videoModel);

    void setStayAwake(boolean awake) throws Throwable;

    void setDataSource(FileDescriptor alis)  throws Throwable;

    void setDataSource(String alis) throws Throwable;

    void setLooping(boolean looping);

    public interface OnPreparedListener {

        void onPrepared(MediaPlayer2 mediaPlayer);
    }

    public interface OnCompletionListener {

        void onCompletion(MediaPlayer2 mediaPlayer);
    }

    public interface OnBufferingUpdateListener {

        void onBufferingUpdate(MediaPlayer2 mediaPlayer, int percent);
    }

    public interface OnSeekCompleteListener {

        void onSeekComplete(MediaPlayer2 mediaPlayer);
    }

    public interface OnVideoSizeChangedListener {

        void onVideoSizeChanged(MediaPlayer2 mediaPlayer, int width, int height, int sarNum, int sarDen);
    }

    /**
     * Returning true marks the error handled; AbstractMediaPlayer.dispatchError passes that result
     * back to its caller.
     */
    public interface OnErrorListener {

        boolean onError(MediaPlayer2 mediaPlayer, int what, int extra);
    }

    /**
     * As with OnErrorListener, the boolean result flows back through
     * AbstractMediaPlayer.dispatchInfo.
     */
    public interface OnInfoListener {

        boolean onInfo(MediaPlayer2 mediaPlayer, int what, int extra);
    }

    void setOnErrorListener(OnErrorListener onErrorListener);

    void setOnInfoListener(OnInfoListener onInfoListener);

    void setOnPreparedListener(OnPreparedListener onPreparedListener);

    void setOnSeekCompleteListener(OnSeekCompleteListener onSeekCompleteListener);

    void setOnCompletionListener(OnCompletionListener onCompletionListener);

    void setOnBufferingUpdateListener(OnBufferingUpdateListener onBufferingUpdateListener);

    void setOnVideoSizeChangedListener(OnVideoSizeChangedListener onVideoSizeChangedListener);
}
