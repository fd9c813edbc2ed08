package app.resolve;

import java.util.Collection;

import kotlin.reflect.jvm.internal.impl.descriptors.oooooo_2;
import kotlin.reflect.jvm.internal.impl.name.ooo_2;
import kotlin.reflect.jvm.internal.impl.name.oooo_2;
import kotlin.reflect.jvm.internal.impl.name.ooooooo_2;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface ClassResolver {
    /**
     * Always returns a collection, possibly empty, never null.
     */
    @NotNull Collection<oooooo_2> getClassesInPackage(@NotNull oooo_2 fqName);

    /**
     * Null means no descriptor exists for classId.
     */
    @Nullable oooooo_2 findClassDescriptor(@NotNull ooo_2 classId);

    /**
     * Whether the package has a top-level class with the given name.
     */
    boolean hasTopLevelClass(@NotNull oooo_2 fqName, @NotNull ooooooo_2 safeName);
}
