/*
 * An empty final class that declares no members at all.
 */
package app.misc;

public final class EmptyStub {}
