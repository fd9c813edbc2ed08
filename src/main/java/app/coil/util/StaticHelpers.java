/*
 * Empty utility class whose private constructor prevents instances from being created.
 */
package app.coil.util;

public final class StaticHelpers {
    private StaticHelpers() {
    }
}
