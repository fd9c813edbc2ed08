/*
 * Empty marker listing App as a root that Hilt has already processed.
 */
package app.hilt.sentinel;

import dagger.hilt.internal.processedrootsentinel.ProcessedRootSentinel;

@ProcessedRootSentinel(roots = "com.branono.memeshorts.App"
)
public final class AppProcessedRootSentinel {}
