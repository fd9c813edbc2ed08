/*
 * Each call creates a new android.graphics.RenderNode labeled with the given name.
 */
package render;

import android.graphics.RenderNode;

public final class RenderNodeFactory {
    public static RenderNode createRenderNode(String name) {
        return new RenderNode(name);
    }
}
