/*
 * Empty marker interface extending SignalMarker; it adds no methods.
 */
package app.types;

public interface LayoutMarker extends SignalMarker {}
