/*
 * Empty marker interface extending PayloadBaseMarker and adding no methods.
 */
package app.types;

public interface PayloadMarker extends PayloadBaseMarker {}
