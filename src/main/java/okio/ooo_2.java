/*
 * Declares ooo_2 as an empty final class with no fields or methods.
 */
package okio;

public final class ooo_2 {}
