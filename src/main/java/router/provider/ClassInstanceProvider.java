package router.provider;

import com.therouter.TheRouter;
import com.therouter.router.AutowiredItem;
import com.therouter.router.interceptor.AutowiredParser;

import org.jetbrains.annotations.Nullable;

public final class ClassInstanceProvider implements AutowiredParser {

    @Override
    @Nullable
    public <T> T parse(@Nullable String path, @Nullable Object parm, @Nullable AutowiredItem route) {
        // Only routes whose getId() is 0 get here; any exception from Class.forName or TheRouter.get yields
        // null instead.
        if (route != null && route.getId() == 0) {
            try {
                return (T) TheRouter.get(Class.forName(route.getType()));
            } catch (Exception ignored) {
            }
        }
        return null;
    }
}
