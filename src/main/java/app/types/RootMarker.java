/*
 * Empty root marker interface; BaseMarker and ShapeMarker extend it directly.
 */
package app.types;

public interface RootMarker {}
