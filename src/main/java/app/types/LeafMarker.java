/*
 * Empty marker interface extending BaseMarker, hence also a RootMarker.
 */
package app.types;

public interface LeafMarker extends BaseMarker {}
