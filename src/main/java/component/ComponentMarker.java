/*
 * Empty marker interface, extended by AppComponent to tag component types.
 */
package component;

public interface ComponentMarker {
}
