/*
 * Final, non-instantiable class: its only constructor is private.
 */
package app.billing;

public final class BillingUtils {

    private BillingUtils() {
    }
}
