/*
 * Empty final class; it declares no fields, constructors or methods.
 */
package app.markers;

public final class EmptyMarkerC {
}
