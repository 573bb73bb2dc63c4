/*
 * Client side of a binder interface whose single call sends three strings to a service and returns
 * one string; asInterface picks a same-process object when one exists, else wraps the binder in
 * Proxy, which marshals the call.
 */
package openid;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface IOpenID extends IInterface {
   String getOpenId(String first, String second, String third) throws RemoteException;

   static abstract public class Stub extends Binder implements IOpenID {
      public static openid.IOpenID asInterface(IBinder obj) {
         if (obj == null) {
            return null;
         }
         // A non-null result only comes back when the binder lives in this process and is
         // registered under this descriptor.
         IInterface iin = obj.queryLocalInterface("com.heytap.openid.IOpenID");
         if ((iin != null) && (iin instanceof openid.IOpenID)) {
            return (openid.IOpenID) iin;
         }
         return new openid.IOpenID.Stub.Proxy(obj);
      }

      // Forwards calls to the remote service through its binder.
      public static class Proxy implements openid.IOpenID {
         public android.os.IBinder mRemote;

         public Proxy(android.os.IBinder remote) {
            mRemote = remote;
         }

         @Override
         public android.os.IBinder asBinder() {
            return mRemote;
         }

         public String getOpenId(String first, String second, String third) throws RemoteException {
            Parcel data = Parcel.obtain();
            Parcel reply = Parcel.obtain();

            try {
               // The descriptor and the order of the three strings must match what the service
               // reads.
               data.writeInterfaceToken("com.heytap.openid.IOpenID");
               data.writeString(first);
               data.writeString(second);
               data.writeString(third);
               // Flag 0 makes the call synchronous, blocking until the reply parcel is filled.
               mRemote.transact(IBinder.FIRST_CALL_TRANSACTION, data, reply, 0);
               // Rethrows any exception the service wrote, before the result string is read.
               reply.readException();
               return reply.readString();
            } finally {
               reply.recycle();
               data.recycle();
            }
         }
      }
   }
}
