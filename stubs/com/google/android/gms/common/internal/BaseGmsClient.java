// Stand-in for com.google.android.gms.common.internal.BaseGmsClient (Play services comes as AARs only): a client of one Play-services service.
package com.google.android.gms.common.internal;

import android.os.IInterface;

import java.util.Set;

public abstract class BaseGmsClient {
    /** The scopes the client was built with. */
    public Set scopes;
    /** The connection-failed listener, as a holder of it. */
    public FailedListenerHolder failedListener;

    /** The in-process service needs no broker request. */
    public void getRemoteService(Object accountAccessor, Set scopes) {
    }

    /** The bound service interface. */
    public abstract IInterface getService();

    /** Holds the BaseOnConnectionFailedListener of a client. */
    public static final class FailedListenerHolder {
        public Object payload;
    }
}
