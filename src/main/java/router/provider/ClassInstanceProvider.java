package router.provider;

import routing.ObjectProvider;

import com.therouter.oooooooooo;
import com.therouter.router.oooo_2;

import org.jetbrains.annotations.Nullable;

public final class ClassInstanceProvider implements ObjectProvider {

    @Override
    @Nullable
    public <T> T provide(@Nullable String path, @Nullable Object parm, @Nullable oooo_2 route) {
        // Only routes whose Ooo() is 0 get here; any exception from Class.forName or OOo yields
        // null instead.
        if (route != null && route.Ooo() == 0) {
            try {
                return oooooooooo.OOo(Class.forName(route.OOO()));
            } catch (Exception ignored) {
            }
        }
        return null;
    }
}
