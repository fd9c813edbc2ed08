/*
 * Wraps a remote IBinder and reads a device ID string from it in one binder transaction, returning
 * null rather than throwing when the call fails.
 */
package ads.identity;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;

public final class DeviceIdProxy implements IInterface {
    public final IBinder remote;

    public DeviceIdProxy(IBinder binder) {
        remote = binder;
    }

    @Override
    public final IBinder asBinder() {
        return remote;
    }

    /**
     * 读取 deviceID
     *
     * @return deviceID，失败时为 null
     */
    public final String readDeviceId() {
        String id = null;
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            data.writeInterfaceToken("com.zui.deviceidservice.IDeviceidInterface");
            // readException rethrows any exception the service wrote into the reply; the catch
            // below prints it and id stays null.
            this.remote.transact(0x1, data, reply, 0);
            reply.readException();
            id = reply.readString();
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            reply.recycle();
            data.recycle();
        }
        return id;
    }
}
