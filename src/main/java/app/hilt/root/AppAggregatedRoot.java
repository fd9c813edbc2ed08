/*
 * Empty marker recording App as the HiltAndroidApp root of the component tree.
 */
package app.hilt.root;

import dagger.hilt.android.HiltAndroidApp;
import dagger.hilt.internal.aggregatedroot.AggregatedRoot;

/**
 * Package and simple names are split out so the root class can be located by name.
 */
@AggregatedRoot(
    root = "com.branono.memeshorts.App",
    originatingRoot = "com.branono.memeshorts.App",
    originatingRootPackage = "com.branono.memeshorts",
    originatingRootSimpleNames = {"App"},
    rootPackage = "com.branono.memeshorts",
    rootSimpleNames = {"App"},
    rootAnnotation = HiltAndroidApp.class
)
public class AppAggregatedRoot {
}
