/*
 * Declares an empty final class with no fields, methods or behavior.
 */
package com.branono.memeshorts;

public final class ReservedMarkerFive {
}
