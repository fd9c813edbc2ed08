/*
 * Declares an empty final class that carries no fields or methods.
 */
package com.branono.memeshorts;

public final class ReservedMarkerSix {
}
