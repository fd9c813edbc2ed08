package ads.internal;

/**
 * Lifecycle hooks of the exchange ad screen.
 */
public final class ActivityEvents {

    /**
     * Marks a holder the ad screen reports to; it declares no methods.
     */
    public interface ActivityCallback {
    }
}
