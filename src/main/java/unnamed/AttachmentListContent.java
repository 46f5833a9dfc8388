/*
 * Draws one attachment card for a lazy list. invoke looks up the attachment at the given index and
 * emits a rounded, bordered column. The column holds an optional bitmap preview and a clickable
 * row with an arrow badge, the file name, the size in KB, and SHARE, SAVE and OPEN labels. The
 * preview is read from previewCache under a key built from the thread's message id and the
 * attachment's part id; when nothing is cached the preview is left out. Taps reach onAction
 * through AttachmentActionHandler objects built with code 0 for the row, 1 for SHARE and 2 for
 * SAVE.
 */
package unnamed;

import android.graphics.Bitmap;

import java.util.ArrayList;
import java.util.Map;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function4;

/**
 * Called once per list item with the item scope, the index, the composer and the caller's change
 * flags, in that order; other argument types fail the casts in invoke with ClassCastException.
 */
public final class AttachmentListContent implements Function4 {
    /**
     * Indexed directly by the item index, so it must hold at least index + 1 AttachmentInfo
     * entries or get throws IndexOutOfBoundsException.
     */
    public final ArrayList attachments;
    public final Function1 onAction;
    /**
     * Holds Bitmap previews under MessageUtils.cacheKey strings; a missing key or a null value
     * both leave the preview out.
     */
    public final Map previewCache;
    public final MessageBody thread;

    public AttachmentListContent(ArrayList attachments, Map previewCache, MessageBody thread, Function1 onAction) {
        this.attachments = attachments;
        this.previewCache = previewCache;
        this.thread = thread;
        this.onAction = onAction;
    }

    @Override
    public final Object invoke(Object first, Object second, Object third, Object fourth) {
        int dirty;
        LazyItemScope box = (LazyItemScope) first;
        int intValue = ((Number) second).intValue();
        UiComposer composer = (UiComposer) third;
        int intValue2 = ((Number) fourth).intValue();
        // If the caller left the flag bits under mask 6 clear, they are filled from the composer:
        // 4 when the item scope changed, 2 when it did not; otherwise the caller's bits are kept.
        if ((intValue2 & 6) == 0) {
            dirty = (composer.changed(box) ? 4 : 2) | intValue2;
        } else {
            dirty = intValue2;
        }
        // The same for the index bits under mask 48: 32 when the index changed, 16 when it is
        // unchanged.
        if ((intValue2 & 48) == 0) {
            dirty |= composer.changedInt(intValue) ? 32 : 16;
        }
        int skipFlag = dirty & 1;
        // shouldExecute gets false only when dirty masked with 147 equals 146, that is bits 2, 16
        // and 128 set and bit 1 clear; for example an unchanged scope (2), an unchanged index (16)
        // and caller bit 128 give 146, and the body skips to the group end.
        if (!composer.shouldExecute(skipFlag, (dirty & 147) != 146)) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        AttachmentInfo attachmentInfo = (AttachmentInfo) this.attachments.get(intValue);
        composer.startReplaceGroup(-325181636);
        FillModifier fillMaxWidth = SizeKt.fillMaxWidth;
        // The card fills the width with 8 of bottom padding, then gets the theme card background
        // and a theme border, both on a 10-radius rounded shape.
        Modifier cardModifier = CoroutineUtils.border(BundleUtils.background(PaddingUtils.paddingEdges(fillMaxWidth, 0.0f, 0.0f, 0.0f, 8.0f, 7), ThemeColors.cardBackground(composer), RoundedCornerShapeKt.rounded(10.0f)), ThemeColors.border(composer), RoundedCornerShapeKt.rounded(10.0f));
        HorizontalAlignment start = Tokens.start;
        VerticalArrangement top = Arrangements.TOP;
        ColumnMeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(top, start, composer, 0);
        int keyHash = Long.hashCode(composer.compoundKeyHash);
        LocalValueMap localMap = composer.currentCompositionLocalMap();
        Modifier materialized = LayoutModifiers.materialize(composer, cardModifier);
        NodeFactory nodeFactory = ComposeUiNode.constructor;
        // Every layout node here follows one sequence: start a reusable node, create it while the
        // composer is inserting or reuse the existing one otherwise, then set measure policy,
        // local map, key hash, init and the materialized modifier; each node is later closed with
        // end(true).
        composer.startReusableNode();
        if (composer.inserting) {
            composer.createNode(nodeFactory);
        } else {
            composer.useNode();
        }
        Function2 setMeasurePolicy = ComposeUiNode.setMeasurePolicy;
        ComposeNodeUtils.set(setMeasurePolicy, composer, columnPolicy);
        Function2 setLocalMap = ComposeUiNode.setLocalMap;
        ComposeNodeUtils.set(setLocalMap, composer, localMap);
        Integer keyHashValue = keyHash;
        Function2 setKeyHash = ComposeUiNode.setKeyHash;
        ComposeNodeUtils.set(setKeyHash, composer, keyHashValue);
        NodeInitUpdater init = ComposeUiNode.init;
        ComposeNodeUtils.applyInit(composer, init);
        Function2 setModifier = ComposeUiNode.setModifier;
        ComposeNodeUtils.set(setModifier, composer, materialized);
        String cacheKey = MessageUtils.cacheKey(this.thread.message.id, attachmentInfo.partId);
        Bitmap bitmap = (Bitmap) this.previewCache.get(cacheKey);
        // Both branches open a group under its own key and close it, so the group nesting stays
        // balanced whether or not a preview exists.
        if (bitmap == null) {
            composer.startReplaceGroup(-966191349);
            composer.end(false);
        } else {
            composer.startReplaceGroup(-966191348);
            // The preview fills the width with its height capped at 320 and is described as
            // "Preview " plus the file name, e.g. "Preview report.pdf".
            ImageComposables.image(new BitmapImage(bitmap), ComposeHelpers.concat("Preview ", attachmentInfo.fileName),
                    BundleUtils.background(DrawModifiers.clip(SizeKt.heightIn(fillMaxWidth, 0.0f, 320.0f, 1), RoundedCornerShapeKt.defaultRounded()), ThemeColors.containerBackground(composer), ComposeUtils.RECTANGLE_SHAPE), composer);
            composer.end(false);
        }
        VerticalAlignment centerVertically = Tokens.centerVertically;
        Role openRole = new Role(0);
        Function1 onAction = this.onAction;
        // The handler is reused across passes unless onAction or the attachment instance changed;
        // the non-short-circuit | makes both change checks run on every pass.
        boolean openChanged = composer.changed(onAction) | composer.changedInstance(attachmentInfo);
        Object openHandler = composer.rememberedValue();
        Object emptyMarker = MarkerHolder.EMPTY;
        if (openChanged || openHandler == emptyMarker) {
            openHandler = new AttachmentActionHandler(onAction, attachmentInfo, 0);
            composer.updateRememberedValue(openHandler);
        }
        ValueProvider openClick = (ValueProvider) openHandler;
        EmptyModifier companion = EmptyModifier.INSTANCE;
        // The whole row is the tap target for action code 0; the OPEN label below gets no handler
        // of its own.
        Modifier clickableRow = PaddingUtils.clickable(companion, false, null, openRole, openClick, 11);
        boolean attachmentChanged = composer.changedInstance(attachmentInfo);
        Object semanticsBlock = composer.rememberedValue();
        if (attachmentChanged || semanticsBlock == emptyMarker) {
            // The semantics block depends only on the attachment, so it is rebuilt when the
            // attachment instance changes, not when onAction does.
            semanticsBlock = new AttachmentSemantics(1, attachmentInfo);
            composer.updateRememberedValue(semanticsBlock);
        }
        Modifier rowModifier = PaddingUtils.padding(Clickables.semantics(clickableRow, (Function1) semanticsBlock), 14.0f);
        RowMeasurePolicy rowPolicy = RememberHelper.rowMeasurePolicy(Arrangements.START, centerVertically, composer, 48);
        int keyHash2 = Long.hashCode(composer.compoundKeyHash);
        LocalValueMap localMap2 = composer.currentCompositionLocalMap();
        Modifier materialized2 = LayoutModifiers.materialize(composer, rowModifier);
        composer.startReusableNode();
        if (composer.inserting) {
            composer.createNode(nodeFactory);
        } else {
            composer.useNode();
        }
        ComposeNodeUtils.set(setMeasurePolicy, composer, rowPolicy);
        ComposeNodeUtils.set(setLocalMap, composer, localMap2);
        ComposeHelpers.setCompositeKeyHash(keyHash2, composer, setKeyHash, composer, init);
        ComposeNodeUtils.set(setModifier, composer, materialized2);
        BiasAlignment center = Tokens.center;
        // A 36-square badge filled with the accent color at 14% alpha and rounded by 8, centering
        // a down-arrow glyph.
        Modifier iconBox = BundleUtils.background(SizeKt.size(companion, 36.0f), ColorValue.withAlpha(0.14f, ThemeColors.accent(composer)), RoundedCornerShapeKt.rounded(8.0f));
        BoxMeasurePolicy boxPolicy = BoxLayoutFactory.boxMeasurePolicy(center, false);
        int keyHash3 = Long.hashCode(composer.compoundKeyHash);
        LocalValueMap localMap3 = composer.currentCompositionLocalMap();
        Modifier materialized3 = LayoutModifiers.materialize(composer, iconBox);
        composer.startReusableNode();
        if (composer.inserting) {
            composer.createNode(nodeFactory);
        } else {
            composer.useNode();
        }
        ComposeNodeUtils.set(setMeasurePolicy, composer, boxPolicy);
        ComposeNodeUtils.set(setLocalMap, composer, localMap3);
        ComposeHelpers.setCompositeKeyHash(keyHash3, composer, setKeyHash, composer, init);
        ComposeNodeUtils.set(setModifier, composer, materialized3);
        LocalKey typographyKey = ThemeKey.LOCAL_TYPOGRAPHY;
        TextStyleSpec arrowStyle = ((ThemeHolder) composer.consume(typographyKey)).bodyBold;
        Composables.text("\u2193", null, ThemeColors.accent(composer), 0L, null, 0L, 0L, 0, false, 0, 0, arrowStyle, composer, 6, 0, 131066);
        composer.end(true);
        ComposeNodeUtils.spacer(composer, SizeKt.width(companion, 12.0f));
        // Weight 1 with fill gives the name column the row width left over by the badge, the
        // spacer and the labels, which pushes the labels to the end.
        LayoutWeightElement weight = new LayoutWeightElement(1.0f, true);
        ColumnMeasurePolicy columnPolicy2 = ColumnKt.columnMeasurePolicy(top, start, composer, 0);
        int keyHash4 = Long.hashCode(composer.compoundKeyHash);
        LocalValueMap localMap4 = composer.currentCompositionLocalMap();
        Modifier materialized4 = LayoutModifiers.materialize(composer, weight);
        composer.startReusableNode();
        if (composer.inserting) {
            composer.createNode(nodeFactory);
        } else {
            composer.useNode();
        }
        ComposeNodeUtils.set(setMeasurePolicy, composer, columnPolicy2);
        ComposeNodeUtils.set(setLocalMap, composer, localMap4);
        ComposeHelpers.setCompositeKeyHash(keyHash4, composer, setKeyHash, composer, init);
        ComposeNodeUtils.set(setModifier, composer, materialized4);
        String fileName = attachmentInfo.fileName;
        TextStyleSpec nameStyle = ((ThemeHolder) composer.consume(typographyKey)).body;
        Composables.text(fileName, null, ThemeColors.textPrimary(composer), 0L, null, 0L, 0L, 2, false, 1, 0, nameStyle, composer, 0, 24960, 110586);
        // Size is shown in whole kilobytes by integer division: 1536 bytes gives "1 KB" and
        // anything under 1024 bytes gives "0 KB".
        String sizeText = attachmentInfo.size / 1024L + " KB";
        TextStyleSpec sizeStyle = ((ThemeHolder) composer.consume(typographyKey)).label;
        Composables.text(sizeText, null, ThemeColors.textSecondary(composer), 0L, null, 0L, 0L, 0, false, 0, 0, sizeStyle, composer, 0, 0, 131066);
        // Closes the name column, so SHARE, SAVE and OPEN are added to the row.
        composer.end(true);
        TextStyleSpec shareStyle = ((ThemeHolder) composer.consume(typographyKey)).label;
        long shareColor = ThemeColors.textSecondary(composer);
        Role shareRole = new Role(0);
        boolean shareChanged = composer.changed(onAction) | composer.changedInstance(attachmentInfo);
        Object shareHandler = composer.rememberedValue();
        if (shareChanged || shareHandler == emptyMarker) {
            shareHandler = new AttachmentActionHandler(onAction, attachmentInfo, 1);
            composer.updateRememberedValue(shareHandler);
        }
        // SHARE is its own tap target for action code 1, with a minimum height of 48 and padding
        // of 8 around the text.
        Composables.text("SHARE",
                PaddingUtils.padding(SizeKt.minWidth(SizeKt.heightIn(PaddingUtils.clickable(companion, false, null, shareRole, (ValueProvider) shareHandler, 11), 48.0f, 0.0f, 2), 0.0f, 2), 8.0f), shareColor,
                0L, null, 0L, 0L, 0, false, 0, 0, shareStyle, composer, 6, 0, 131064);
        TextStyleSpec saveStyle = ((ThemeHolder) composer.consume(typographyKey)).label;
        long saveColor = ThemeColors.textSecondary(composer);
        Role saveRole = new Role(0);
        boolean saveChanged = composer.changed(onAction) | composer.changedInstance(attachmentInfo);
        Object saveHandler = composer.rememberedValue();
        if (saveChanged || saveHandler == emptyMarker) {
            saveHandler = new AttachmentActionHandler(onAction, attachmentInfo, 2);
            composer.updateRememberedValue(saveHandler);
        }
        // SAVE mirrors SHARE but uses the handler built with action code 2.
        Composables.text("SAVE",
                PaddingUtils.padding(SizeKt.minWidth(SizeKt.heightIn(PaddingUtils.clickable(companion, false, null, saveRole, (ValueProvider) saveHandler, 11), 48.0f, 0.0f, 2), 0.0f, 2), 8.0f), saveColor,
                0L, null, 0L, 0L, 0, false, 0, 0, saveStyle, composer, 6, 0, 131064);
        TextStyleSpec openStyle = ((ThemeHolder) composer.consume(typographyKey)).label;
        Composables.text("OPEN", null, ThemeColors.accent(composer), 0L, null, 0L, 0L, 0, false, 0, 0, openStyle, composer, 6, 0, 131066);
        // Closes in reverse order of opening: the row, then the card column, then the replace
        // group started at the top of invoke.
        composer.end(true);
        composer.end(true);
        composer.end(false);
        return Unit.INSTANCE;
    }
}
