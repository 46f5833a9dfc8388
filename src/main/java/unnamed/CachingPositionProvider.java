/*
 * Memoizes a delegate's answer in four fields that all start null, so the first call always
 * reaches the delegate. Later calls return the cached long until the check in calculatePosition
 * finds that a key value differs.
 */
package unnamed;

/** Reuses the last calculated position while window size, layout direction and content size are unchanged. */
public final class CachingPositionProvider implements PositionProvider {
    public final PositionProvider delegate;
    public PackedSize lastWindowSize;
    public LayoutDirectionKind lastLayoutDirection;
    public PackedSize lastContentSize;
    public PackedIntOffset lastPosition;

    public CachingPositionProvider(PositionProvider delegate) {
        this.delegate = delegate;
    }

    @Override
    public final long calculatePosition(BoundsRect anchorBounds, long windowSize, LayoutDirectionKind layoutDirection, long contentSize) {
        PackedIntOffset packedIntOffset = this.lastPosition;
        // anchorBounds is not part of this check, so a call that changes only the anchor returns
        // the cached position. Sizes are compared by their packed values and the direction by
        // reference.
        if (packedIntOffset == null
            || (this.lastWindowSize == null || !PackedSize.valuesEqual(this.lastWindowSize.packedValue, windowSize) || this.lastLayoutDirection != layoutDirection)
            || this.lastContentSize == null
            || !PackedSize.valuesEqual(this.lastContentSize.packedValue, contentSize)) {
            long position = this.delegate.calculatePosition(anchorBounds, windowSize, layoutDirection, contentSize);
            // The cache fields are written only after the delegate returns, so if the delegate
            // throws, the previous cache is left as it was.
            this.lastWindowSize = new PackedSize(windowSize);
            this.lastLayoutDirection = layoutDirection;
            this.lastContentSize = new PackedSize(contentSize);
            this.lastPosition = new PackedIntOffset(position);
            return position;
        }
        return packedIntOffset.packed;
    }
}
