/*
 * Receives surface lifecycle events from either render view: SurfaceRenderView calls the three
 * SurfaceHolder methods and TextureRenderView calls the two SurfaceTexture ones.
 */
package com.bykv.vk.openvk.render.view;

import android.graphics.SurfaceTexture;
import android.view.SurfaceHolder;

public interface SurfaceStateListener {

  void onSurfaceCreated(SurfaceHolder holder);

  void onSurfaceChanged(SurfaceHolder holder, int format, int width, int height);

  void onSurfaceDestroyed(SurfaceHolder holder);

  void onSurfaceAvailable(SurfaceTexture surfaceTexture, int width, int height);

  boolean onTextureDestroyed(SurfaceTexture surfaceTexture);
}
