// Stand-in for the TradPlus exchange SDK (com.tp.vast.ViewabilityVendor): one Open Measurement verification.
package com.tp.vast;

import java.net.URL;

public class ViewabilityVendor {
    private final String vendorKey;
    private final URL javascriptResourceUrl;
    private final String verificationParameters;

    public ViewabilityVendor(String vendorKey, URL javascriptResourceUrl, String verificationParameters) {
        this.vendorKey = vendorKey;
        this.javascriptResourceUrl = javascriptResourceUrl;
        this.verificationParameters = verificationParameters;
    }

    public String getVendorKey() {
        return vendorKey;
    }

    public URL getJavascriptResourceUrl() {
        return javascriptResourceUrl;
    }

    public String getVerificationParameters() {
        return verificationParameters;
    }
}
