package ads.internal;

/**
 * The "about this advertiser" panel of an exchange ad.
 */
public final class AdvertiserInfo {

    /**
     * Actions on the advertiser link shown in the panel.
     */
    public interface LinkListener {
        void copyLink();

        void openLink();
    }
}
