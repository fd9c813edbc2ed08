/*
 * Describes a diagnostic's place: a non-null file path and a position within it.
 */
package app.diagnostics;

import kotlin.reflect.jvm.internal.impl.incremental.components.Position;

import org.jetbrains.annotations.NotNull;

public interface DiagnosticLocation {

    @NotNull String getFilePath();

    @NotNull Position getPosition();
}
