/*
 * Bundles eight unrelated bodies behind one Function3, chosen by variant. Variants 0 to 5 are
 * composable bodies for a swipe background, a message header, a refresh indicator, a thread
 * header, thread content and a built list item. Variant 6 returns a Modifier, and every other
 * value applies a typeface span. Each body casts the two captures and the three arguments to the
 * types it needs, so a mismatched variant fails with ClassCastException. Variants 0 to 5 pass the
 * caller's flag bits to shouldExecute and either emit their content or skip to the group end,
 * returning Unit.
 */
package unnamed;

import android.graphics.Typeface;
import android.text.Spannable;

import java.util.List;
import java.util.Map;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class ScopedContentLambda implements Function3 {
    /**
     * Any value other than 0 to 6 runs the span body.
     */
    public final int variant;
    /**
     * Both captures are cast per variant in invoke, so each must match the types its variant
     * expects.
     */
    public final Object firstCapture;
    public final Object secondCapture;

    public ScopedContentLambda(int variant, Object firstCapture, Object secondCapture) {
        this.variant = variant;
        this.firstCapture = firstCapture;
        this.secondCapture = secondCapture;
    }

    @Override
    public final Object invoke(Object first, Object second, Object third) {
        int variant = this.variant;
        Object secondCapture = this.secondCapture;
        Object firstCapture = this.firstCapture;
        Unit unit = Unit.INSTANCE;
        int intValue = 0;
        switch (variant) {
            // Draws the background behind a swipeable message row from the swipe state's current
            // value; the message supplies the lock status.
            case 0:
                StateHolder state = (StateHolder) firstCapture;
                MessageInfo message = (MessageInfo) secondCapture;
                SwipeRowScope swipeScope = (SwipeRowScope) first;
                UiComposer composer = (UiComposer) second;
                int intValue2 = ((Integer) third).intValue();
                // shouldExecute gets false only when flag bit 16 is set and bit 1 is clear; the
                // same test guards variants 1, 3, 4 and 5.
                if (composer.shouldExecute(intValue2 & 1, (intValue2 & 17) != 16)) {
                    SwipeDismissValue swipeDismissValue = state.currentValue();
                    int ordinal = swipeDismissValue.ordinal();
                    long color;
                    // Ordinal 0 picks the theme accent, 1 the palette error color and 2
                    // transparent; any other ordinal closes its group, calls Errors.noWhenBranch
                    // and returns null.
                    if (ordinal != 0) {
                        if (ordinal != 1) {
                            if (ordinal != 2) {
                                composer.startReplaceGroup(-1887197305);
                                composer.end(false);
                                Errors.noWhenBranch();
                                return null;
                            }
                            composer.startReplaceGroup(-1887189608);
                            composer.end(false);
                            color = ColorValue.TRANSPARENT;
                        } else {
                            composer.startReplaceGroup(-1887191854);
                            color = ((ColorPalette) composer.consume(ColorPalettes.LOCAL)).error;
                            composer.end(false);
                        }
                    } else {
                        composer.startReplaceGroup(-1887195016);
                        color = ThemeColors.accent(composer);
                        composer.end(false);
                    }
                    SwipeDismissValue swipeDismissValue2 = SwipeDismissValue.StartToEnd;
                    // StartToEnd aligns the content to the center start, and every other value to
                    // the center end.
                    BiasAlignment alignment = swipeDismissValue == swipeDismissValue2 ? Tokens.centerStart : Tokens.centerEnd;
                    // The colored box fills the whole row, with 20 of horizontal padding around
                    // its content.
                    Modifier paddedBackground = PaddingUtils.paddingHorizontal(BundleUtils.background(SizeKt.fillMaxSize, color, ComposeUtils.RECTANGLE_SHAPE), 20.0f, 0.0f, 2);
                    BoxMeasurePolicy boxPolicy = BoxLayoutFactory.boxMeasurePolicy(alignment, false);
                    int keyHash = Long.hashCode(composer.compoundKeyHash);
                    LocalValueMap localMap = composer.currentCompositionLocalMap();
                    Modifier materialized = LayoutModifiers.materialize(composer, paddedBackground);
                    NodeFactory nodeFactory = ComposeUiNode.constructor;
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    ComposeNodeUtils.set(ComposeUiNode.setMeasurePolicy, composer, boxPolicy);
                    ComposeNodeUtils.set(ComposeUiNode.setLocalMap, composer, localMap);
                    Function2 composeProp = ComposeUiNode.setKeyHash;
                    Integer valueOf = keyHash;
                    ComposeNodeUtils.set(composeProp, composer, valueOf);
                    NodeInitUpdater modifiers = ComposeUiNode.init;
                    ComposeNodeUtils.applyInit(composer, modifiers);
                    Function2 composeProp2 = ComposeUiNode.setModifier;
                    ComposeNodeUtils.set(composeProp2, composer, materialized);
                    // No icon is drawn while Settled. StartToEnd shows the lock icon labelled
                    // "Unlock message" when the message is already locked and "Lock message"
                    // otherwise; any other value shows the delete icon labelled "Delete message".
                    if (swipeDismissValue != SwipeDismissValue.Settled) {
                        composer.startReplaceGroup(-1963004828);
                        IconComposables.icon(swipeDismissValue == swipeDismissValue2 ? ComposeNodeUtils.lockIcon() : IconVectors.deleteIcon(), swipeDismissValue == swipeDismissValue2 ? message.locked ? "Unlock message" : "Lock message" : "Delete message", null, ThemeColors.onAccent(composer), composer, 0, 4);
                        composer.end(false);
                    } else {
                        composer.startReplaceGroup(-1962256209);
                        composer.end(false);
                    }
                    // Closes the background box node opened above.
                    composer.end(true);
                    return unit;
                }
                composer.skipToGroupEnd();
                return unit;
            // Draws a message header: the subject as title, a spacer of 18, then a row with the
            // sender's avatar, a column of name and address, and the message id at the end.
            case 1:
                MessageBody thread = (MessageBody) firstCapture;
                String messageId = (String) secondCapture;
                LazyItemScope scope = (LazyItemScope) first;
                UiComposer composer2 = (UiComposer) second;
                intValue = ((Integer) third).intValue();
                if (composer2.shouldExecute(intValue & 1, (intValue & 17) != 16)) {
                    MessageInfo info = thread.message;
                    String str = info.subject;
                    // When StringUtils.isBlank reports the subject blank, "(no subject)" is shown
                    // instead.
                    if (StringUtils.isBlank(str)) {
                        str = "(no subject)";
                    }
                    LocalKey typographyKey = ThemeKey.LOCAL_TYPOGRAPHY;
                    TextStyleSpec titleStyle = ((ThemeHolder) composer2.consume(typographyKey)).title;
                    long titleColor = ThemeColors.textPrimary(composer2);
                    Object remembered = composer2.rememberedValue();
                    Object emptyMarker = MarkerHolder.EMPTY;
                    // The semantics function is created on the first pass and reused on all later
                    // ones, since nothing is checked for change.
                    if (remembered == emptyMarker) {
                        remembered = new LabelFunction(0);
                        composer2.updateRememberedValue(remembered);
                    }
                    Composables.text(str, Clickables.semantics(EmptyModifier.INSTANCE, (Function1) remembered), titleColor, 0L, null, 0L, 0L, 0, false, 0, 0, titleStyle, composer2, 0, 0, 131064);
                    ComposeNodeUtils.spacer(composer2, SizeKt.height(EmptyModifier.INSTANCE, 18.0f));
                    RowMeasurePolicy rowPolicy = RememberHelper.rowMeasurePolicy(Arrangements.START, Tokens.centerVertically, composer2, 48);
                    int keyHash2 = Long.hashCode(composer2.compoundKeyHash);
                    LocalValueMap localMap2 = composer2.currentCompositionLocalMap();
                    Modifier materialized2 = LayoutModifiers.materialize(composer2, EmptyModifier.INSTANCE);
                    NodeFactory nodeFactory2 = ComposeUiNode.constructor;
                    composer2.startReusableNode();
                    if (composer2.inserting) {
                        composer2.createNode(nodeFactory2);
                    } else {
                        composer2.useNode();
                    }
                    Function2 composeProp3 = ComposeUiNode.setMeasurePolicy;
                    ComposeNodeUtils.set(composeProp3, composer2, rowPolicy);
                    Function2 composeProp4 = ComposeUiNode.setLocalMap;
                    ComposeNodeUtils.set(composeProp4, composer2, localMap2);
                    Function2 composeProp5 = ComposeUiNode.setKeyHash;
                    Integer valueOf2 = keyHash2;
                    ComposeNodeUtils.set(composeProp5, composer2, valueOf2);
                    NodeInitUpdater modifiers2 = ComposeUiNode.init;
                    ComposeNodeUtils.applyInit(composer2, modifiers2);
                    Function2 composeProp6 = ComposeUiNode.setModifier;
                    ComposeNodeUtils.set(composeProp6, composer2, materialized2);
                    MailItem sender = info.sender;
                    AccountScreens.avatar(sender.displayName(), composer2, 0);
                    ComposeNodeUtils.spacer(composer2, SizeKt.width(EmptyModifier.INSTANCE, 12.0f));
                    // Weight 1 with fill lets the name column take the width left after the
                    // avatar, the spacer and the id label.
                    LayoutWeightElement weight = new LayoutWeightElement(1.0f, true);
                    ColumnMeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangements.TOP, Tokens.start, composer2, 0);
                    int keyHash3 = Long.hashCode(composer2.compoundKeyHash);
                    LocalValueMap localMap3 = composer2.currentCompositionLocalMap();
                    Modifier materialized3 = LayoutModifiers.materialize(composer2, weight);
                    composer2.startReusableNode();
                    if (composer2.inserting) {
                        composer2.createNode(nodeFactory2);
                    } else {
                        composer2.useNode();
                    }
                    ComposeNodeUtils.set(composeProp3, composer2, columnPolicy);
                    ComposeNodeUtils.set(composeProp4, composer2, localMap3);
                    ComposeHelpers.setCompositeKeyHash(keyHash3, composer2, composeProp5, composer2, modifiers2);
                    ComposeNodeUtils.set(composeProp6, composer2, materialized3);
                    String senderName = sender.displayName();
                    TextStyleSpec nameStyle = ((ThemeHolder) composer2.consume(typographyKey)).bodyBold;
                    Composables.text(senderName, null, ThemeColors.textPrimary(composer2), 0L, null, 0L, 0L, 0, false, 0, 0, nameStyle, composer2, 0, 0, 131066);
                    String address = sender.address;
                    TextStyleSpec addressStyle = ((ThemeHolder) composer2.consume(typographyKey)).body;
                    Composables.text(address, null, ThemeColors.textSecondary(composer2), 0L, null, 0L, 0L, 2, false, 1, 0, addressStyle, composer2, 0, 24960, 110586);
                    // Closes the name column, so the id label joins the row; the second end closes
                    // the row.
                    composer2.end(true);
                    TextStyleSpec idStyle = ((ThemeHolder) composer2.consume(typographyKey)).label;
                    Composables.text(messageId, null, ThemeColors.textSecondary(composer2), 0L, null, 0L, 0L, 0, false, 0, 0, idStyle, composer2, 0, 0, 131066);
                    composer2.end(true);
                    return unit;
                }
                composer2.skipToGroupEnd();
                return unit;
            // Places a refresh indicator at the top center of the box, driven by the captured
            // scroll reference and the refreshing flag of uiState.
            case 2:
                MailUiState uiState = (MailUiState) firstCapture;
                ScrollRef rememberLazyListState = (ScrollRef) secondCapture;
                AlignScope box = (AlignScope) first;
                UiComposer composer3 = (UiComposer) second;
                intValue = ((Integer) third).intValue();
                // Here bits 4 or 2 record whether the box scope changed, so the skip test masks
                // with 19 and gives false only for 18: scope unchanged (2), bit 16 set and bit 1
                // clear.
                if ((intValue & 6) == 0) {
                    intValue |= composer3.changed(box) ? 4 : 2;
                }
                if (composer3.shouldExecute(intValue & 1, (intValue & 19) != 18)) {
                    RefreshIndicator refreshIndicator = RefreshIndicator.INSTANCE;
                    Modifier aligned = box.align(Tokens.topCenter);
                    refreshIndicator.draw(rememberLazyListState, uiState.refreshing, aligned, ThemeColors.containerBackground(composer3), ThemeColors.accent(composer3), 0.0f, composer3, 1572864, 32);
                    return unit;
                }
                composer3.skipToGroupEnd();
                return unit;
            // Draws a thread header: the captured title, a spacer of 7 and an accent-colored count
            // line.
            case 3:
                String str2 = (String) firstCapture;
                List messages = (List) secondCapture;
                LazyItemScope render = (LazyItemScope) first;
                UiComposer composer5 = (UiComposer) second;
                intValue = ((Integer) third).intValue();
                if (composer5.shouldExecute(intValue & 1, (intValue & 17) != 16)) {
                    EmptyModifier companion = EmptyModifier.INSTANCE;
                    LocalKey typographyKey2 = ThemeKey.LOCAL_TYPOGRAPHY;
                    TextStyleSpec titleStyle2 = ((ThemeHolder) composer5.consume(typographyKey2)).title;
                    long titleColor2 = ThemeColors.textPrimary(composer5);
                    Object remembered2 = composer5.rememberedValue();
                    Object emptyMarker2 = MarkerHolder.EMPTY;
                    if (remembered2 == emptyMarker2) {
                        remembered2 = new ItemFactory(21);
                        composer5.updateRememberedValue(remembered2);
                    }
                    Composables.text(str2, Clickables.semantics(companion, (Function1) remembered2), titleColor2, 0L, null, 0L, 0L, 0, false, 0, 0, titleStyle2, composer5, 0, 0, 131064);
                    ComposeNodeUtils.spacer(composer5, SizeKt.height(companion, 7.0f));
                    // Uses the list size as is: 3 messages give "3 MESSAGE CONVERSATION" and 1
                    // gives "1 MESSAGE CONVERSATION".
                    String countText = messages.size() + " MESSAGE CONVERSATION";
                    TextStyleSpec countStyle = ((ThemeHolder) composer5.consume(typographyKey2)).label;
                    Composables.text(countText, null, ThemeColors.accent(composer5), 0L, null, 0L, 0L, 0, false, 0, 0, countStyle, composer5, 0, 0, 131066);
                    return unit;
                }
                composer5.skipToGroupEnd();
                return unit;
            // Delegates the item body to AccountScreens.threadContent with the thread and the
            // captured map.
            case 4:
                MessageBody thread2 = (MessageBody) firstCapture;
                Map subordinates = (Map) secondCapture;
                LazyItemScope renderAnnouncements = (LazyItemScope) first;
                UiComposer composer6 = (UiComposer) second;
                intValue = ((Integer) third).intValue();
                if (composer6.shouldExecute(intValue & 1, (intValue & 17) != 16)) {
                    AccountScreens.threadContent(thread2, subordinates, composer6, 8);
                    return unit;
                }
                composer6.skipToGroupEnd();
                return unit;
            // Fills a ContentBuilder through headlineContent and renders it with content.
            case 5:
                Function1 headlineContent = (Function1) firstCapture;
                Function3 content = (Function3) secondCapture;
                ListItemScope renderMutableState = (ListItemScope) first;
                UiComposer composer7 = (UiComposer) second;
                Integer num = (Integer) third;
                int intValue4 = num.intValue();
                if (composer7.shouldExecute(intValue4 & 1, (intValue4 & 17) != 16)) {
                    Object remembered3 = composer7.rememberedValue();
                    Object emptyMarker3 = MarkerHolder.EMPTY;
                    if (remembered3 == emptyMarker3) {
                        remembered3 = new ContentBuilder();
                        composer7.updateRememberedValue(remembered3);
                    }
                    // The builder is remembered once and reused, so clearing its items before
                    // headlineContent refills it keeps entries from the previous pass from piling
                    // up.
                    ContentBuilder contentBuilder = (ContentBuilder) remembered3;
                    contentBuilder.items.clear();
                    headlineContent.invoke(contentBuilder);
                    contentBuilder.render(content, composer7, 0);
                    return unit;
                }
                composer7.skipToGroupEnd();
                return unit;
            // Returns a Modifier instead of Unit: it follows the value of getter through a
            // remembered DragState and hands a reader of that state to readOnly, whose result is
            // returned.
            case 6:
                ValueProvider getter = (ValueProvider) firstCapture;
                Function1 readOnly = (Function1) secondCapture;
                Modifier composed = (Modifier) first;
                UiComposer composer8 = (UiComposer) second;
                Integer num2 = (Integer) third;
                // This variant checks no skip flags; it opens its own replace group and closes it
                // before returning.
                composer8.startReplaceGroup(759876635);
                Object remembered4 = composer8.rememberedValue();
                Object emptyMarker4 = MarkerHolder.EMPTY;
                if (remembered4 == emptyMarker4) {
                    // The derived state is created on the first pass only; the follow task below
                    // reads it.
                    remembered4 = SnapshotStateKt.derivedStateOf(getter);
                    composer8.updateRememberedValue(remembered4);
                }
                LazyValue lazyValue = (LazyValue) remembered4;
                Object remembered5 = composer8.rememberedValue();
                // The DragState starts from the derived value current on the first pass, with the
                // MagnifierDefaults converter and displacement threshold.
                if (remembered5 == emptyMarker4) {
                    ValueBox currentValue = (ValueBox) lazyValue.getValue();
                    long packedValue = currentValue.packed;
                    TwoWayConverter converter = MagnifierDefaults.converter;
                    long threshold = MagnifierDefaults.displacementThreshold;
                    ValueBox thresholdBox = new ValueBox(threshold);
                    remembered5 = new DragState(currentValue, converter, thresholdBox, 8);
                    composer8.updateRememberedValue(remembered5);
                }
                DragState dragState = (DragState) remembered5;
                boolean dragStateChanged = composer8.changedInstance(dragState);
                Object remembered6 = composer8.rememberedValue();
                // The follow task is rebuilt when the DragState instance changes, while the effect
                // itself is keyed on Unit.
                if (dragStateChanged || remembered6 == emptyMarker4) {
                    remembered6 = new StateFollowTask(lazyValue, dragState, null, 2);
                    composer8.updateRememberedValue(remembered6);
                }
                ComposeUtils.launchedEffect((SuspendBlock) remembered6, composer8, unit);
                AnimatedState animatedState = dragState.state;
                boolean stateChanged = composer8.changed(animatedState);
                Object remembered7 = composer8.rememberedValue();
                // The reader wraps the DragState's animated state and is rebuilt only when that
                // state object changes.
                if (stateChanged || remembered7 == emptyMarker4) {
                    remembered7 = new StateReader(animatedState, 0);
                    composer8.updateRememberedValue(remembered7);
                }
                Modifier modifier = (Modifier) readOnly.invoke((ValueProvider) remembered7);
                composer8.end(false);
                return modifier;
            // Resolves a typeface for a span style and applies it to the captured Spannable
            // between the start and end indices given as the second and third arguments.
            default:
                Spannable spannable = (Spannable) firstCapture;
                SpanApplier params = (SpanApplier) secondCapture;
                TextSpanStyle spanStyle = (TextSpanStyle) first;
                intValue = ((Integer) second).intValue();
                int intValue6 = ((Integer) third).intValue();
                FontFamilies fontFamilies = spanStyle.fontFamily;
                TextDecorations textDecorations = spanStyle.fontWeight;
                // Missing style parts get fallbacks: weight NORMAL, style value 0 and synthesis
                // value 65535.
                if (textDecorations == null) {
                    textDecorations = TextDecorations.NORMAL;
                }
                TextStyles textStyles = spanStyle.fontStyle;
                int styleValue = textStyles != null ? textStyles.value : 0;
                FontSynthesisValue fontSynthesis = spanStyle.fontSynthesis;
                int synthesisValue = fontSynthesis != null ? fontSynthesis.value : 65535;
                // The font resolver is reached through the intrinsics held by the captured
                // SpanApplier.
                TextIntrinsics intrinsics = (TextIntrinsics) params.intrinsics;
                TypefaceResult typefaceResult = ((FontResolver) intrinsics.fontResolver).resolve(fontFamilies, textDecorations, styleValue, synthesisValue);
                Typeface typeface;
                if (!(typefaceResult instanceof TypefaceResult)) {
                    TypefaceTracker previousTracker = intrinsics.typefaceTracker;
                    Object resolved = (intrinsics.typefaceTracker = new TypefaceTracker(typefaceResult, previousTracker)).typeface;
                    typeface = (Typeface) resolved;
                } else {
                    Object resolved2 = typefaceResult.value;
                    typeface = (Typeface) resolved2;
                }
                // Flag 33 is Spanned.SPAN_EXCLUSIVE_EXCLUSIVE, so text inserted at either end of
                // the range does not take the span.
                spannable.setSpan(new FontSpan(1, typeface), intValue, intValue6, 33);
                return unit;
        }
    }
}
