package app.billing;

import androidx.annotation.RecentlyNonNull;

/** Various information about this version of the library. */
public final class BillingVersion {

    /**
     * Package Name of this library.
     */
    @RecentlyNonNull
    public static final String LIBRARY_PACKAGE_NAME = "com.android.billingclient.ktx";

    /** Version ID of the library. */
    @RecentlyNonNull
    public static final String VERSION_NAME = "7.0.0-ktx";
}
