/*
 * Empty final class with no members; it exists only as a type.
 */
package app.empty;

public final class EmptyMarkerA {
}
