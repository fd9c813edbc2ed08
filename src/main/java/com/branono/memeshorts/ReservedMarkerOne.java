/*
 * Declares an empty final class with no members or behavior of its own.
 */
package com.branono.memeshorts;

public final class ReservedMarkerOne {
}
