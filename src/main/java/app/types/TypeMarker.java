/*
 * Empty marker interface with no supertypes and no declared members.
 */
package app.types;

public interface TypeMarker {}
