// Stand-in for Google's User Messaging Platform (com.google.android.ump), which no registry serves:
// the consent state of this device. No consent form is required here, so once the information is
// requested, ads may be requested. Only the members the app uses.
package com.google.android.ump;

import android.app.Activity;

public class ConsentInformation {

    public interface OnConsentInfoUpdateSuccessListener {
        void onConsentInfoUpdateSuccess();
    }

    public interface OnConsentInfoUpdateFailureListener {
        void onConsentInfoUpdateFailure(FormError error);
    }

    private boolean updated;

    ConsentInformation() {
    }

    public void requestConsentInfoUpdate(Activity activity, ConsentRequestParameters params,
            OnConsentInfoUpdateSuccessListener onSuccess, OnConsentInfoUpdateFailureListener onFailure) {
        updated = true;
        onSuccess.onConsentInfoUpdateSuccess();
    }

    /** True once the consent information has been requested: no form is required here. */
    public boolean canRequestAds() {
        return updated;
    }
}
