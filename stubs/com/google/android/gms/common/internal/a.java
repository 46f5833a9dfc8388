// Stand-in for com.google.android.gms.common.internal.BaseGmsClient (Play services comes as AARs only): a client of one Play-services service.
package com.google.android.gms.common.internal;

import android.os.IInterface;

import java.util.Set;

public abstract class a {
    /** The scopes the client was built with. */
    public Set w;
    /** The connection-failed listener, as a holder of it. */
    public FailedListenerHolder o;

    /** getRemoteService: the in-process service needs no broker request. */
    public void l(Object accountAccessor, Set scopes) {
    }

    /** getService: the bound service interface. */
    public abstract IInterface q();

    /** Holds the BaseOnConnectionFailedListener of a client. */
    public static final class FailedListenerHolder {
        public Object payload;
    }
}
