/*
 * Callback that receives a single non-null message string as its result.
 */
package com.quatetix.ad.tradplus;

import org.jetbrains.annotations.NotNull;

public interface MessageListener {
    void onResult(@NotNull String message);
}
