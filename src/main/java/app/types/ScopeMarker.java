/*
 * Empty marker interface extending ShapeMarker, and so also RootMarker.
 */
package app.types;

public interface ScopeMarker extends ShapeMarker {}
