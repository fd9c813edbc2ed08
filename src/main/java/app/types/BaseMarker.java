/*
 * Empty marker interface extending RootMarker; declares no methods of its own.
 */
package app.types;

public interface BaseMarker extends RootMarker {}
