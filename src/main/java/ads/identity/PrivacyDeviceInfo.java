/*
 * Lazily created, process-wide holder of device and privacy values. The constructor copies the
 * privacy parameter map from PrivacyDataInfo, checks for a debug flag file and fills countryCode
 * and packageName from the global Context. OAID fields are filled later: OaidResultUpdater sets
 * oaid and oaidTrackLimited, and OaidResultSetter sets oaidCache.
 */
package ads.identity;

import android.content.Context;
import android.os.Environment;

import com.tp.adx.sdk.common.GlobalInner;
import com.tradplus.ads.base.util.PrivacyDataInfo;

import java.io.File;
import java.util.HashMap;

public final class PrivacyDeviceInfo {


    public String countryCode;
    public String mobileCountryCode;
    public String packageName;
    public String deviceToken;
    /**
     * Written by OaidResultUpdater together with oaidTrackLimited.
     */
    public String oaid;
    public boolean oaidTrackLimited;
    /**
     * Written by OaidResultSetter from OaidFetchTask results.
     */
    public String oaidCache;
    public boolean debugEnabled;
    public boolean oaidEnabled = true;
    public boolean privacyAllowed = true;
    public HashMap<String, Boolean> privacyParams = new HashMap<>();
    public final boolean debugMode;
    public static volatile PrivacyDeviceInfo instance;

    public interface OaidCallback {
        public void onOaidResult(boolean isOaidTrackLimited, String oaid);
    }


    public PrivacyDeviceInfo() {
        this.privacyParams = PrivacyDataInfo.getInstance().getPrivacyDeviceParam();
        debugMode = isDebugFlagPresent();
        Context context = GlobalInner.getInstance().getContext();
        if (context != null) {
            // Only the presence of a key matters, not its Boolean value: a present mcc key blanks
            // countryCode, and a present package_name key blanks packageName. With no Context,
            // both stay null.
            if (privacyParams.containsKey("mcc")) {
                countryCode = "";
            } else {
                countryCode = context.getResources().getConfiguration().locale.getCountry();
            }
            if (privacyParams.containsKey("package_name")) {
                packageName = "";
            } else {
                packageName = context.getPackageName();
            }
        }

    }

    public static PrivacyDeviceInfo getInstance() {
        // Double-checked locking on the volatile field creates a single instance even when several
        // threads make the first call at once.
        if (instance == null) {
            synchronized (PrivacyDeviceInfo.class) {
                if (instance == null) {
                    instance = new PrivacyDeviceInfo();
                }
            }
        }
        return instance;
    }

    /**
     * 检查调试标记文件 tp_debug_mode.flag 是否存在
     */
    public static boolean isDebugFlagPresent() {
        Context context = GlobalInner.getInstance().getContext();
        boolean externalStorageAvailable = false;
        File externalStorage = null;

        String state = Environment.getExternalStorageState();

        // Mounted storage uses the public Downloads folder. Otherwise, removable storage with a
        // Context uses the app cache dir, and every other case falls back to Downloads.
        if (Environment.MEDIA_MOUNTED.equals(state)) {
            externalStorageAvailable = true;
            externalStorage = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS);
        } else if (Environment.isExternalStorageRemovable() && context != null) {
            //从外界移除EXTERNAL_STORAGE
            externalStorage = context.getCacheDir();
            externalStorageAvailable = true;
        }
        // default dir
        if (!externalStorageAvailable) {
            externalStorage = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS);
        }
        File flagFile = new File(externalStorage.getPath() + File.separator + "tp_debug_mode.flag");
        return flagFile.exists();
    }
}
