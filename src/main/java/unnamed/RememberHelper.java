package unnamed;

public abstract class RememberHelper {
  /**
  The [RowMeasurePolicy] shared by all calls that use the default
  arrangement and alignment.
  */
  public static final RowMeasurePolicy DEFAULT =
      new RowMeasurePolicy(Arrangements.START, Tokens.TOP);

  /**
  Returns the shared default [RowMeasurePolicy], or a remembered one that is
  rebuilt when the arrangement or alignment has changed.
  */
  public static final RowMeasurePolicy rowMeasurePolicy(HorizontalArrangement horizontalArrangement,
      VerticalAlign verticalAlignment, Composer composer, int flags) {
    // The default pair returns the shared instance without touching a remembered slot. Each branch
    // opens a group with its own key, so switching branches never reuses the other branch's slot.
    if (horizontalArrangement.equals(Arrangements.START)
        && CollectionUtils.equal(verticalAlignment, Tokens.TOP)) {
      composer.startGroup(-1073830487);
      composer.endGroup(false);
      return DEFAULT;
    } else {
      composer.startGroup(-1073779616);
      // Both halves are always evaluated, so each argument is checked for changes.
      boolean changed = ((flags & 0xE ^ 0x6) > 4 && composer.changed(horizontalArrangement)
          || (flags & 0x6) == 4) | ((flags & 0x70 ^ 0x30) > 32 && composer.changed(
              verticalAlignment) || (flags & 0x30) == 32);
      Object remembered = composer.rememberedValue();
      // Rebuilds when either argument changed, or when the slot is still empty on first
      // composition.
      if (changed || remembered == MarkerHolder.EMPTY) {
        remembered = new RowMeasurePolicy(horizontalArrangement, verticalAlignment);
        composer.updateRememberedValue(remembered);
      }
      RowMeasurePolicy rowMeasurePolicy = (RowMeasurePolicy) remembered;
      // Every path closes the group it opened; an unbalanced group would corrupt the composer's
      // slot layout.
      composer.endGroup(false);
      return rowMeasurePolicy;
    }
  }
}
