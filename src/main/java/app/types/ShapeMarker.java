/*
 * Empty marker interface extending RootMarker; ScopeMarker and ViewMarker extend it.
 */
package app.types;

public interface ShapeMarker extends RootMarker {}
