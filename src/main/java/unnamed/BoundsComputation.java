/*
 * A one-argument function bound to a SyncOptions owner, where the fixed kind picks what invoke
 * does. Kind 0 returns a new ChangeCallback tied to the owner. Kind 1 resets the owner and returns
 * Unit. Any other kind computes a rectangle around the owner's current selection in the node's own
 * space, then maps it into the space of the Transform passed as the argument. The result is
 * FloatRect.EMPTY or null when the node or its transforms are unavailable.
 */
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;

public final class BoundsComputation implements Function1 {
    /**
     * Chosen at construction and never changed, so a single instance always runs the same branch
     * of invoke.
     */
    public final int kind;
    public final SyncOptions owner;

    public BoundsComputation(SyncOptions owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final Object invoke(Object argument) {
        int kind = this.kind;
        SyncOptions syncOptions = this.owner;
        switch (kind) {
            case 0:
                Continuation continuation = (Continuation) argument;
                return new ChangeCallback(6, syncOptions);
            case 1:
                ValueBox valueBox = (ValueBox) argument;
                syncOptions.reset();
                return Unit.INSTANCE;
            default:
                Transform transform = (Transform) argument;
                ModifierNode modifierNode = syncOptions.node;
                FloatRect empty = FloatRect.EMPTY;
                FloatRect bounds;
                if (modifierNode != null) {
                    // A node flagged as removed is treated the same as having no node, and the
                    // bounds stay EMPTY.
                    ModifierNode modifierNode2 = modifierNode.removed ? null : modifierNode;
                    if (modifierNode2 != null) {
                        Quantizer quantizer = syncOptions.quantizer;
                        // The selection packs its start offset in the high 32 bits and its end
                        // offset in the low 32 bits; each half is quantized separately below.
                        long selection = syncOptions.currentValue().bits;
                        int i = TextRange.ZERO;
                        int startOffset = quantizer.quantize((int) (selection >> 32));
                        int endOffset = syncOptions.quantizer.quantize((int) (syncOptions.currentValue().bits & 4294967295L));
                        long endPosition = 0;
                        ModifierNode modifierNode3 = syncOptions.node;
                        Transform transform2 = modifierNode3 != null ? modifierNode3.transform() : null;
                        // Each endpoint position is a packed pair: the high half holds the
                        // horizontal float bits and the low half holds the vertical float bits.
                        // With no transform the position stays 0, which unpacks to 0.0f in both
                        // halves.
                        long startPosition = transform2 != null ? transform2.apply(syncOptions.axisOf(true)) : 0L;
                        ModifierNode modifierNode4 = syncOptions.node;
                        Transform transform3 = modifierNode4 != null ? modifierNode4.transform() : null;
                        if (transform3 != null) {
                            endPosition = transform3.apply(syncOptions.axisOf(false));
                        }
                        ModifierNode modifierNode5 = syncOptions.node;
                        Transform transform4 = modifierNode5 != null ? modifierNode5.transform() : null;
                        float startTop = 0.0f;
                        if (transform4 != null) {
                            Palette palette = modifierNode2.palette();
                            float f2 = palette != null ? palette.colors.colorAt(startOffset).value : 0.0f;
                            int zeroBits = Float.floatToRawIntBits(0.0f);
                            // Packs the pair (0, f2), with zero bits in the high half and f2's
                            // bits in the low half, maps it through the transform, and keeps only
                            // the low-half float as the top edge at the start offset.
                            startTop = Float.intBitsToFloat((int) (transform4.apply(((long) Float.floatToRawIntBits(f2)) & 4294967295L | (((long) zeroBits) << 32)) & 4294967295L));
                        }
                        ModifierNode modifierNode6 = syncOptions.node;
                        Transform transform5 = modifierNode6 != null ? modifierNode6.transform() : null;
                        float endTop = 0.0f;
                        if (transform5 != null) {
                            Palette palette2 = modifierNode2.palette();
                            float f3 = palette2 != null ? palette2.colors.colorAt(endOffset).value : 0.0f;
                            int zeroBits2 = Float.floatToRawIntBits(0.0f);
                            endTop = Float.intBitsToFloat((int) (transform5.apply(((long) Float.floatToRawIntBits(f3)) & 4294967295L | (((long) zeroBits2) << 32)) & 4294967295L));
                        }
                        // Taking the min and max of both endpoints makes the rectangle correct
                        // even when the selection runs backwards, with end before start.
                        float left = Math.min(Float.intBitsToFloat((int) (startPosition >> 32)), Float.intBitsToFloat((int) (endPosition >> 32)));
                        float right = Math.max(Float.intBitsToFloat((int) (startPosition >> 32)), Float.intBitsToFloat((int) (endPosition >> 32)));
                        float top = Math.min(startTop, endTop);
                        float lowest = Math.max(Float.intBitsToFloat((int) (startPosition & 4294967295L)), Float.intBitsToFloat((int) (endPosition & 4294967295L)));
                        // The bottom edge extends 25 units, scaled by the current scale factor,
                        // below the lower endpoint. For example, with scale 2 and lowest 100 the
                        // bottom is 150.
                        float bottom = ((ScaleProvider) modifierNode2.state.scaleSource).scale() * 25.0f + lowest;
                        bounds = new FloatRect(left, top, right, bottom);
                    } else {
                        bounds = empty;
                    }
                } else {
                    bounds = empty;
                }
                ModifierNode modifierNode7 = syncOptions.node;
                Transform transform6 = modifierNode7 != null ? modifierNode7.transform() : null;
                if (transform6 != null) {
                    // The computed bounds are mapped only when both transforms report isDefined.
                    // Otherwise EMPTY is returned, even if bounds were computed.
                    if (transform6.isDefined() && transform.isDefined()) {
                        long packedOffset = bounds.packedOffset();
                        // Maps the packed top-left offset of bounds from the node's transform into
                        // the argument's space and keeps bounds' packed size unchanged.
                        empty = RectFactory.fromPacked(transform.transform(Conversions.unwrap(transform6), packedOffset), bounds.packedSize());
                    }
                    return empty;
                }
                // Null, rather than EMPTY, signals that the node has no transform at all at this
                // point.
                return null;
        }
    }
}
