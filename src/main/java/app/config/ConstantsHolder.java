/*
 * A final class with a private constructor and no other members, so it cannot be instantiated.
 */
package app.config;

public final class ConstantsHolder {

    private ConstantsHolder() {}
}
