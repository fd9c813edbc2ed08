/*
 * Builds the FqName kotlin.internal.PlatformDependent once at class load; the getter returns that
 * same instance to every caller.
 */
package app.resolve;

import kotlin.reflect.jvm.internal.impl.name.FqName;

import org.jetbrains.annotations.NotNull;

public final class PlatformNames {
    @NotNull
    private static final FqName PLATFORM_DEPENDENT_FQ_NAME
            = new FqName("kotlin.internal.PlatformDependent");

    @NotNull
    public static final FqName getPlatformDependentFqName() {
        return PlatformNames.PLATFORM_DEPENDENT_FQ_NAME;
    }
}
