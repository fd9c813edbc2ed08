/*
 * Lets an object report a DiagnosticLocation, or null when it has none.
 */
package app.diagnostics;

import org.jetbrains.annotations.Nullable;

public interface HasLocation {
    @Nullable DiagnosticLocation getLocation();
}
