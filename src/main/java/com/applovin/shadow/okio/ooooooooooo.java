/*
 * Declares an empty final class carrying no state and no behavior.
 */
package com.applovin.shadow.okio;

public final class ooooooooooo {
}
