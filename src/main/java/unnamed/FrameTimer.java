/*
 * Computes a packed offset by adding the clock's current packed value and then a delta from the
 * source to the bounds' top-left corner. The last usable clock reading is kept so that a later
 * reading marked unspecified reuses it; before any reading, 0 is used.
 */
package unnamed;

public final class FrameTimer implements DeltaApplier {
   public final Clock clock;
   public final DeltaSource source;
   public long lastValue;

   public FrameTimer(DeltaSource source, Clock clock) {
      this.source = source;
      this.clock = clock;
      this.lastValue = 0L;
   }

   @Override
   public final long applyDelta(IntBox bounds, long startNanos, VectorSpec spec, long currentNanos) {
      long current = this.clock.now();
      // a packed value marked unspecified falls back to the previous one
      if ((0x7fffffff7fffffffL & current) == 9205357640488583168L) {
         current = this.lastValue;
      }

      this.lastValue = current;
      long delta = this.source.getDelta(currentNanos, 0L, spec);
      int left = bounds.left;
      // Left goes into the high 32 bits and top into the low 32, with top masked so a negative top
      // cannot spill into left.
      return PackedIntOffset.plus(PackedIntOffset.plus(bounds.top & 0xffffffffL | (long) left << 32, Packing.getOffset(current)), delta);
   }
}
