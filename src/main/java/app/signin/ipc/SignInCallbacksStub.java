/*
 * Receives sign-in callbacks over Binder under the ISignInCallbacks descriptor and decodes the
 * arguments of each known transaction code. Code 8 forwards its SignInResponse to the handler's
 * onSignInComplete. A subclass must be a BaseSignInCallbacks, and for code 8 it must also be a
 * SignInHandler.
 */
package app.signin.ipc;

import app.client.SignInHandler;
import app.common.SignInData;
import app.signin.BaseSignInCallbacks;
import app.signin.CallbackResult;
import app.signin.SignInCallbackData;
import app.signin.SignInResponse;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.common.api.Status;

public class SignInCallbacksStub extends Binder implements IInterface {
    protected SignInCallbacksStub() {
        this.attachInterface(this, "com.google.android.gms.signin.internal.ISignInCallbacks");
    }

    @Override
    public final boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        // 0xFFFFFF equals IBinder.LAST_CALL_TRANSACTION. Higher system codes go to Binder first,
        // while call codes must carry the interface token.
        if (code > 0xFFFFFF) {
            if (super.onTransact(code, data, reply, flags)) {
                return true;
            }
        } else {
            data.enforceInterface(this.getInterfaceDescriptor());
        }

        // The cast comes before the switch, so a subclass that is not a BaseSignInCallbacks throws
        // ClassCastException on every transaction that reaches this point, including unknown
        // codes.
        BaseSignInCallbacks callbacks = (BaseSignInCallbacks) this;

        // Each case reads its parcelables in the same order the caller wrote them. Reading them in
        // another order would misparse the data.
        switch (code) {
            case 0x3:
                SignInData signInData = ParcelUtils.createParcelable(data, SignInData.CREATOR);
                CallbackResult callbackResult = ParcelUtils.createParcelable(data, CallbackResult.CREATOR);
                break;
            case 0x4:
                Status status = ParcelUtils.createParcelable(data, Status.CREATOR);
                break;
            case 0x6:
                Status statusLogout = ParcelUtils.createParcelable(data, Status.CREATOR);
                break;
            case 0x7:
                Status authStatus = ParcelUtils.createParcelable(data, Status.CREATOR);
                GoogleSignInAccount account = ParcelUtils.createParcelable(data, GoogleSignInAccount.CREATOR);
                break;
            case 0x8:
                SignInResponse resolveResult = ParcelUtils.createParcelable(data, SignInResponse.CREATOR);
                SignInHandler callbacks1 = (SignInHandler) callbacks;
                callbacks1.onSignInComplete(resolveResult);
                break;
            case 0x9:
                SignInCallbackData value = ParcelUtils.createParcelable(data, SignInCallbackData.CREATOR);
                break;
            default:
                // Unknown codes return false without writing anything to the reply.
                return false;
        }

        // A success header lets the caller's readException return normally.
        reply.writeNoException();
        return true;
    }

    @Override
    public final IBinder asBinder() {
        return this;
    }
}
