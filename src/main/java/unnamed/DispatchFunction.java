/*
 * Packs four different callbacks into one Function1, where kind selects the behaviour and four
 * Object slots plus flag carry the captured values. Kind 0 handles a selection over a message
 * list, and kind 1 fills a context menu for one message. Kind 2 applies scale, alpha and transform
 * origin to a graphics layer, and any other kind handles a tap on a text field. Each branch casts
 * the slots back to the types it expects, so a constructor must put each value in the slot that
 * branch reads.
 */
package unnamed;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.reflect.KProperty;

public final class DispatchFunction implements Function1 {
    public final Object primary;
    public final Object secondary;
    public final boolean flag;
    public final Object tertiary;
    public final Object quaternary;
    public final int kind;

    @Override
    public final Object invoke(Object obj0) {
        Unit unit = Unit.INSTANCE;
        switch (kind) {
            case 0: {
                SelectionValue selection = (SelectionValue) obj0;
                ArrayList list = (ArrayList) primary;
                Function1 onSelect = (Function1) secondary;
                MutableState pendingIds = (MutableState) tertiary;
                MutableState pendingSelection = (MutableState) quaternary;
                selection.getClass();
                // Only messages whose locked flag is false are collected, in list order.
                ArrayList unlocked = new ArrayList();
                int i = 0;
                int size = list.size();
                int i2 = 0;
                while (i2 < size) {
                    Object obj1 = list.get(i2);
                    i2++;
                    if (!((MessageItem) obj1).locked) {
                        unlocked.add(obj1);
                    }
                }
                // A LinkedHashSet keeps the unlocked ids in first-seen order and drops duplicates.
                LinkedHashSet ids = new LinkedHashSet();
                int size1 = unlocked.size();
                while (i < size1) {
                    Object obj2 = unlocked.get(i);
                    i++;
                    ids.add(((MessageItem) obj2).id);
                }
                // With no unlocked message the selection goes straight to onSelect; for example, a
                // list of two locked messages invokes it at once.
                if (ids.isEmpty()) {
                    onSelect.invoke(selection);
                    return unit;
                }
                // Otherwise the ids and the selection are stored in the two states instead of
                // calling onSelect; when flag is true, nothing is stored or invoked.
                if (!flag) {
                    pendingIds.setValue(ids);
                    pendingSelection.setValue(selection);
                }
                return unit;
            }
            case 1: {
                MenuBuilder menu = (MenuBuilder) obj0;
                boolean locked = ((MessageItem) primary).locked;
                ActionRequest quickLook = (ActionRequest) secondary;
                ActionRequest lockToggle = (ActionRequest) quaternary;
                MutableState deleteState = (MutableState) tertiary;
                menu.getClass();
                ResultList items = CoroutineUtils.newList();
                // Menu order is fixed: the quick-look entry comes first with its label chosen by
                // flag, then the lock entry labelled by the message's current locked state.
                items.add(new MenuEntry(flag ? "Close quick look" : "Quick look", new ClickListener(0, quickLook)));
                items.add(new MenuEntry(locked ? "Unlock message" : "Lock message", new ClickListener(1, lockToggle)));
                // Delete is offered only for unlocked messages, so a locked message gets a
                // two-entry menu.
                if (!locked) {
                    items.add(new MenuEntry("Delete message", new StateCallback(deleteState, 6)));
                }
                ResultList group = CoroutineUtils.build(items);
                KProperty[] properties = MenuActions.properties;
                MenuKey key = MenuHeaders.actions;
                KProperty property = MenuActions.properties[31];
                menu.addGroup(key, group);
                return unit;
            }
            case 2: {
                LayerProperties layer = (LayerProperties) obj0;
                BooleanState visible = ((TransitionHolder) primary).visibleState;
                StateHolder origin = (MutableState) tertiary;
                StateHolder scale = (StateHolder) secondary;
                StateHolder alpha = (StateHolder) quaternary;
                // With flag set, scale jumps between 1 and 0.8 and alpha between 1 and 0, driven
                // by the visible state. Without flag, both follow the scale and alpha holders.
                layer.setScaleX(!flag ? ((Number) scale.getValue()).floatValue() : ((Boolean) visible.getValue()).booleanValue() ? 1.0f : 0.8f);
                layer.setScaleY(!flag ? ((Number) scale.getValue()).floatValue() : ((Boolean) visible.getValue()).booleanValue() ? 1.0f : 0.8f);
                layer.setAlpha(!flag ? ((Number) alpha.getValue()).floatValue() : ((Boolean) visible.getValue()).booleanValue() ? 1.0f : 0.0f);
                layer.setTransformOrigin(((PackedTransformOrigin) origin.getValue()).packedValue);
                return unit;
            }
            default: {
                SelectionState wy = (SelectionState) primary;
                InputHandler handler = (InputHandler) secondary;
                SyncOptions options = (SyncOptions) tertiary;
                OffsetMapper mapper = (OffsetMapper) quaternary;
                ValueBox vb = (ValueBox) obj0;
                // A tap on an unfocused field requests focus. On a focused field it hides the text
                // toolbar if one is present.
                if (!wy.isFocused()) {
                    InputHandler.requestFocus(handler);
                } else {
                    ToolbarHandle toolbar = wy.toolbar;
                    if (toolbar != null) {
                        ((TextToolbar) toolbar).hide();
                    }
                }
                // isFocused is queried again here, so the focus state after requestFocus decides
                // whether the flag-controlled positioning runs.
                if (wy.isFocused() && flag) {
                    if (wy.currentMode() != SelectionMode.Selection) {
                        LayoutSnapshot layout = wy.layout();
                        if (layout != null) {
                            long position = vb.value;
                            SavedStateOwner holder = wy.valueHolder;
                            Function1 mtVar = wy.onValueChange;
                            // The tap position becomes a layout offset, which is mapped back
                            // through mapper. It is then sent to onValueChange as a copy whose
                            // range starts and ends at that offset.
                            int offset = mapper.toOriginal(layout.offsetAt(position, true));
                            mtVar.invoke(TextValue.copy((TextValue) holder.value, null, RangeUtils.pack(offset, offset), 5));
                            int length = ((CarrierTextField) wy.textHolder.value).text.length();
                            // Cursor mode is set only when the text is non-empty.
                            if (length > 0) {
                                wy.modeState.setValue(SelectionMode.Cursor);
                            }
                        }
                    } else {
                        // In Selection mode the position goes to options.onPosition instead.
                        options.onPosition(vb);
                    }
                }
                return unit;
            }
        }
    }

    /**
     * Builds a kind 1 function; deleteState goes to tertiary and lockToggle to quaternary,
     * matching what the kind 1 branch reads.
     */
    public DispatchFunction(boolean flag, MessageItem message, ActionRequest quickLook, ActionRequest lockToggle, MutableState deleteState) {
        this.kind = 1;
        this.flag = flag;
        this.primary = message;
        this.secondary = quickLook;
        this.quaternary = lockToggle;
        this.tertiary = deleteState;
    }

    public DispatchFunction(Object primary, Object secondary, boolean flag, Object tertiary, Object quaternary, int kind) {
        this.kind = kind;
        this.primary = primary;
        this.secondary = secondary;
        this.flag = flag;
        this.tertiary = tertiary;
        this.quaternary = quaternary;
    }

    /**
     * Builds a kind 2 function; scale goes to secondary, origin to tertiary and alpha to
     * quaternary, matching the kind 2 branch.
     */
    public DispatchFunction(boolean flag, TransitionHolder transitionHolder, MutableState originState, StateSize scaleSize, StateSize alphaSize) {
        this.kind = 2;
        this.flag = flag;
        this.primary = transitionHolder;
        this.tertiary = originState;
        this.secondary = scaleSize;
        this.quaternary = alphaSize;
    }
}
