/*
 * Read-only view of a player's position, duration and state flags, paired with a nested listener
 * interface. Callers query the getters whenever they need them. The listener instead receives
 * play, pause, stop, completion, preparation, state, size, error, progress, info, loading and
 * buffering events, each passed along with the controller that raised it.
 */
package app.player;

import com.bykv.vk.openvk.player.config.VideoInfo;

public interface PlaybackController2 {

    int getCurrentPosition();

    int getDuration();

    boolean isPaused();

    boolean isMuted();

    boolean isBuffering();

    boolean isLooping();

    boolean isFullscreen();

    boolean isReady();

    interface PlaybackListener {

        void onPlay(PlaybackController2 player);

        void onPause(PlaybackController2 player);

        void onStop(PlaybackController2 player);

        void onComplete(PlaybackController2 player);

        void onPrepared(PlaybackController2 player);

        void onStateChanged(PlaybackController2 player, int state);

        void onSizeChanged(PlaybackController2 player, int width, int height);

        void onError(PlaybackController2 player, int what, int extra, int code);

        void onProgress(PlaybackController2 player, long position);

        /**
         * Passes both the current position and the duration as longs, while the controller's own
         * getters return ints.
         */
        void onProgressUpdate(PlaybackController2 player, long current, long duration);

        void onInfo(PlaybackController2 player, VideoInfo info);

        void onLoadingChanged(PlaybackController2 player, boolean loading);

        void onBufferingUpdate(PlaybackController2 player, int percent);

    }
}
