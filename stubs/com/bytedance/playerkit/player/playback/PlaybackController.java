// Stands in for the VolcEngine player kit (com.bytedance.playerkit), which no registry serves:
// joins one VideoView to one Player at a time. The playback listeners get the controller's own
// events and every event of its player; the layers of the bound view are told of the binding.
package com.bytedance.playerkit.player.playback;

import com.bytedance.playerkit.player.Player;
import com.bytedance.playerkit.utils.event.Dispatcher;
import com.bytedance.playerkit.utils.event.Event;

public class PlaybackController {
    private final Dispatcher dispatcher = new Dispatcher();
    private VideoView videoView;
    private Player player;

    public void addPlaybackListener(Dispatcher.EventListener listener) {
        dispatcher.addEventListener(listener);
    }

    public void removePlaybackListener(Dispatcher.EventListener listener) {
        dispatcher.removeEventListener(listener);
    }

    public Player player() {
        return player;
    }

    public VideoView videoView() {
        return videoView;
    }

    /** Binding another view first unbinds the current one, which stops its playback. */
    public void bind(VideoView view) {
        if (view == videoView) return;
        unbind();
        if (view == null) return;
        PlaybackController previous = view.controller();
        if (previous != null) previous.unbind();
        videoView = view;
        view.onBindController(this);
    }

    public void unbind() {
        VideoView view = videoView;
        if (view == null) return;
        stopPlayback();
        videoView = null;
        view.onUnbindController(this);
    }

    /**
     * Plays the bound view's source: a new player when the source changed, else this one, prepared
     * again after an error.
     */
    public void startPlayback() {
        VideoView view = videoView;
        if (view == null) return;
        dispatcher.dispatchEvent(new Event(PlaybackEvent.Action.START_PLAYBACK, this));
        if (view.getDataSource() == null) return;
        if (player != null && player.getDataSource() != view.getDataSource()) releasePlayer();
        if (player == null) {
            player = new Player(dispatcher);
            player.setDataSource(view.getDataSource());
        }
        if (!player.isInPlaybackState()) player.prepare();
        if (!player.isPlaying()) player.start();
    }

    public void pausePlayback() {
        if (player != null) player.pause();
    }

    public void stopPlayback() {
        dispatcher.dispatchEvent(new Event(PlaybackEvent.Action.STOP_PLAYBACK, this));
        releasePlayer();
    }

    private void releasePlayer() {
        Player old = player;
        if (old == null) return;
        player = null;
        old.stop();
        old.release();
    }
}
