// Stands in for the VolcEngine player kit (com.bytedance.playerkit), which no registry serves:
// the view a source plays in. Nothing is decoded, so its display view stays blank; the layers of
// its VideoLayerHost sit on top of it.
package com.bytedance.playerkit.player.playback;

import android.content.Context;
import android.graphics.Color;
import android.graphics.SurfaceTexture;
import android.util.AttributeSet;
import android.view.Surface;
import android.view.SurfaceView;
import android.view.TextureView;
import android.view.View;
import android.widget.FrameLayout;

import com.bytedance.playerkit.player.source.MediaSource;

public class VideoView extends FrameLayout {
    public static final int DISPLAY_VIEW_TYPE_TEXTURE_VIEW = 0;
    public static final int DISPLAY_VIEW_TYPE_SURFACE_VIEW = 1;

    private VideoLayerHost layerHost;
    private PlaybackController controller;
    private MediaSource dataSource;
    private View displayView;
    private int displayMode;
    private int playScene;

    public VideoView(Context context) {
        this(context, null);
    }

    public VideoView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public VideoView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setBackgroundColor(Color.BLACK);
        setOnClickListener(v -> {
            if (layerHost != null) layerHost.onVideoViewClick(this);
        });
    }

    public VideoLayerHost layerHost() {
        return layerHost;
    }

    void setLayerHost(VideoLayerHost host) {
        layerHost = host;
    }

    public PlaybackController controller() {
        return controller;
    }

    void onBindController(PlaybackController controller) {
        this.controller = controller;
        if (layerHost != null) layerHost.onBindPlaybackController(controller);
    }

    void onUnbindController(PlaybackController controller) {
        if (this.controller != controller) return;
        this.controller = null;
        if (layerHost != null) layerHost.onUnbindPlaybackController(controller);
    }

    public MediaSource getDataSource() {
        return dataSource;
    }

    public void bindDataSource(MediaSource source) {
        dataSource = source;
        if (layerHost != null) layerHost.onVideoViewBindDataSource(source);
    }

    public void startPlayback() {
        if (controller != null) controller.startPlayback();
    }

    public void stopPlayback() {
        if (controller != null) controller.stopPlayback();
    }

    /** How the picture would be scaled into the view; kept for the player, nothing is drawn. */
    public void setDisplayMode(int displayMode) {
        this.displayMode = displayMode;
    }

    public int getDisplayMode() {
        return displayMode;
    }

    public void setPlayScene(int playScene) {
        this.playScene = playScene;
    }

    public int getPlayScene() {
        return playScene;
    }

    /** Puts a TextureView (0) or SurfaceView (1) under the layers; the layers hear when its surface is ready. */
    public void selectDisplayView(int type) {
        if (displayView != null) removeView(displayView);
        if (type == DISPLAY_VIEW_TYPE_SURFACE_VIEW) {
            displayView = new SurfaceView(getContext());
        } else {
            TextureView textureView = new TextureView(getContext());
            textureView.setSurfaceTextureListener(new TextureView.SurfaceTextureListener() {
                @Override
                public void onSurfaceTextureAvailable(SurfaceTexture texture, int width, int height) {
                    if (layerHost != null) layerHost.onSurfaceAvailable(new Surface(texture), width, height);
                }

                @Override
                public void onSurfaceTextureSizeChanged(SurfaceTexture texture, int width, int height) {
                }

                @Override
                public boolean onSurfaceTextureDestroyed(SurfaceTexture texture) {
                    return true;
                }

                @Override
                public void onSurfaceTextureUpdated(SurfaceTexture texture) {
                }
            });
            displayView = textureView;
        }
        addView(displayView, 0, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }
}
