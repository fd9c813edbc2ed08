/*
 * Forwards SurfaceHolder callbacks to a target held only weakly, so registering the wrapper with a
 * holder does not keep that target alive. Once the target is collected, each event is dropped and
 * getCallback returns null, which SurfaceRenderView uses to find stale wrappers.
 */
package com.bykv.vk.openvk.render.view;

import android.view.SurfaceHolder;

import java.lang.ref.WeakReference;

public class SurfaceCallbackWrapper implements SurfaceHolder.Callback {

  private final WeakReference<SurfaceHolder.Callback> callbackRef;

  public SurfaceCallbackWrapper(SurfaceHolder.Callback callback) {
    callbackRef = new WeakReference<>(callback);
  }

  public SurfaceHolder.Callback getCallback() {
    return callbackRef.get();
  }

  @Override
  public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
    SurfaceHolder.Callback callback = callbackRef.get();
    if (callback != null) {
      callback.surfaceChanged(holder, format, width, height);
    }
  }

  @Override
  public void surfaceCreated(SurfaceHolder holder) {
    SurfaceHolder.Callback callback = callbackRef.get();
    if (callback != null) {
      callback.surfaceCreated(holder);
    }
  }

  @Override
  public void surfaceDestroyed(SurfaceHolder holder) {
    SurfaceHolder.Callback callback = callbackRef.get();
    if (callback != null) {
      callback.surfaceDestroyed(holder);
    }
  }
}
