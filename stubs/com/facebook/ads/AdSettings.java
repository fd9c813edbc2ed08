// Stand-in for Meta Audience Network 6.x (com.facebook.ads.AdSettings): the 6.x SDK is not served, and the
// served 5.8.0 has no setDataProcessingOptions. Keeps the data processing options the app sets.
package com.facebook.ads;

public class AdSettings {
    private static String[] dataProcessingOptions = new String[0];

    public static void setDataProcessingOptions(String[] options) {
        dataProcessingOptions = options != null ? options.clone() : new String[0];
    }
}
