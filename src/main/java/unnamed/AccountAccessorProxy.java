/*
 * Client-side Binder proxy that asks a remote service for an Account. getAccount sends one
 * blocking request over the held IBinder and reads the typed Account from the reply.
 */
package unnamed;

import android.accounts.Account;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public final class AccountAccessorProxy implements AccountAccessor, IInterface {
    public final IBinder remote;

    public AccountAccessorProxy(IBinder remote) {
        this.remote = remote;
    }

    @Override
    public final IBinder asBinder() {
        return this.remote;
    }

    public final Account getAccount() throws RemoteException {
        Parcel _data = Parcel.obtain();
        _data.writeInterfaceToken("com.google.android.gms.common.internal.IAccountAccessor");
        Parcel _reply = Parcel.obtain();
        try {
            // Transaction code 2 with flags 0 is a two-way call, so the reply is filled once
            // transact returns.
            this.remote.transact(2, _data, _reply, 0);
            // Rethrows any exception the remote side recorded, before the result is read.
            _reply.readException();
        } catch (RuntimeException e) {
            // The reply is recycled here only on failure; on success it is recycled after the
            // Account is read.
            _reply.recycle();
            throw e;
        } finally {
            _data.recycle();
        }
        Account account = (Account) ParcelReader.readTypedObject(_reply, Account.CREATOR);
        _reply.recycle();
        return account;
    }
}
