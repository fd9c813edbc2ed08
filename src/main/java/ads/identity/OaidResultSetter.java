/*
 * Callback that stores the received OAID in PrivacyDeviceInfo.oaidCache and ignores the
 * track-limited flag.
 */
package ads.identity;

public final class OaidResultSetter implements PrivacyDeviceInfo.OaidCallback {
   public final PrivacyDeviceInfo info;

   public OaidResultSetter(PrivacyDeviceInfo info) {
      this.info = info;
   }

   @Override
   public final void onOaidResult(boolean isOaidTrackLimited, String oaid) {
      this.info.oaidCache = oaid;
   }
}
