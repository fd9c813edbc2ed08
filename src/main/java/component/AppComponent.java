/*
 * Marker interface that extends ComponentMarker without adding any methods.
 */
package component;

public interface AppComponent extends ComponentMarker {}
