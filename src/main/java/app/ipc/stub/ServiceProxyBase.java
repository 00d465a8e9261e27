/*
 * Client side of a Binder call: obtainParcelWithToken starts a request with the interface token,
 * subclasses write their arguments, and transact sends the request and hands back the reply.
 */
package app.ipc.stub;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public class ServiceProxyBase implements IInterface {

    private final IBinder binder;
    private final String descriptor;

    protected ServiceProxyBase(IBinder binder, String descriptor) {
        this.binder = binder;
        this.descriptor = descriptor;
    }

    public final IBinder asBinder() {
        return binder;
    }

    protected final Parcel obtainParcelWithToken() {
        Parcel parcel = Parcel.obtain();
        parcel.writeInterfaceToken(descriptor);
        return parcel;
    }

    /**
     * The request parcel is always recycled. On success the caller owns the returned reply and
     * must recycle it. On a RuntimeException or RemoteException the reply is recycled before the
     * rethrow, and readException rethrows whatever the remote side reported.
     */
    protected final Parcel transact(Parcel parcel, int transactionCode) throws RemoteException {
        Parcel reply = Parcel.obtain();
        try {
            binder.transact(transactionCode, parcel, reply, 0);
            reply.readException();
        } catch (RuntimeException | RemoteException exception) {
            reply.recycle();
            throw exception;
        } finally {
            parcel.recycle();
        }
        return reply;
    }
}
