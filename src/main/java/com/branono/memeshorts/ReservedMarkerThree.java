/*
 * Declares an empty final class; it has no state and no methods.
 */
package com.branono.memeshorts;

public final class ReservedMarkerThree {
}
