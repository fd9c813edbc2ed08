/*
 * Declares show, hide and release, which take no arguments and return nothing.
 */
package app.display;

public interface Displayable {

    void show();

    void hide();

    void release();
}
