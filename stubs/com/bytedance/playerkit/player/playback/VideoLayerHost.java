// Stands in for the VolcEngine player kit (com.bytedance.playerkit), which no registry serves:
// holds a VideoView's layers in the order they were added; a layer's view is put into the host's
// frame on top of the video when the layer is first shown, above the layers added before it.
package com.bytedance.playerkit.player.playback;

import android.content.Context;
import android.text.TextUtils;
import android.view.Surface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.bytedance.playerkit.player.source.MediaSource;

import java.util.ArrayList;
import java.util.List;

public class VideoLayerHost {
    private final Context context;
    private final FrameLayout hostView;
    private final List<VideoLayer> layers = new ArrayList<>();
    private VideoView videoView;

    public VideoLayerHost(Context context) {
        this.context = context;
        hostView = new FrameLayout(context);
    }

    public Context context() {
        return context;
    }

    public VideoView videoView() {
        return videoView;
    }

    ViewGroup hostView() {
        return hostView;
    }

    public void addLayer(VideoLayer layer) {
        if (layer == null || layers.contains(layer)) return;
        layers.add(layer);
        layer.bindLayerHost(this);
        PlaybackController controller = videoView == null ? null : videoView.controller();
        if (controller != null) layer.onBindPlaybackController(controller);
    }

    public VideoLayer findLayer(String tag) {
        for (VideoLayer layer : layers) {
            if (TextUtils.equals(tag, layer.tag())) return layer;
        }
        return null;
    }

    public void attachToVideoView(VideoView view) {
        if (videoView == view) return;
        videoView = view;
        view.addView(hostView, new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        view.setLayerHost(this);
        if (view.controller() != null) onBindPlaybackController(view.controller());
    }

    void addLayerView(VideoLayer layer, View view) {
        int index = 0;
        for (VideoLayer other : layers) {
            if (other == layer) break;
            View otherView = other.getView();
            if (otherView != null && otherView.getParent() == hostView) index++;
        }
        hostView.addView(view, index);
    }

    void onBindPlaybackController(PlaybackController controller) {
        for (VideoLayer layer : new ArrayList<>(layers)) layer.onBindPlaybackController(controller);
    }

    void onUnbindPlaybackController(PlaybackController controller) {
        for (VideoLayer layer : new ArrayList<>(layers)) layer.onUnbindPlaybackController(controller);
    }

    void onVideoViewBindDataSource(MediaSource source) {
        for (VideoLayer layer : new ArrayList<>(layers)) layer.onVideoViewBindDataSource(source);
    }

    void onVideoViewClick(VideoView view) {
        for (VideoLayer layer : new ArrayList<>(layers)) layer.onVideoViewClick(view);
    }

    void onSurfaceAvailable(Surface surface, int width, int height) {
        for (VideoLayer layer : new ArrayList<>(layers)) layer.onSurfaceAvailable(surface, width, height);
    }
}
