/*
 * Android Handler bound to a caller-given Looper, optionally with a Callback; the constructor that
 * takes an int does not store it.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

public class LooperHandler extends Handler {
   public LooperHandler(Looper looper, int flags) {
      super(looper);
      Looper.getMainLooper();
   }

   public LooperHandler(Looper looper) {
      super(looper);
   }

   public LooperHandler(Looper looper, Callback callback) {
      super(looper, callback);
   }
}
