/*
 * releaseRenderer has an empty body, so calling it does nothing at all.
 */
package render;

public final class RenderReleaser {
    public static void releaseRenderer() {
    }
}
