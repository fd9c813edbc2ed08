/*
 * Looks up class descriptors, either all of those in a package or one by class id, and checks a
 * package for a top-level class name.
 */
package app.resolve;

import java.util.Collection;

import kotlin.reflect.jvm.internal.impl.descriptors.ClassDescriptor;
import kotlin.reflect.jvm.internal.impl.name.ClassId;
import kotlin.reflect.jvm.internal.impl.name.FqName;
import kotlin.reflect.jvm.internal.impl.name.Name;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface ClassResolver {
    @NotNull Collection<ClassDescriptor> getClassesInPackage(@NotNull FqName fqName);

    /**
     * Returns null when no class matches the given id.
     */
    @Nullable ClassDescriptor findClassDescriptor(@NotNull ClassId classId);

    /**
     * Whether the package has a top-level class with the given name.
     */
    boolean hasTopLevelClass(@NotNull FqName fqName, @NotNull Name safeName);
}
