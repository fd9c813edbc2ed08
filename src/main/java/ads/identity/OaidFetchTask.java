/*
 * Runnable that fetches the advertising ID through AdvertisingIdHelper and passes it to its
 * OaidResultSetter, which stores it in oaidCache. Any failure is printed and the callback is not
 * called.
 */
package ads.identity;

import android.content.Context;

public final class OaidFetchTask implements Runnable {
   public final PrivacyDeviceInfo.OaidCallback callback;
   public final Context appContext;

   /**
    * 异步对 Oaid 的赋值
    *  @param context  上下文
    */
   public OaidFetchTask(Context context, OaidResultSetter setter) {
      this.appContext = context;
      this.callback = setter;
   }

   @Override
   public final void run() {
      try {
         String oaid;
         boolean isLimitTrackingEnabled;
         AdvertisingIdHelper.AdIdInfo adInfo = AdvertisingIdHelper.getAdvertisingInfo(appContext);
         oaid = adInfo.adId;
         isLimitTrackingEnabled = adInfo.limitAdTracking;
         // When limit ad tracking is on, an empty ID is passed on along with the flag set to true.
         if (isLimitTrackingEnabled) {
            oaid = "";
         }
         /**
          * 更新 oaid 的值
          */
         if (callback != null) {
            callback.onOaidResult(isLimitTrackingEnabled, oaid);
         }
      } catch (Throwable e2) {
         e2.printStackTrace();
      }
   }
}
