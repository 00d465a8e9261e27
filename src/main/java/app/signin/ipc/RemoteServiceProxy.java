/*
 * Client-side Binder proxy for the sign-in service: subclasses build a request with
 * obtainParcelWithToken and write their arguments, then send it with transact for a blocking call
 * or transactOneWay for a call that does not wait. Both send paths recycle the request parcel, so
 * it must not be touched after sending.
 */
package app.signin.ipc;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public class RemoteServiceProxy implements IInterface {

    private final IBinder binder;
    private final String descriptor;

    protected RemoteServiceProxy(IBinder remote, String interfaceDescriptor) {
        this.binder = remote;
        this.descriptor = interfaceDescriptor;
    }

    public final IBinder asBinder() {
        return binder;
    }

    protected final Parcel obtainParcelWithToken() {
        Parcel data = Parcel.obtain();
        // Write the interface token that the stub expects
        data.writeInterfaceToken(descriptor);
        return data;
    }

    /**
     * Blocks until the remote side replies, and readException rethrows any exception it reported.
     * The reply is then recycled unread, so this path returns no data.
     */
    protected final void transact(Parcel data) throws RemoteException {
        Parcel reply = Parcel.obtain();
        try {
            binder.transact(TRANSACTION_CODE, data, reply, 0);
            reply.readException();
        } finally {
            data.recycle();
            reply.recycle();
        }
    }

    protected final void transactOneWay(Parcel data) {
        try {
            try {
                binder.transact(ONE_WAY_TRANSACTION, data, null, IBinder.FLAG_ONEWAY);
            } finally {
                data.recycle();
            }
        } catch (Throwable thrown) {
            // Rethrown unchecked, the method does not declare RemoteException
            throw sneakyThrow(thrown);
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Two-way calls use the twelfth call code and one-way calls use the first.
     */
    private static final int TRANSACTION_CODE = IBinder.FIRST_CALL_TRANSACTION + 11;
    private static final int ONE_WAY_TRANSACTION = IBinder.FIRST_CALL_TRANSACTION + 0;
}
