/*
 * prepareRenderer has an empty body, so calling it has no effect.
 */
package render;

public final class RenderPreparer {
    public static void prepareRenderer() {
    }
}
