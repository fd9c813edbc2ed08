// Stand-in for the TradPlus exchange SDK (com.tp.adx.sdk.bean.TPPayloadInfo): the exchange's bid response, in
// OpenRTB shape (seat bids holding bids with markup, billing notice, expiry and an ext block of links).
package com.tp.adx.sdk.bean;

public class TPPayloadInfo {
    public static class SeatBid {
        public static class Bid {
            private String adm;
            private String burl;
            private int exp;
            private Ext ext;

            public String getAdm() {
                return adm;
            }

            public void setAdm(String adm) {
                this.adm = adm;
            }

            /** Billing notice URL, fired when the impression counts. */
            public String getBurl() {
                return burl;
            }

            public void setBurl(String burl) {
                this.burl = burl;
            }

            /** Seconds the bid stays valid after it was received; 0 means no limit. */
            public int getExp() {
                return exp;
            }

            public void setExp(int exp) {
                this.exp = exp;
            }

            public Ext getExt() {
                return ext;
            }

            public void setExt(Ext ext) {
                this.ext = ext;
            }

            public static class Ext {
                private String aboutAdvertiserLink;
                private String deeplink;
                private String fallback;

                public String getAboutAdvertiserLink() {
                    return aboutAdvertiserLink;
                }

                public void setAboutAdvertiserLink(String aboutAdvertiserLink) {
                    this.aboutAdvertiserLink = aboutAdvertiserLink;
                }

                public String getDeeplink() {
                    return deeplink;
                }

                public void setDeeplink(String deeplink) {
                    this.deeplink = deeplink;
                }

                public String getFallback() {
                    return fallback;
                }

                public void setFallback(String fallback) {
                    this.fallback = fallback;
                }
            }
        }
    }
}
