/*
 * Extends h0 and adds a getter for a non-null Container.
 */
package app.model;

import kotlin.reflect.jvm.internal.impl.descriptors.h0;

import app.descriptor.Container;

import org.jetbrains.annotations.NotNull;

public interface ScopedDescriptor extends h0 {
    @NotNull
    Container getContainer();
}
