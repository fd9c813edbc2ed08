/*
 * Declares no members and, through a private constructor, cannot be instantiated elsewhere.
 */
package app.config2;

public final class ConstantsHolder {
  private ConstantsHolder() {
  }
}
