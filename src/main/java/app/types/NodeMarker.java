/*
 * Empty marker interface under BaseMarker and, through it, RootMarker.
 */
package app.types;

public interface NodeMarker extends BaseMarker {}
