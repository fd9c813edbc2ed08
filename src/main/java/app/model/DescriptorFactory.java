/*
 * Builds a non-null ScopedDescriptor from a given Container.
 */
package app.model;

import app.descriptor.Container;

import org.jetbrains.annotations.NotNull;

public interface DescriptorFactory {
    @NotNull ScopedDescriptor create(@NotNull Container parameter);
}
