/*
 * Declares a final class with no fields, methods or constructors declared.
 */
package app.misc;

public final class EmptyHolder {}
