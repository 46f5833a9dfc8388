/*
 * Remote callback list for the invalidation service. When a registered client's process dies, it
 * removes that client's entry from the service's clientNames, using the callback's Integer cookie
 * as the key.
 */
package unnamed;

import android.os.IInterface;
import android.os.RemoteCallbackList;

import androidx.room.MultiInstanceInvalidationService;

public final class InvalidationCallbackList extends RemoteCallbackList {
  public final MultiInstanceInvalidationService service;

  public InvalidationCallbackList(MultiInstanceInvalidationService service) {
    super();
    this.service = service;
  }

  @Override // android.os.RemoteCallbackList
  public final void onCallbackDied(IInterface callback, Object cookie) {
    ((IMultiInstanceInvalidationCallback) callback).getClass();
    // The cookie must be non-null, or getClass throws NullPointerException before the removal.
    cookie.getClass();
    this.service.clientNames.remove((Integer) cookie);
  }
}
