/*
 * Holds one listener of each of the seven MediaPlayer2 event kinds and gives subclasses final
 * dispatch methods that forward an event to whichever listener is currently set. Every dispatch
 * catches any Throwable the listener throws, so a failing callback never reaches the subclass's
 * playback code. dispatchInfo and dispatchError report back whether a listener handled the event.
 * clearListeners drops all listener references at once, and setLooping only records the flag.
 */
package com.bykv.vk.openvk.fxn.fxn.kg.player;

public abstract class AbstractMediaPlayer implements MediaPlayer2 {

    private OnErrorListener onErrorListener;
    private OnInfoListener onInfoListener;
    private OnVideoSizeChangedListener onVideoSizeChangedListener;
    private OnPreparedListener onPreparedListener;
    private OnBufferingUpdateListener onBufferingUpdateListener;
    private OnSeekCompleteListener onSeekCompleteListener;
    private OnCompletionListener onCompletionListener;

    /**
     * Only written by setLooping here; being protected, subclasses read it directly.
     */
    protected boolean looping = false;

    @Override
    public final void setOnErrorListener(OnErrorListener listener) {
        onErrorListener = listener;
    }

    @Override
    public final void setOnInfoListener(OnInfoListener listener) {
        onInfoListener = listener;
    }

    @Override
    public final void setOnSeekCompleteListener(OnSeekCompleteListener listener) {
        onSeekCompleteListener = listener;
    }

    @Override
    public final void setOnPreparedListener(OnPreparedListener listener) {
        onPreparedListener = listener;
    }

    @Override
    public final void setOnCompletionListener(OnCompletionListener listener) {
        onCompletionListener = listener;
    }

    @Override
    public final void setOnBufferingUpdateListener(OnBufferingUpdateListener listener) {
        onBufferingUpdateListener = listener;
    }

    @Override
    public final void setOnVideoSizeChangedListener(OnVideoSizeChangedListener listener) {
        onVideoSizeChangedListener = listener;
    }

    /**
     * Returns true only when a listener is set and returns true; a missing listener, a false
     * answer or a thrown exception all give false.
     */
    protected final boolean dispatchInfo(int arg1, int arg2) {
        try {
            if (onInfoListener != null && onInfoListener.onInfo(this, arg1, arg2)) {
                return true;
            }
        } catch (Throwable e) {
        }
        return false;
    }

    /**
     * Same rule as dispatchInfo: true only when a set listener returns true, so the caller can
     * fall back when the error went unhandled.
     */
    protected final boolean dispatchError(int arg1, int arg2) {
        try {
            if (onErrorListener != null && onErrorListener.onError(this, arg1, arg2)) {
                return true;
            }
        } catch (Throwable e) {
        }
        return false;
    }

    protected final void dispatchSeekComplete() {
        try {
            if (onSeekCompleteListener != null) {
                onSeekCompleteListener.onSeekComplete(this);
            }
        } catch (Throwable e) {
        }
    }

    protected final void dispatchPrepared() {
        try {
            if (onPreparedListener != null) {
                onPreparedListener.onPrepared(this);
            }
        } catch (Throwable e) {
        }
    }

    protected final void dispatchCompletion() {
        try {
            if (onCompletionListener != null) {
                onCompletionListener.onCompletion(this);
            }
        } catch (Throwable e) {
        }
    }

    protected final void dispatchBufferingUpdate(int percent) {
        try {
            if (onBufferingUpdateListener != null) {
                onBufferingUpdateListener.onBufferingUpdate(this, percent);
            }
        } catch (Throwable e) {
        }
    }

    /**
     * All four values are passed to the listener unchanged.
     */
    protected final void dispatchVideoSizeChanged(int width, int height, int sar_num, int sar_den) {
        try {
            if (onVideoSizeChangedListener != null) {
                onVideoSizeChangedListener.onVideoSizeChanged(this, width, height, sar_num, sar_den);
            }
        } catch (Throwable e) {
        }
    }

    @Override
    public void setLooping(boolean looping) {
        this.looping = looping;
    }

    /**
     * After this every dispatch method is a no-op until a listener is set again; the looping flag
     * is left as it is.
     */
    public void clearListeners() {
        onErrorListener = null;
        onInfoListener = null;
        onSeekCompleteListener = null;
        onPreparedListener = null;
        onCompletionListener = null;
        onVideoSizeChangedListener = null;
        onBufferingUpdateListener = null;
    }
}
