/*
 * Builds a table indexed by Lifecycle.Event ordinal that gives the seven events the case numbers 1
 * to 7, so a switch can branch on small fixed numbers. Any ordinal that is not assigned keeps 0.
 */
package unnamed;

import androidx.lifecycle.Lifecycle;

// Ordinal lookup table for switches over lifecycle events.
public abstract class LifecycleEventSwitchMap {
   public static final int[] $SwitchMap$unnamed$cz0;

   static {
      int[] map = new int[Lifecycle.Event.values().length];
      // Each assignment has its own try, so an event constant missing at run time leaves only its
      // own slot at 0 instead of failing class initialization. The array length follows the
      // runtime enum, not these seven names.
      try {
         map[Lifecycle.Event.ON_CREATE.ordinal()] = 1;
      } catch (NoSuchFieldError ignored) {}
      try {
         map[Lifecycle.Event.ON_STOP.ordinal()] = 2;
      } catch (NoSuchFieldError ignored) {}
      try {
         map[Lifecycle.Event.ON_START.ordinal()] = 3;
      } catch (NoSuchFieldError ignored) {}
      try {
         map[Lifecycle.Event.ON_PAUSE.ordinal()] = 4;
      } catch (NoSuchFieldError ignored) {}
      try {
         map[Lifecycle.Event.ON_RESUME.ordinal()] = 5;
      } catch (NoSuchFieldError ignored) {}
      try {
         map[Lifecycle.Event.ON_DESTROY.ordinal()] = 6;
      } catch (NoSuchFieldError ignored) {}
      try {
         map[Lifecycle.Event.ON_ANY.ordinal()] = 7;
      } catch (NoSuchFieldError ignored) {}
      $SwitchMap$unnamed$cz0 = map;
   }
}
