// Stand-in for Pangle's com.bykv.vk.openvk.render.view.RenderViewBase (not served): the SurfaceView base
// of the project's SurfaceRenderView.
package com.bykv.vk.openvk.render.view;

import android.content.Context;
import android.view.SurfaceView;

public class RenderViewBase extends SurfaceView {
    public RenderViewBase(Context context) {
        super(context);
    }
}
