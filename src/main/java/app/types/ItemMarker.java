/*
 * Empty marker interface extending BaseMarker, so it is also a RootMarker.
 */
package app.types;

public interface ItemMarker extends BaseMarker {}
