/*
 * Declares an empty final class with nothing inside it to call.
 */
package com.branono.memeshorts;

public final class ReservedMarkerTwo {
}
