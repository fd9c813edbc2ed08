/*
 * Declares an empty final class; it holds no state and defines nothing.
 */
package com.branono.memeshorts;

public final class ReservedMarkerFour {
}
