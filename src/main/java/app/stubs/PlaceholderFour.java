/*
 * Empty final class that declares nothing and exists only as a type.
 */
package app.stubs;

public final class PlaceholderFour {
}
