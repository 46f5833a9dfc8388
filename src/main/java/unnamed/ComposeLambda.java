/*
 * One Function1 that does one of two jobs, chosen by kind. Kind 0 fills a lazy column for a
 * conversation. It adds a heading item built from the chat title and participant names, then one
 * item per message with key and content-type providers, then a trailing bottom item. Kind 1 draws
 * into a DrawScope. It draws a rounded square that is either filled plainly or filled with a
 * contrasting outline, then a mark that is partly stroked and morphs from a check shape into a
 * straight line. Each constructor stores its arguments in the generic fields, and invoke casts
 * them back for its branch.
 */
package unnamed;

import android.graphics.Path;
import android.graphics.PathMeasure;

import java.util.List;
import java.util.Map;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ComposeLambda implements Function1 {

    /**
     * The fields are reused with different meanings per kind, so the casts in invoke must match
     * the constructor that set them. In kind 0, for example, gesture holds the chat title.
     */
    public final int kind;
    public final Object firstSource;
    public final Object secondSource;
    public final Object gesture;
    public final Object thirdSource;
    public final Object fourthSource;
    public final Object fifthSource;
    public final Object sheet;
    public final Object dial;

    public ComposeLambda(List items, String chatTitle, List participantNames, MessageKey selectedMessageId, Map selectedReplyIntentById, Map pendingReactionIdsByMessageKey, Function1 onMessageAction, Function1 onReactionSelected) {
        this.kind = 0;
        this.firstSource = items;
        this.gesture = chatTitle;
        this.secondSource = participantNames;
        this.thirdSource = selectedMessageId;
        this.fourthSource = selectedReplyIntentById;
        this.fifthSource = pendingReactionIdsByMessageKey;
        this.sheet = onMessageAction;
        this.dial = onReactionSelected;
    }

    public ComposeLambda(LazyValue trackColorSource, LazyValue progressColorSource, StateFloat strokeWidthDp, LazyValue emptyColorSource, StateSize start, StateSize dialSize, StateFloat motionProgress, GraphicsHolder axisPen) {
        this.kind = 1;
        this.firstSource = trackColorSource;
        this.secondSource = progressColorSource;
        this.gesture = strokeWidthDp;
        this.thirdSource = emptyColorSource;
        this.fourthSource = start;
        this.fifthSource = dialSize;
        this.sheet = motionProgress;
        this.dial = axisPen;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0: {
                List items = (List) this.firstSource;
                String chatTitle = (String) this.gesture;
                List participantNames = (List) this.secondSource;
                MessageKey selectedMessageId = (MessageKey) this.thirdSource;
                Map selectedReplyIntentById = (Map) this.fourthSource;
                Map pendingReactionIdsByMessageKey = (Map) this.fifthSource;
                Function1 onMessageAction = (Function1) this.sheet;
                Function1 onReactionSelected = (Function1) this.dial;

                ColumnScope LazyColumn = (ColumnScope) obj;
                LazyColumn.getClass();

                ScopedContentLambda headingContent = new ScopedContentLambda(3, chatTitle, participantNames);
                // The heading has a fixed key, so it keeps its identity as message items change.
                ColumnScope.item(LazyColumn, "conversation-heading", new ComposableLambda(883666259, headingContent, true), 1);

                ItemFactory keyFactory = new ItemFactory(18);

                ItemFactory contentTypeFactory = new ItemFactory(19);

                // Each message row uses items.size() and the two factories, which derive a key and
                // a content type from each entry of items.
                int size = items.size();
                ItemProvider itemProviderJvm = new ItemProvider(9, keyFactory, items);
                ItemProvider keyProviderJvm = new ItemProvider(10, contentTypeFactory, items);
                ItemListContentLambda itemContent = new ItemListContentLambda(items, selectedMessageId, selectedReplyIntentById, pendingReactionIdsByMessageKey, onMessageAction, onReactionSelected);
                LazyColumn.items(size, itemProviderJvm, keyProviderJvm, new ComposableLambda(802480018, itemContent, true));
                // The trailing item has no key and uses the shared bottom content.
                ColumnScope.item(LazyColumn, null, DialogStrings.bottomItemContent, 3);
                return Unit.INSTANCE;
            }
            default: {
                LazyValue trackColorSource = (LazyValue) this.firstSource;
                LazyValue progressColorSource = (LazyValue) this.secondSource;
                StateFloat strokeWidthDp = (StateFloat) this.gesture;
                LazyValue emptyColorSource = (LazyValue) this.thirdSource;
                LazyValue start = (LazyValue) this.fourthSource;
                LazyValue dialSize = (LazyValue) this.fifthSource;
                StateFloat motionProgress = (StateFloat) this.sheet;
                GraphicsHolder axisPen = (GraphicsHolder) this.dial;
                DrawScope drawScope = (DrawScope) obj;
                // Colours are read from the lazy sources each time a frame is drawn.
                long trackColor = ((ColorValue) trackColorSource.getValue()).value;
                long progressColor = ((ColorValue) progressColorSource.getValue()).value;
                // A corner radius of 2 is converted to pixels with the scope's density.
                float cornerRadius = drawScope.toPx(2.0f);
                BlendMode fill = BlendMode.DEFAULT;
                float strokeWidth = strokeWidthDp.width;
                float halfStroke = strokeWidth / 2.0f;
                // The upper 32 bits of the packed size hold the width as float bits. The box uses
                // that width for both sides.
                float boxSize = Float.intBitsToFloat((int) (drawScope.getSize() >> 32));
                int colorStable = ColorValue.stable;
                // Equal colours need only one filled square of the full size at offset 0.
                if (ColorOps.areEqual(trackColor, progressColor)) {
                    DrawScope.drawRoundRect(drawScope, trackColor, 0L,
                            (long) Float.floatToRawIntBits(boxSize) << 32
                            | Float.floatToRawIntBits(boxSize) & 0xffffffffL,
                            (long) Float.floatToRawIntBits(cornerRadius) << 32 | Float.floatToRawIntBits(cornerRadius) & 0xffffffffL,
                            fill, 226);
                } else {
                    // When the colours differ, the track colour fills an area inset by the stroke
                    // width on each side. Its radius shrinks by the stroke width, clamped at 0.
                    // For a 20px box with a 2px stroke, that is offset (2,2) and size 16.
                    long innerOffset = (long) Float.floatToRawIntBits(strokeWidth) << 32 | Float.floatToRawIntBits(strokeWidth) & 0xffffffffL;
                    float innerSize = boxSize - strokeWidth * 2.0f;
                    long innerSizePacked = (long) Float.floatToRawIntBits(innerSize) << 32 | Float.floatToRawIntBits(innerSize) & 0xffffffffL;
                    float innerRadius = Math.max(0.0f, cornerRadius - strokeWidth);
                    DrawScope.drawRoundRect(drawScope, trackColor, innerOffset, innerSizePacked,
                            (long) Float.floatToRawIntBits(innerRadius) << 32 | Float.floatToRawIntBits(innerRadius) & 0xffffffffL,
                            fill, 224);
                    // The outline is centred on the box edge, half a stroke inside it. For the
                    // same 20px box and 2px stroke, that is offset (1,1), size 18 and radius
                    // cornerRadius minus 1.
                    long halfStrokeBits = Float.floatToRawIntBits(halfStroke);
                    long borderOffset = Float.floatToRawIntBits(halfStroke) & 0xffffffffL | halfStrokeBits << 32;
                    float borderSize = boxSize - strokeWidth;
                    long borderSizeBits = Float.floatToRawIntBits(borderSize);
                    int borderSizeRawBits = Float.floatToRawIntBits(borderSize);
                    float borderRadius = cornerRadius - halfStroke;
                    DrawScope.drawRoundRect(drawScope, progressColor, borderOffset, borderSizeBits << 32 | borderSizeRawBits & 0xffffffffL,
                            (long) Float.floatToRawIntBits(borderRadius) << 32 | Float.floatToRawIntBits(borderRadius) & 0xffffffffL, strokeWidthDp,
                            224);
                }
                long checkColor = ((ColorValue) emptyColorSource.getValue()).value;
                float checkFraction = ((Number) start.getValue()).floatValue();
                float crossCenterFraction = ((Number) dialSize.getValue()).floatValue();
                float width = Float.intBitsToFloat((int) (drawScope.getSize() >> 32));
                // The mark's y values blend from the check shape toward the middle. With
                // crossCenterFraction 0, the points are (0.2w,0.5w), (0.4w,0.7w), (0.8w,0.3w).
                // With 1, all y values become 0.5w and the middle x becomes 0.5w, giving a
                // straight line.
                float checkWeight = 1.0f - crossCenterFraction;
                float crossWeight = crossCenterFraction * 0.5f;
                PlatformPath checkPath = axisPen.checkPath;
                PlatformPath segmentPath = axisPen.segmentPath;
                // The paths held in axisPen are rewound and refilled on every draw instead of
                // being allocated again. checkPath and androidPath are the same object.
                checkPath.path.rewind();
                PlatformPath androidPath = axisPen.checkPath;
                Path path = androidPath.path;
                path.moveTo(0.2f * width, (0.5f * checkWeight + crossWeight) * width);
                androidPath.lineTo((0.4f * checkWeight + crossWeight) * width, (0.7f * checkWeight + crossWeight) * width);
                androidPath.lineTo(0.8f * width, width * (checkWeight * 0.3f + crossWeight));
                AndroidPathMeasure pathMeasure = axisPen.pathMeasure;
                PathMeasure measure = pathMeasure.measure;
                measure.setPath(path, false);
                segmentPath.path.rewind();
                // Only the first checkFraction of the path length is drawn. For example, 0.5
                // strokes half of the mark.
                pathMeasure.extractPath(0.0f, measure.getLength() * checkFraction, segmentPath);
                DrawScope.drawPath(drawScope, segmentPath, checkColor, 0.0f, motionProgress, 52);
                return Unit.INSTANCE;
            }
        }
    }
}
