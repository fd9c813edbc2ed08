/*
 * Renders video through a SurfaceHolder and relays its surface lifecycle to a weakly held
 * SurfaceStateListener. Each instance builds one SurfaceCallbackWrapper pointing at itself and
 * adds it to a list shared by all instances. setSurfaceListener prunes wrappers whose view has
 * been collected, then registers this view's wrapper with its holder, so events flow from holder
 * to wrapper to this view to the listener.
 */
package com.bykv.vk.openvk.render.view;

import android.content.Context;
import android.graphics.PixelFormat;
import android.view.SurfaceHolder;
import android.view.View;
import android.view.ViewGroup;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Iterator;

public class SurfaceRenderView extends RenderViewBase implements SurfaceHolder.Callback, RenderView {

  /**
   * 所有实例注册过的 wrapper
   */
  private static final ArrayList<SurfaceCallbackWrapper>
      surfaceWrappers = new ArrayList<>();

  /**
   * This strong field keeps the wrapper alive as long as the view, while the wrapper only weakly
   * references the view.
   */
  private SurfaceCallbackWrapper surfaceWrapper;
  private WeakReference<SurfaceStateListener> surfaceListenerRef;
  private RenderView.VisibilityListener visibilityListener;

  public SurfaceRenderView(Context context) {
    super(context);
    registerSurfaceCallback();
  }

  private void registerSurfaceCallback() {
    surfaceWrapper = new SurfaceCallbackWrapper(this);
    surfaceWrappers.add(surfaceWrapper);
  }

  @Override
  public void setSurfaceListener(SurfaceStateListener listener) {
    // Held weakly: the caller must keep its own strong reference, or events stop once the listener
    // is collected.
    surfaceListenerRef = new WeakReference<>(listener);
    SurfaceHolder surfaceHolder = getHolder();
    surfaceHolder.setFormat(PixelFormat.TRANSLUCENT);

    //remove the cached surface callback
    for (Iterator<SurfaceCallbackWrapper> iterator = surfaceWrappers.iterator();
        iterator.hasNext(); ) {
      SurfaceCallbackWrapper surfaceCallbackWrapper = iterator.next();
      // A null target means that wrapper's view was collected, so it is unhooked from this holder
      // and dropped from the shared list.
      if (surfaceCallbackWrapper != null && surfaceCallbackWrapper.getCallback() == null) {
        surfaceHolder.removeCallback(surfaceCallbackWrapper);
        iterator.remove();
      }
    }
    surfaceHolder.addCallback(surfaceWrapper);
  }

  @Override
  protected void onWindowVisibilityChanged(int visibility) {
    super.onWindowVisibilityChanged(visibility);
  }

  public void setWindowVisibilityChangedListener(RenderView.VisibilityListener listener) {
    visibilityListener = listener;
  }

  @Override
  public void setSize(int w, int h) {
    // Layout params must already be set or come from a parent, otherwise this dereference throws.
    ViewGroup.LayoutParams layoutParams = getLayoutParams();
    layoutParams.height = h;
    layoutParams.width = w;
    setLayoutParams(layoutParams);
  }

  @Override
  public View getView() {
    return this;
  }

  @Override
  public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
    if (surfaceListenerRef != null && surfaceListenerRef.get() != null) {
      surfaceListenerRef.get().onSurfaceChanged(holder, format, width, height);
    }
  }

  @Override
  public void surfaceCreated(SurfaceHolder holder) {
    if (surfaceListenerRef != null && surfaceListenerRef.get() != null) {
      surfaceListenerRef.get().onSurfaceCreated(holder);
    }
  }

  @Override
  public void surfaceDestroyed(SurfaceHolder holder) {
    if (surfaceListenerRef != null && surfaceListenerRef.get() != null) {
      surfaceListenerRef.get().onSurfaceDestroyed(holder);
    }
  }
}
