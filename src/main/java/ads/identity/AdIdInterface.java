/*
 * Declares an IInterface whose nested abstract Binder stub carries a proxy class; the proxy keeps
 * the IBinder given to its constructor and returns that same binder from asBinder.
 */
package ads.identity;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;

public interface AdIdInterface extends IInterface {
  abstract class AdIdStub extends Binder implements AdIdInterface {
        public static final int DEFAULT_FLAGS = 0;
        public static final class AdIdProxy implements AdIdInterface {
            public final IBinder remote;
            public AdIdProxy(IBinder  binder) {
                remote = binder;
            }
            @Override
            public final IBinder asBinder() {
                return remote;
            }
        }
    }
}
