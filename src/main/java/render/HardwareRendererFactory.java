/*
 * Returns a new android.graphics.HardwareRenderer on every call, which needs API level 29.
 */
package render;

import android.graphics.HardwareRenderer;

public final class HardwareRendererFactory {
    public static HardwareRenderer createHardwareRenderer() {
        return new HardwareRenderer();
    }
}
