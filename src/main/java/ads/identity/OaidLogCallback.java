/*
 * Listener that logs each OAID result or error under the tradplus tag. It forwards only results to
 * its OaidResultUpdater, which stores them in PrivacyDeviceInfo; errors go only to the log.
 */
package ads.identity;

import com.tp.adx.sdk.util.InnerLog;

public final class OaidLogCallback implements OaidListener {
   public final PrivacyDeviceInfo.OaidCallback callback;

   public OaidLogCallback(OaidResultUpdater updater) {
      this.callback = updater;
   }

   @Override
   public final void onOaidError(String message) {
      InnerLog.i("tradplus", "oaid errMsg = "+message);
   }

   @Override
   public final void onOaidResult(boolean isOaidTrackLimited, String oaid) {
      InnerLog.i("tradplus", "oaid = " + oaid + " isOaidTrackLimited = " + isOaidTrackLimited);
      if (callback != null) {
         callback.onOaidResult(isOaidTrackLimited, oaid);
      }
   }
}
