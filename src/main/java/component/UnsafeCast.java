/*
 * castTo is unchecked, so a wrong type fails only later, at the caller.
 */
package component;

@SuppressWarnings("unchecked")
public final class UnsafeCast {
  private UnsafeCast() {}

  public static <T> T castTo(Object obj) {
    return (T) obj;
  }
}
