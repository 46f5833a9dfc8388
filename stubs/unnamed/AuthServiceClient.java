// Stand-in for Play services' identity GmsClient: bound to the in-process authorization service.
package unnamed;

import android.content.Context;
import android.os.IInterface;

public final class AuthServiceClient extends com.google.android.gms.common.internal.BaseGmsClient {
    public final Context context;

    public AuthServiceClient(Context context) {
        this.context = context;
    }

    @Override
    public IInterface getService() {
        return new AuthServiceProxy(new AuthorizationService(context));
    }
}
