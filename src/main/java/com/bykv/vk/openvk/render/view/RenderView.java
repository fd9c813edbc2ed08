/*
 * Abstracts a video render target, implemented by SurfaceRenderView and TextureRenderView, so
 * players can resize, show and hook surface events on either.
 */
package com.bykv.vk.openvk.render.view;

import android.view.SurfaceHolder;
import android.view.View;

public interface RenderView {

  /**
   * Set the surface state listener.
   */
  void setSurfaceListener(SurfaceStateListener listener);

  void setVisibility(int visibility);

  void setSize(int w, int h);

  /**
   * TextureRenderView returns null here.
   */
  SurfaceHolder getHolder();

  View getView();

  interface VisibilityListener {
  }
}
