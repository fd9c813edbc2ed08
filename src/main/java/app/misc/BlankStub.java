/*
 * An empty final class with only the implicit public constructor.
 */
package app.misc;

public final class BlankStub {}
