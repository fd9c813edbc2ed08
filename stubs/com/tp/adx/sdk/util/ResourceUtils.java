// Stand-in for the TradPlus exchange SDK (com.tp.adx.sdk.util.ResourceUtils): resources looked up by name.
package com.tp.adx.sdk.util;

import android.content.Context;

public class ResourceUtils {
    public static int getLayoutIdByName(Context context, String name) {
        return context.getResources().getIdentifier(name, "layout", context.getPackageName());
    }
}
