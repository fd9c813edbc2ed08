// Stands in for the VolcEngine player kit (com.bytedance.playerkit), which no registry serves:
// one overlay of a VideoView. Its view is made by createView when it is first shown; the hooks
// tell it when the view's controller, source or surface change and when the video is tapped.
package com.bytedance.playerkit.player.playback;

import android.content.Context;
import android.view.Surface;
import android.view.View;
import android.view.ViewGroup;

import com.bytedance.playerkit.player.Player;
import com.bytedance.playerkit.player.source.MediaSource;

public abstract class VideoLayer {
    private VideoLayerHost host;
    private View view;

    public abstract String tag();

    protected abstract View createView(ViewGroup parent);

    void bindLayerHost(VideoLayerHost host) {
        this.host = host;
    }

    public VideoLayerHost layerHost() {
        return host;
    }

    public VideoView videoView() {
        return host == null ? null : host.videoView();
    }

    public PlaybackController controller() {
        VideoView videoView = videoView();
        return videoView == null ? null : videoView.controller();
    }

    public Player player() {
        PlaybackController controller = controller();
        return controller == null ? null : controller.player();
    }

    public MediaSource dataSource() {
        VideoView videoView = videoView();
        return videoView == null ? null : videoView.getDataSource();
    }

    public Context context() {
        return host == null ? null : host.context();
    }

    public View getView() {
        return view;
    }

    public void show() {
        if (host == null) return;
        if (view == null) {
            view = createView(host.hostView());
            if (view == null) return;
        }
        if (view.getParent() == null) host.addLayerView(this, view);
        view.setVisibility(View.VISIBLE);
    }

    public void dismiss() {
        if (view != null) view.setVisibility(View.GONE);
    }

    public boolean isShowing() {
        return view != null && view.getParent() != null && view.getVisibility() == View.VISIBLE;
    }

    protected void onBindPlaybackController(PlaybackController controller) {
    }

    protected void onUnbindPlaybackController(PlaybackController controller) {
    }

    protected void onVideoViewBindDataSource(MediaSource source) {
    }

    protected void onVideoViewClick(VideoView view) {
    }

    protected void onSurfaceAvailable(Surface surface, int width, int height) {
    }
}
