/*
 * Empty marker interface extending ShapeMarker, and through it RootMarker.
 */
package app.types;

public interface ViewMarker extends ShapeMarker {}
