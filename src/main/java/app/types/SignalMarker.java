/*
 * Empty marker interface; EventMarker, LayoutMarker and TagMarker extend it.
 */
package app.types;

public interface SignalMarker {}
