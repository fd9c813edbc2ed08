/*
 * Empty final class with no members, holding no state or behavior.
 */
package media.stub;

public final class MediaPlaceholder {
}
