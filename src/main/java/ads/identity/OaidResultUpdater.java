package ads.identity;

public final class OaidResultUpdater implements PrivacyDeviceInfo.OaidCallback {
   public final PrivacyDeviceInfo info;

   public OaidResultUpdater(PrivacyDeviceInfo info) {
      this.info = info;
   }

   @Override
   public final void onOaidResult(boolean z, String str) {
      // Overwrites both fields on each call, so the last result wins.
      this.info.oaid = str;
      this.info.oaidTrackLimited = z;
   }
}
