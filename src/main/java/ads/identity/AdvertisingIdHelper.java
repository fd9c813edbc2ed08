/*
 * Reads the advertising ID and limit-ad-tracking flag off the main thread by binding to the Play
 * services identifier service and issuing two raw binder transactions. getAdvertisingInfo binds
 * with an AdServiceConnection and blocks in takeBinder until onServiceConnected hands the binder
 * over through a one-slot queue. It unbinds after both reads, and failures surface as unchecked
 * throws via sneakyThrow.
 */
package ads.identity;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.content.pm.PackageManager;
import android.os.IBinder;
import android.os.Looper;
import android.os.Parcel;

import com.tradplus.ads.base.util.PrivacyDataInfo;

import java.io.IOException;
import java.util.HashMap;
import java.util.concurrent.LinkedBlockingQueue;

public final class AdvertisingIdHelper {

    /**
     * 获取广告ID
     * @param context  上下文
     * @return 广告ID信息
     * @throws Exception 异常信息
     */
    public static AdIdInfo getAdvertisingInfo(Context context) {
        // Checked first because takeBinder blocks waiting for a connection callback that Android
        // delivers on the main thread.
        if (Looper.myLooper() == Looper.getMainLooper()) throw new IllegalStateException("Cannot be called from the main thread");
        try {
            HashMap<String, Boolean> privacyDeviceParam = PrivacyDataInfo.getInstance().getPrivacyDeviceParam();
            // Only the key's presence matters, not its Boolean value; when present, no service is
            // contacted and the result has an empty ID with limitAdTracking false.
            if(privacyDeviceParam!= null && privacyDeviceParam.containsKey("app_install_list")){
                return new AdIdInfo(false, "");
            }
            PackageManager pm = context.getPackageManager();
            // The result is discarded; the lookup only throws NameNotFoundException when the Play
            // Store package is absent.
            pm.getPackageInfo("com.android.vending", 0);
        } catch (Exception e) {
            throw sneakyThrow(e);
        }
        AdServiceConnection connection = new AdServiceConnection();
        Intent intent = new Intent("com.google.android.gms.ads.identifier.service.START");
        intent.setPackage("com.google.android.gms");
        try {
            if (context.bindService(intent, connection, Context.BIND_AUTO_CREATE)) {
                try {
                    IBinder binder = connection.takeBinder();

                    String advertisingInfo = null;

                    Parcel data = Parcel.obtain();
                    Parcel reply = Parcel.obtain();
                    try {
                        data.writeInterfaceToken("com.google.android.gms.ads.identifier.internal.IAdvertisingIdService");
                        // Transaction code 1 returns the ID string; readException rethrows any
                        // exception the service wrote into the reply.
                        binder.transact(1, data, reply, 0);
                        reply.readException();
                        advertisingInfo = reply.readString();
                    } finally {
                        reply.recycle();
                        data.recycle();
                    }

                    boolean limitAdTracking = false;
                    Parcel data1 = Parcel.obtain();
                    Parcel reply1 = Parcel.obtain();
                    try {
                        data1.writeInterfaceToken("com.google.android.gms.ads.identifier.internal.IAdvertisingIdService");
                        // The int argument 1 precedes transaction code 2, whose reply int maps to
                        // true when nonzero, so 0 yields false.
                        data1.writeInt(1);
                        binder.transact(2, data1, reply1, 0);
                        reply1.readException();
                        limitAdTracking = 0 != reply1.readInt();
                    } finally {
                        reply1.recycle();
                        data1.recycle();
                    }

                    return new AdIdInfo(limitAdTracking, advertisingInfo);
                } catch (Exception e) {
                    throw e;
                } finally {
                    // Runs on success and failure alike, so the binding is released whichever
                    // transaction throws.
                    context.unbindService(connection);
                }
            } else
                throw new IOException("Google Play connection failed");
        } catch (Exception e) {
            throw sneakyThrow(e);
        }
    }

    // rethrows checked exceptions without declaring them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Callers write throw sneakyThrow(e), so T is inferred as RuntimeException and checked
        // exceptions such as IOException pass without a throws clause.
        throw (T) thrown;
    }

    /**
     * Google广告信息
     */
    public static final class AdIdInfo {
        public final String adId;
        public final boolean limitAdTracking;

        /**
         * Takes the flag first, then the ID, the reverse of the field order.
         */
        public AdIdInfo(boolean lat, String advertisingId) {
            adId = advertisingId;
            limitAdTracking = lat;
        }
    }

    public static final class AdServiceConnection implements ServiceConnection {
        public final LinkedBlockingQueue<IBinder> binderQueue = new LinkedBlockingQueue<>(1);
        public boolean connectionUsed = false;


        @Override
        public final void onServiceConnected(ComponentName name, IBinder service) {
            try {
                // put blocks if a binder is already queued; an interrupt here is swallowed and
                // that binder is not queued.
                binderQueue.put(service);
            } catch (InterruptedException e) {
            }
        }

        @Override
        public final void onServiceDisconnected(ComponentName name) {
        }

        public final IBinder takeBinder() throws InterruptedException {
            // One-shot: a second call on the same connection throws IllegalStateException.
            if (connectionUsed) {
                throw new IllegalStateException();
            }
            connectionUsed = true;
            return binderQueue.take();
        }
    }
}
