package router.provider;

import routing.ObjectProvider;

import com.therouter.router.oooo_2;
import com.therouter.router.ooooooooooo;

import java.lang.ref.SoftReference;

import org.jetbrains.annotations.Nullable;

/**
 * Hands out an object cached for the route, taking it out of the cache on the way.
 */
public final class SoftCacheProvider implements ObjectProvider {

    @Override
    @Nullable
    public <T> T provide(@Nullable String path, @Nullable Object parm, @Nullable oooo_2 route) {
         Object obj = null;
         // Only routes whose Ooo() is 0 are looked up.
         if (route != null && route.Ooo() == 0) {
             // The entry is removed when read, so each cached object is returned at most once; a
             // cleared reference yields null.
             if (ooooooooooo.Oooo().keySet().contains(route.OoO())) {
                 SoftReference<Object> ref =
                         (SoftReference<Object>) ooooooooooo.Oooo().remove(route.OoO());
                 if (ref != null) {
                     obj = ref.get();
                 }
             }
         }
         return (T) obj;
    }
}
