// Stand-in for Play services' identity AuthorizationClient (a GoogleApi): runs each call's remote step against the in-process authorization service.
package unnamed;

import android.content.Context;

public class ApiClient {
    public final Context context;
    public final String packageName;

    public ApiClient(Context context, ApiClientOptions options) {
        this.context = context;
        this.packageName = context.getPackageName();
    }

    /** Runs the built call's remote step and hands back the task it completes. */
    public PendingTask enqueue(int type, ApiCall call) {
        TaskSource source = new TaskSource();
        ClientCall remote = (ClientCall) ((ApiCall) call.parent).items;
        try {
            remote.accept(new AuthServiceClient(context), source);
        } catch (Exception e) {
            source.fail(e);
        }
        return source.task;
    }
}
