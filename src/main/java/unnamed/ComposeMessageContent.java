/*
 * Composable body for the new-message screen, run with a Composer and its change flags. Mode 0
 * emits a root column holding a top bar row (close icon, title, send button), a divider and a
 * scrollable form column. The form column holds the From, To, Cc, Bcc, subject and body fields, an
 * attach link, one row per attachment and an optional error line. Every user action is routed into
 * the single onEvent callback through remembered action objects. Mode 1 redraws the same form
 * through MailWidgets.ComposeForm with the captured draft, account, contacts and callback. The
 * constructor used fixes the mode.
 */
package unnamed;

import java.util.List;
import kotlin.Unit;
import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ComposeMessageContent implements Function2 {
    // 0 draws the compose screen, 1 restarts the whole compose form
    public final int mode;
    /**
     * Single callback for every button and field. Each action wraps it in a remembered object, so
     * a new onEvent reference rebuilds all of those objects on the next run.
     */
    public final Function1 onEvent;
    /**
     * The draft being edited, read for each field's text, the sending flag, the attachment list
     * and the error message.
     */
    public final ComposeDraft state;
    /**
     * May be null, in which case the From field receives an empty account list.
     */
    public final MailAccount account;
    /**
     * Passed unchanged to the To, Cc and Bcc recipient fields.
     */
    public final List contacts;

    /**
     * Builds the mode 1 instance. Its parameter order differs from the mode 0 constructor below:
     * here onEvent comes after contacts.
     */
    public ComposeMessageContent(ComposeDraft state, MailAccount account, List contacts, Function1 onEvent, int marker) {
        mode = 1;
        this.state = state;
        this.account = account;
        this.contacts = contacts;
        this.onEvent = onEvent;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int mode = this.mode;
        Unit unit = Unit.INSTANCE;
        switch (mode) {
            case 0:
                {
                    Composer composer = (Composer) obj;
                    // Bit flags from the caller that describe how the inputs changed since the
                    // last run.
                    int changed = (Integer) obj2;
                    VerticalAlignment centerVertically = Alignment.centerVertically;
                    HorizontalAlignment start = Alignment.start;
                    // The second argument is false only when the two low bits of changed equal 2.
                    // For example, changed = 6 gives 6 & 3 = 2. When shouldExecute returns false,
                    // the else branch skips this whole group instead.
                    if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                        FillModifier fillMaxSize = SizeModifiers.fillMaxSize;
                        VerticalArrangement top = Arrangements.top;
                        ColumnMeasurePolicy columnPolicy = ColumnLayout.measurePolicy(top, start, composer, 0);
                        // The compound key hash, folded to an int, is stored on each emitted node
                        // through setKeyHash.
                        int keyHash = Long.hashCode(composer.compoundKeyHash);
                        LocalMap locals = composer.currentLocals();
                        ModifierChain rootModifier = ComposeNodes.materialize(composer, fillMaxSize);
                        UiNode.COMPANION.getClass();
                        NodeConstructor constructor = UiNodeOps.constructor;
                        // Every layout node below follows the same order. It calls
                        // startReusableNode, then createNode when the composer is inserting or
                        // useNode to reuse the existing node. It then sets measure policy, locals,
                        // key hash and modifier, and stays open until its matching end(true).
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(constructor);
                        } else {
                            composer.useNode();
                        }
                        NodeSetter setMeasurePolicy = UiNodeOps.setMeasurePolicy;
                        ComposeUtils.updateNode(setMeasurePolicy, composer, columnPolicy);
                        NodeSetter setLocals = UiNodeOps.setLocals;
                        ComposeUtils.updateNode(setLocals, composer, locals);
                        Integer keyHashValue = keyHash;
                        NodeSetter setKeyHash = UiNodeOps.setKeyHash;
                        ComposeUtils.updateNode(setKeyHash, composer, keyHashValue);
                        NodeUpdate applyKeyHash = UiNodeOps.applyKeyHash;
                        ComposeUtils.applyUpdate(composer, applyKeyHash);
                        NodeSetter setModifier = UiNodeOps.setModifier;
                        ComposeUtils.updateNode(setModifier, composer, rootModifier);
                        FillModifier fillMaxWidth = SizeModifiers.fillMaxWidth;
                        // Top bar is full width and 60 tall, with the top bar colour on a
                        // rectangle and padded 6 at the sides.
                        ModifierChain topBarModifier = LayoutModifiers.paddingSymmetric(
                                BundleUtils.background(SizeModifiers.height(fillMaxWidth, 60.0F), ThemeColors.topBar(composer), Shapes.RECTANGLE),
                                6.0F, 0.0F, 2);
                        HorizontalArrangement arrangementStart = Arrangements.start;
                        // The row centres its children vertically, so the icon, title and send
                        // button line up.
                        RowMeasurePolicy rowPolicy = RowKt.measurePolicy(arrangementStart, centerVertically, composer, 48);
                        int topBarKeyHash = Long.hashCode(composer.compoundKeyHash);
                        LocalMap topBarLocals = composer.currentLocals();
                        ModifierChain topBarNodeModifier = ComposeNodes.materialize(composer, topBarModifier);
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(constructor);
                        } else {
                            composer.useNode();
                        }
                        ComposeUtils.updateNode(setMeasurePolicy, composer, rowPolicy);
                        ComposeUtils.updateNode(setLocals, composer, topBarLocals);
                        // Does in one call the same set-and-apply of the key hash that the root
                        // node performs step by step above.
                        BundleKeys.applyKeyHash(topBarKeyHash, composer, setKeyHash, composer, applyKeyHash);
                        ComposeUtils.updateNode(setModifier, composer, topBarNodeModifier);
                        Function1 onEvent = this.onEvent;
                        // Remember pattern, repeated for every action. A stored action is reused
                        // unless onEvent changed or the slot is still empty. Slots are read in
                        // call order, so these triplets must keep the same order on every run.
                        boolean closeChanged = composer.changed(onEvent);
                        Object closeAction = composer.rememberedValue();
                        EmptySlot empty = Slots.EMPTY;
                        if (closeChanged || closeAction == empty) {
                            // The number separates this close action from the send (15) and attach
                            // (16) actions built on the same onEvent.
                            closeAction = new ComposeClickAction(onEvent, 14);
                            composer.updateRememberedValue(closeAction);
                        }
                        MaterialWidgets.iconButton((ActionRequest) closeAction, null, false, null, null, ComposeIcons.navigationIcon, composer, 1572864, 62);
                        CompositionKey typographyKey = TypographyLocals.LOCAL;
                        TextStyleSpec titleStyle = ((Typography) composer.consume(typographyKey)).titleStyle;
                        long textColor = ThemeColors.text(composer);
                        // Weight 1 lets the title take the row's leftover width, which pushes the
                        // send button to the row's end.
                        TextViews.text("NEW MESSAGE", new WeightModifier(1.0F, true), textColor, 0L, null, 0L, 0L, 0, false, 0, 0, titleStyle, composer, 6, 0,
                                131064);
                        long accent = ThemeColors.accent(composer);
                        long onAccent = ThemeColors.onAccent(composer);
                        RoundedShape sendShape = RoundedShapes.rounded(9.0F);
                        ComposeDraft state = this.state;
                        // The send button stops responding to clicks while the draft is being
                        // sent.
                        boolean sendEnabled = !state.sending;
                        SemanticsRole buttonRole = new SemanticsRole(0);
                        boolean sendChanged = composer.changed(onEvent);
                        Object sendAction = composer.rememberedValue();
                        if (sendChanged || sendAction == empty) {
                            sendAction = new ComposeClickAction(onEvent, 15);
                            composer.updateRememberedValue(sendAction);
                        }
                        ActionRequest onSend = (ActionRequest) sendAction;
                        EmptyModifier modifier = EmptyModifier.INSTANCE;
                        // The send button's content comes from SectionContent mode 4 over the
                        // draft, wrapped as a composable lambda with a fixed numeric key.
                        Surfaces.surface(LayoutModifiers.clickable(modifier, sendEnabled, null, buttonRole, onSend, 10), sendShape, accent, onAccent, 0.0F, null,
                                ComposableLambdas.composableLambda(221858768, new SectionContent(4, state), composer), composer, 12582912, 112);
                        // Spacer 8 wide keeps the send button off the row's end edge.
                        ComposeUtils.spacer(composer, SizeModifiers.width(modifier, 8.0F));
                        // Closes the top bar row that was opened for the close icon, title and
                        // send button.
                        composer.end(true);
                        MaterialWidgets.divider(null, 0.0F, ThemeColors.outline(composer), composer, 0, 3);
                        // Form modifier: it scrolls vertically, is width-bounded with 840 and
                        // fills the width, is centred horizontally and padded 20 and 18.
                        ModifierChain formBase = SizeModifiers.widthIn(
                                ComposableLambdas.scroll(RootModifier.create(), ComposableLambdas.rememberScroll(composer), true), 840.0F, 1).then(fillMaxWidth);
                        HorizontalAlignment centerHorizontally = Alignment.centerHorizontally;
                        ModifierChain formModifier = LayoutModifiers.padding(formBase.then(new HorizontalAlignModifier(centerHorizontally)), 20.0F, 18.0F);
                        ColumnMeasurePolicy formPolicy = ColumnLayout.measurePolicy(top, start, composer, 0);
                        int formKeyHash = Long.hashCode(composer.compoundKeyHash);
                        LocalMap formLocals = composer.currentLocals();
                        ModifierChain formNodeModifier = ComposeNodes.materialize(composer, formModifier);
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(constructor);
                        } else {
                            composer.useNode();
                        }
                        ComposeUtils.updateNode(setMeasurePolicy, composer, formPolicy);
                        ComposeUtils.updateNode(setLocals, composer, formLocals);
                        BundleKeys.applyKeyHash(formKeyHash, composer, setKeyHash, composer, applyKeyHash);
                        ComposeUtils.updateNode(setModifier, composer, formNodeModifier);
                        MailAccount account = this.account;
                        List accounts;
                        // A present account becomes a one-element list. Null falls through to the
                        // empty list below.
                        if (account != null) {
                            accounts = BundleUtils.listOfSingle(account);
                        } else {
                            accounts = null;
                        }
                        if (accounts == null) {
                            accounts = EmptyList.INSTANCE;
                        }
                        String from = state.from;
                        boolean fromChanged = composer.changed(onEvent);
                        Object fromChange = composer.rememberedValue();
                        if (fromChanged || fromChange == empty) {
                            // Field-change actions 4 to 9 each route one field of the draft (From,
                            // To, Cc, Bcc, subject, body) into onEvent.
                            fromChange = new ComposeFieldChange(onEvent, 4);
                            composer.updateRememberedValue(fromChange);
                        }
                        MailWidgets.FromAccountField(accounts, from, (Function1) fromChange, composer, 0);
                        ComposeUtils.spacer(composer, SizeModifiers.height(modifier, 14.0F));
                        String to = state.to;
                        boolean toChanged = composer.changed(onEvent);
                        Object toChange = composer.rememberedValue();
                        if (toChanged || toChange == empty) {
                            toChange = new ComposeFieldChange(onEvent, 5);
                            composer.updateRememberedValue(toChange);
                        }
                        Function1 onToChange = (Function1) toChange;
                        List contacts = this.contacts;
                        // To, Cc and Bcc share the same contacts list and differ only in label,
                        // value and change action.
                        MailWidgets.RecipientField("TO", to, contacts, onToChange, composer, 6);
                        String cc = state.cc;
                        boolean ccChanged = composer.changed(onEvent);
                        Object ccChange = composer.rememberedValue();
                        if (ccChanged || ccChange == empty) {
                            ccChange = new ComposeFieldChange(onEvent, 6);
                            composer.updateRememberedValue(ccChange);
                        }
                        MailWidgets.RecipientField("CC", cc, contacts, (Function1) ccChange, composer, 6);
                        String bcc = state.bcc;
                        boolean bccChanged = composer.changed(onEvent);
                        Object bccChange = composer.rememberedValue();
                        if (bccChanged || bccChange == empty) {
                            bccChange = new ComposeFieldChange(onEvent, 7);
                            composer.updateRememberedValue(bccChange);
                        }
                        MailWidgets.RecipientField("BCC", bcc, contacts, (Function1) bccChange, composer, 6);
                        String subject = state.subject;
                        boolean subjectChanged = composer.changed(onEvent);
                        Object subjectChange = composer.rememberedValue();
                        if (subjectChanged || subjectChange == empty) {
                            subjectChange = new ComposeFieldChange(onEvent, 8);
                            composer.updateRememberedValue(subjectChange);
                        }
                        MailWidgets.SubjectField("SUBJECT", subject, (Function1) subjectChange, composer, 6);
                        ComposeUtils.spacer(composer, SizeModifiers.height(modifier, 18.0F));
                        String body = state.body;
                        String htmlBody = state.htmlBody;
                        boolean bodyChanged = composer.changed(onEvent);
                        Object bodyChange = composer.rememberedValue();
                        if (bodyChanged || bodyChange == empty) {
                            bodyChange = new ComposeFieldChange(onEvent, 9);
                            composer.updateRememberedValue(bodyChange);
                        }
                        // The body editor receives both the plain body and the HTML body of the
                        // draft.
                        ComposeNodes.BodyEditor(body, htmlBody, (Function1) bodyChange, fillMaxWidth, composer, 3072);
                        ComposeUtils.spacer(composer, SizeModifiers.height(modifier, 14.0F));
                        TextStyleSpec labelStyle = ((Typography) composer.consume(typographyKey)).labelStyle;
                        long attachColor = ThemeColors.accent(composer);
                        SemanticsRole attachRole = new SemanticsRole(0);
                        boolean attachChanged = composer.changed(onEvent);
                        Object attachAction = composer.rememberedValue();
                        if (attachChanged || attachAction == empty) {
                            attachAction = new ComposeClickAction(onEvent, 16);
                            composer.updateRememberedValue(attachAction);
                        }
                        TextViews.text("+  ATTACH FILES",
                                LayoutModifiers.paddingSymmetric(LayoutModifiers.clickable(modifier, false, null, attachRole, (ActionRequest) attachAction, 11), 0.0F, 8.0F, 1),
                                attachColor, 0L, null, 0L, 0L, 0, false, 0, 0, labelStyle, composer, 6, 0, 131064);
                        // The attachment rows sit in one replace group, so a change in their
                        // number is handled inside this group.
                        composer.startReplaceGroup(-189208578);
                        // Each attachment becomes a bordered row holding a weighted info column
                        // and a remove button.
                        for (AttachmentInfo attachment : (List<AttachmentInfo>) state.attachments) {
                            // Row styling: 6 top padding outside a rounded 9 surface background
                            // and outline border, with 12 start padding inside.
                            ModifierChain itemModifier = LayoutModifiers.paddingEdges(
                                    CoroutineUtils.border(
                                            BundleUtils.background(LayoutModifiers.paddingEdges(SizeModifiers.fillMaxWidth, 0.0F, 6.0F, 0.0F, 0.0F, 13),
                                                    ThemeColors.surface(composer), RoundedShapes.rounded(9.0F)),
                                            ThemeColors.outline(composer), RoundedShapes.rounded(9.0F)),
                                    12.0F, 0.0F, 0.0F, 0.0F, 14);
                            RowMeasurePolicy itemPolicy = RowKt.measurePolicy(arrangementStart, centerVertically, composer, 48);
                            int itemKeyHash = Long.hashCode(composer.compoundKeyHash);
                            LocalMap itemLocals = composer.currentLocals();
                            ModifierChain itemNodeModifier = ComposeNodes.materialize(composer, itemModifier);
                            UiNode.COMPANION.getClass();
                            NodeConstructor itemConstructor = UiNodeOps.constructor;
                            composer.startReusableNode();
                            if (composer.inserting) {
                                composer.createNode(itemConstructor);
                            } else {
                                composer.useNode();
                            }
                            NodeSetter itemSetMeasurePolicy = UiNodeOps.setMeasurePolicy;
                            ComposeUtils.updateNode(itemSetMeasurePolicy, composer, itemPolicy);
                            NodeSetter itemSetLocals = UiNodeOps.setLocals;
                            ComposeUtils.updateNode(itemSetLocals, composer, itemLocals);
                            Integer itemKeyHashValue = itemKeyHash;
                            NodeSetter itemSetKeyHash = UiNodeOps.setKeyHash;
                            ComposeUtils.updateNode(itemSetKeyHash, composer, itemKeyHashValue);
                            NodeUpdate itemApplyKeyHash = UiNodeOps.applyKeyHash;
                            ComposeUtils.applyUpdate(composer, itemApplyKeyHash);
                            NodeSetter itemSetModifier = UiNodeOps.setModifier;
                            ComposeUtils.updateNode(itemSetModifier, composer, itemNodeModifier);
                            // Weight 1 gives the name and size column the row's spare width and
                            // leaves room for the remove button.
                            WeightModifier weight = new WeightModifier(1.0F, true);
                            ColumnMeasurePolicy infoPolicy = ColumnLayout.measurePolicy(top, start, composer, 0);
                            int infoKeyHash = Long.hashCode(composer.compoundKeyHash);
                            LocalMap infoLocals = composer.currentLocals();
                            ModifierChain infoNodeModifier = ComposeNodes.materialize(composer, weight);
                            composer.startReusableNode();
                            if (composer.inserting) {
                                composer.createNode(itemConstructor);
                            } else {
                                composer.useNode();
                            }
                            ComposeUtils.updateNode(itemSetMeasurePolicy, composer, infoPolicy);
                            ComposeUtils.updateNode(itemSetLocals, composer, infoLocals);
                            BundleKeys.applyKeyHash(infoKeyHash, composer, itemSetKeyHash, composer, itemApplyKeyHash);
                            ComposeUtils.updateNode(itemSetModifier, composer, infoNodeModifier);
                            String name = attachment.name;
                            CompositionKey itemTypographyKey = TypographyLocals.LOCAL;
                            TextStyleSpec bodyStyle = ((Typography) composer.consume(itemTypographyKey)).bodyStyle;
                            TextViews.text(name, null, ThemeColors.text(composer), 0L, null, 0L, 0L, 2, false, 1, 0, bodyStyle, composer, 0, 24960, 110586);
                            // Integer division truncates to whole kilobytes. For example, a size
                            // of 1536 gives "1 KB" and 1023 gives "0 KB".
                            String sizeText = attachment.size / 1024L + " KB";
                            TextStyleSpec captionStyle = ((Typography) composer.consume(itemTypographyKey)).captionStyle;
                            TextViews.text(sizeText, null, ThemeColors.mutedText(composer), 0L, null, 0L, 0L, 0, false, 0, 0, captionStyle, composer, 0, 0, 131066);
                            // Closes the info column, so the remove button is placed in the row
                            // beside it.
                            composer.end(true);
                            // The non-short-circuit | makes both change checks run every time.
                            // This keeps the slot reads in step, and a different attachment at
                            // this position gets a fresh remove action.
                            boolean removeChanged = composer.changed(onEvent) | composer.changedInstance(attachment);
                            Object removeAction = composer.rememberedValue();
                            if (removeChanged || removeAction == empty) {
                                removeAction = new AttachmentRemoveAction(onEvent, attachment, 0);
                                composer.updateRememberedValue(removeAction);
                            }
                            // The remove button's icon comes from SectionContent mode 3 over this
                            // attachment.
                            MaterialWidgets.iconButton((ActionRequest) removeAction, null, false, null, null,
                                    ComposableLambdas.composableLambda(-1530604747, new SectionContent(3, attachment), composer), composer,
                                    1572864, 62);
                            // Closes this attachment's row.
                            composer.end(true);
                        }
                        composer.end(false);
                        String error = state.error;
                        // The two branches use different group keys, so the composer sees showing
                        // and hiding the error as a group swap.
                        if (error == null) {
                            composer.startReplaceGroup(-1568718973);
                            composer.end(false);
                        } else {
                            composer.startReplaceGroup(-1568718972);
                            ComposeUtils.spacer(composer, SizeModifiers.height(modifier, 12.0F));
                            TextViews.text(error, null, ThemeColors.error(composer), 0L, null, 0L, 0L, 0, false, 0, 0,
                                    ((Typography) composer.consume(TypographyLocals.LOCAL)).bodyStyle, composer, 0, 0, 131066);
                            composer.end(false);
                        }
                        // Closes the form column, then the root column opened at the start.
                        composer.end(true);
                        composer.end(true);
                    } else {
                        // Nothing relevant changed, so the previous output is kept and this group
                        // is skipped.
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            default:
                {
                    Composer composer = (Composer) obj;
                    ((Integer) obj2).getClass();
                    // The incoming Integer is only type-checked. The flags passed on are
                    // recomputed from the fixed value 73.
                    int changedFlags = RuntimeHelpers.updateChangedFlags(73);
                    MailWidgets.ComposeForm(this.state, this.account, this.contacts, this.onEvent, composer, changedFlags);
                    return unit;
                }
        }
    }

    public ComposeMessageContent(Function1 onEvent, ComposeDraft state, MailAccount account, List contacts) {
        mode = 0;
        this.onEvent = onEvent;
        this.state = state;
        this.account = account;
        this.contacts = contacts;
    }
}
