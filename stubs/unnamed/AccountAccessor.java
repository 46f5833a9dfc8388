// Stand-in for com.google.android.gms.common.internal.IAccountAccessor.
package unnamed;

import android.accounts.Account;
import android.os.RemoteException;

/**
 * Not an IInterface, unlike the AIDL-made library one.
 */
public interface AccountAccessor {
    Account getAccount() throws RemoteException;
}
