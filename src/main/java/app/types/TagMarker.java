/*
 * Empty marker interface extending SignalMarker without adding any methods.
 */
package app.types;

public interface TagMarker extends SignalMarker {}
