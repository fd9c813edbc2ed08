/*
 * Renders video on a TextureView and forwards texture availability and destruction to a
 * SurfaceStateListener, ignoring size changes and frame updates. It has no SurfaceHolder, so
 * getHolder returns null and callers must branch on that.
 */
package com.bykv.vk.openvk.render.view;

import android.content.Context;
import android.graphics.SurfaceTexture;
import android.util.AttributeSet;
import android.view.SurfaceHolder;
import android.view.TextureView;
import android.view.View;
import android.view.ViewGroup;

public class TextureRenderView extends TextureView
    implements TextureView.SurfaceTextureListener, RenderView {

  private SurfaceStateListener surfaceListener;
  private VisibilityListener visibilityListener;

  public TextureRenderView(Context context) {
    this(context, null);
  }

  public TextureRenderView(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  @Override
  public SurfaceHolder getHolder() {
    return null;
  }

  @Override
  public View getView() {
    return this;
  }

  @Override
  public void setSurfaceListener(SurfaceStateListener listener) {
    this.surfaceListener = listener;
    // Registering this view as its own texture listener is what turns forwarding on; before this
    // call no events reach the listener.
    setSurfaceTextureListener(this);
  }

  public void setWindowVisibilityChangedListener(VisibilityListener listener) {
    visibilityListener = listener;
  }

  @Override
  public void setSize(int w, int h) {
    // Layout params must already exist, as in SurfaceRenderView.setSize.
    ViewGroup.LayoutParams layoutParams = getLayoutParams();
    layoutParams.height = h;
    layoutParams.width = w;
    setLayoutParams(layoutParams);
  }

  @Override
  protected void onAttachedToWindow() {
    super.onAttachedToWindow();
  }

  @Override
  protected void onDetachedFromWindow() {
    // Any Throwable from the framework's detach handling is swallowed so detaching does not
    // propagate it to the host.
    try {
      super.onDetachedFromWindow();
    } catch (Throwable ignore) {
    }
  }

  @Override
  protected void onWindowVisibilityChanged(int visibility) {
    super.onWindowVisibilityChanged(visibility);
  }

  @Override
  protected void onSizeChanged(int w, int h, int oldw, int oldh) {
    super.onSizeChanged(w, h, oldw, oldh);
  }

  @Override
  public void onSurfaceTextureAvailable(SurfaceTexture surface, int width, int height) {
    if (surfaceListener != null) {
      surfaceListener.onSurfaceAvailable(surface, width, height);
    }
  }

  @Override
  public void onSurfaceTextureSizeChanged(SurfaceTexture surface, int width, int height) {

  }

  @Override
  public boolean onSurfaceTextureDestroyed(SurfaceTexture surface) {
    // The answer goes back to TextureView: true lets it release the texture, false leaves release
    // to the texture's owner. Without a listener, false keeps the view from releasing it.
    if (surfaceListener != null) {
      return surfaceListener.onTextureDestroyed(surface);
    }
    return false;
  }

  @Override
  public void onSurfaceTextureUpdated(SurfaceTexture surface) {
  }
}
