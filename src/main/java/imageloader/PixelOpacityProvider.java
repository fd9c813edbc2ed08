/*
 * Returns a Coil PixelOpacity for a given Canvas; the whole interface is marked as experimental
 * Coil API.
 */
package imageloader;

import android.graphics.Canvas;

import coil.annotation.ExperimentalCoilApi;
import coil.transform.PixelOpacity;

import org.jetbrains.annotations.NotNull;

@ExperimentalCoilApi
public interface PixelOpacityProvider {
    @NotNull
    PixelOpacity getPixelOpacity(@NotNull Canvas canvas);
}
