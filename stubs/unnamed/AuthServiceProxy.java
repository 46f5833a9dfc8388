// Stand-in for Play services' IAuthorizationService binder proxy.
package unnamed;

import android.os.IBinder;

public final class AuthServiceProxy extends BinderProxy {
    public AuthServiceProxy(IBinder remote) {
        super(remote, AuthorizationService.DESCRIPTOR);
    }
}
