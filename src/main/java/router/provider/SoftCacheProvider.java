/*
 * Resolves an autowired value from a SoftReference stored in the navigator's shared argument map
 * under the route's key. It removes the entry, so each stored value is handed out once, and
 * returns the referent or null.
 */
package router.provider;

import com.therouter.router.AutowiredItem;
import com.therouter.router.interceptor.AutowiredParser;
import com.therouter.router.NavigatorKt;

import java.lang.ref.SoftReference;

import org.jetbrains.annotations.Nullable;

public final class SoftCacheProvider implements AutowiredParser {

    @Override
    @Nullable
    public <T> T parse(@Nullable String path, @Nullable Object parm, @Nullable AutowiredItem route) {
         Object obj = null;
         // Only routes whose getId() is 0 are looked up.
         if (route != null && route.getId() == 0) {
             if (NavigatorKt.getArguments().keySet().contains(route.getKey())) {
                 SoftReference<Object> ref =
                         (SoftReference<Object>) NavigatorKt.getArguments().remove(route.getKey());
                 if (ref != null) {
                     // A reference already cleared by the garbage collector makes get() return
                     // null.
                     obj = ref.get();
                 }
             }
         }
         return (T) obj;
    }
}
