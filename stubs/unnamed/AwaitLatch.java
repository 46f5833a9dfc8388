// Stand-in for the latch listener of Play services' Tasks.await (com.google.android.gms.tasks.zzad): one count, released when the task finishes.
package unnamed;

import java.util.concurrent.CountDownLatch;

public final class AwaitLatch {
    public final Object latch = new CountDownLatch(1);
}
