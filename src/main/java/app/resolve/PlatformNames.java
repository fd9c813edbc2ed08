package app.resolve;

import kotlin.reflect.jvm.internal.impl.name.oooo_2;

import org.jetbrains.annotations.NotNull;

public final class PlatformNames {
    @NotNull
    private static final oooo_2 PLATFORM_DEPENDENT_FQ_NAME
            = new oooo_2("kotlin.internal.PlatformDependent");

    /**
     * Returns one shared instance, created once during class initialization.
     */
    @NotNull
    public static final oooo_2 getPlatformDependentFqName() {
        return PlatformNames.PLATFORM_DEPENDENT_FQ_NAME;
    }
}
