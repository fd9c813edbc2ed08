/*
 * Declares an interface with no members, usable as a type marker.
 */
package ads.identity;

public interface MarkerInterface {
}
