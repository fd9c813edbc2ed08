/*
 * Binder interface for a remote OAID service, where Proxy wraps an IBinder and turns each method
 * into one transaction. Each call writes the service's interface token and sends a fixed code. It
 * then rethrows any remote exception, reads the reply and recycles both parcels in finally.
 */
package ads.identity;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface OpenDeviceIdentifier extends IInterface {
   /**
    * 是不是限制追踪
    */
   boolean isLimitTrackingEnabled() throws RemoteException;

   /**
    * 获取 OAID
    */
   String getOaid() throws RemoteException;

   abstract class Stub extends Binder implements OpenDeviceIdentifier {

      public static final int CODE_INTERFACE = 0;

      public static final class Proxy implements OpenDeviceIdentifier {
         public final IBinder remote;

         public Proxy(IBinder remote) {
            this.remote = remote;
         }

         @Override
         public final IBinder asBinder() {
            return this.remote;
         }

         @Override
         public final boolean isLimitTrackingEnabled() throws RemoteException {
            Parcel data = Parcel.obtain();//请求
            Parcel reply = Parcel.obtain();//响应
            try {
               data.writeInterfaceToken("com.uodis.opendevice.aidl.OpenDeviceIdentifierService");
               // Code 2 requests the limit-tracking flag and code 1 (in getOaid) requests the ID;
               // these codes and the token must match what the remote service dispatches on.
               this.remote.transact(2, data, reply, 0);
               // readException must run before the result is read, so a remote failure surfaces as
               // an exception rather than a misread value.
               reply.readException();
               int result = reply.readInt();
               // The flag travels as an int, and any nonzero value means tracking is limited.
               return result != 0;
            } finally {
               reply.recycle();
               data.recycle();
            }
         }

         @Override
         public final String getOaid() throws RemoteException {
            Parcel data = Parcel.obtain();//请求
            Parcel reply = Parcel.obtain();//响应
            try {
               data.writeInterfaceToken("com.uodis.opendevice.aidl.OpenDeviceIdentifierService");
               this.remote.transact(1, data, reply, 0);
               reply.readException();
               String oaid = reply.readString();
               return oaid;
            } finally {
               reply.recycle();
               data.recycle();
            }
         }
      }
   }
}
