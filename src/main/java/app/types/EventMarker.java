/*
 * Empty marker interface that extends SignalMarker and declares no methods.
 */
package app.types;

public interface EventMarker extends SignalMarker {}
