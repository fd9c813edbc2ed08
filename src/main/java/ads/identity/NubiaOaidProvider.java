/*
 * Reads the device OAID from the cn.nubia.identity content provider by calling its getOAID method,
 * taking the id entry when the returned code is 0. Any other code, a null bundle or any thrown
 * error yields an empty string.
 */
package ads.identity;

import android.content.ContentProviderClient;
import android.content.Context;
import android.net.Uri;
import android.os.BaseBundle;

import com.tradplus.ads.base.util.PrivacyDataInfo;

public final class NubiaOaidProvider {
   public final Context context;

   public NubiaOaidProvider(Context context) {
      this.context = context;
   }

   public final String getOaid() {
      try {
         String oaidValue = "";
         Uri parse = Uri.parse("content://cn.nubia.identity/identity");
         BaseBundle bundle = null;
         // Above OS version 17 a ContentProviderClient is acquired and freed in finally, with
         // close from version 24 and release before it.
         if (PrivacyDataInfo.getInstance().getOSVersion() > 17) {
            ContentProviderClient acquireContentProviderClient = this.context.getContentResolver().acquireContentProviderClient(parse);
            try {
               bundle = acquireContentProviderClient.call("getOAID", null, null);
            } finally {
               if (PrivacyDataInfo.getInstance().getOSVersion() >= 24) {
                  acquireContentProviderClient.close();
               } else {
                  acquireContentProviderClient.release();
               }
            }
         } else {
            bundle = this.context.getContentResolver().call(parse, "getOAID", null, null);
         }
         // A missing bundle or a missing code defaults to -1, so only an explicit code of 0 reads
         // id.
         int code = bundle != null ? bundle.getInt("code", -1) : -1;
         if (code == 0) {
            oaidValue = bundle.getString("id");
         }
         return oaidValue;
      } catch (Throwable e) {
         e.printStackTrace();
      }
      return "";
   }
}
