/*
 * Non-instantiable class with only a private constructor and no fields or methods.
 */
package core;

public final class Utils2 {
    private Utils2() {
    }
}
