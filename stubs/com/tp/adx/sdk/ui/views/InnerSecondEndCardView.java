// Stand-in for the TradPlus exchange SDK (com.tp.adx.sdk.ui.views.InnerSecondEndCardView): only its listener
// type, with the short names its callers in the app use.
package com.tp.adx.sdk.ui.views;

public class InnerSecondEndCardView {
    public interface ooooooooo {
        void onClose();

        /** A link on the end card was opened. */
        void a(String url);
    }
}
