/*
 * Callback that copies both the OAID and its track-limited flag into PrivacyDeviceInfo.oaid and
 * oaidTrackLimited.
 */
package ads.identity;

public final class OaidResultUpdater implements PrivacyDeviceInfo.OaidCallback {
   public final PrivacyDeviceInfo info;

   public OaidResultUpdater(PrivacyDeviceInfo info) {
      this.info = info;
   }

   @Override
   public final void onOaidResult(boolean isOaidTrackLimited, String oaid) {
      this.info.oaid = oaid;
      this.info.oaidTrackLimited = isOaidTrackLimited;
   }
}
