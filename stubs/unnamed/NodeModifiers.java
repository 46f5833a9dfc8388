// Stand-in for LayoutNode's modifier handling: walks the chain, keeps element nodes attached and sets tag, label and click from it (composables set other fields after).
package unnamed;

import java.util.ArrayList;
import java.util.List;
import kotlin.jvm.functions.Function0;

public final class NodeModifiers {
    public static void elements(ModifierChain modifier, List<ModifierChain> out) {
        if (modifier instanceof CombinedModifier) {
            elements(((CombinedModifier) modifier).outer, out);
            elements(((CombinedModifier) modifier).inner, out);
        } else if (modifier != null && modifier != EmptyModifier.INSTANCE) {
            out.add(modifier);
        }
    }

    public static void apply(ScreenNode node, ModifierChain modifier) {
        node.modifier = modifier;
        List<ModifierChain> elements = new ArrayList<>();
        elements(modifier, elements);
        String tag = null;
        String label = null;
        Function0 onClick = null;
        boolean enabled = true;
        kotlin.jvm.functions.Function1 onFling = null;
        java.util.Map<String, Function0> actions = new java.util.LinkedHashMap<>();
        List<BaseNode> kept = new ArrayList<>();
        List<BaseNode> old = node instanceof UiNode ? ((UiNode) node).nodes : new ArrayList<>();
        for (ModifierChain element : elements) {
            if (element instanceof TestTagElement) {
                tag = ((TestTagElement) element).tag;
            } else if (element instanceof ClickableElement) {
                ClickableElement clickable = (ClickableElement) element;
                onClick = clickable.onClick;
                enabled = clickable.enabled;
            } else if (element instanceof SemanticsElement) {
                SortState config = new SortState();
                ((SemanticsElement) element).block.invoke(config);
                Object description = config.values.get(SemanticsKeys.CONTENT_DESCRIPTION);
                if (description != null) {
                    label = description.toString();
                }
                Object custom = config.values.get(SemanticsKeys.CUSTOM_ACTIONS);
                for (Object action : custom instanceof List ? (List<?>) custom : List.of()) {
                    actions.put(((MenuEntry) action).label, ((MenuEntry) action).action);
                }
                Object testTag = config.values.get(SemanticsKeys.TEST_TAG);
                if (testTag != null) {
                    tag = testTag.toString();
                }
            } else if (element instanceof PlainElement && "draggable".equals(((PlainElement) element).name)) {
                onFling = (kotlin.jvm.functions.Function1) ((PlainElement) element).values[0];
            } else if (element instanceof ElementBase) {
                ElementBase nodeElement = (ElementBase) element;
                BaseNode reused = null;
                for (BaseNode candidate : old) {
                    // Reuse takes the first not-yet-kept old node of the same class, whatever its
                    // position; Compose's node chain matches old and new elements in order.
                    if (!kept.contains(candidate) && candidate.element != null && candidate.element.getClass() == nodeElement.getClass()) {
                        reused = candidate;
                        break;
                    }
                }
                if (reused != null) {
                    reused.element = nodeElement;
                    // Update runs on every reuse here, while Compose skips it when the new element
                    // equals the old one.
                    nodeElement.update(reused);
                } else {
                    reused = nodeElement.create();
                    reused.element = nodeElement;
                    reused.owner = node instanceof UiNode ? (UiNode) node : null;
                    reused.attach();
                }
                kept.add(reused);
            }
        }
        for (BaseNode previous : old) {
            if (!kept.contains(previous)) {
                previous.detach();
            }
        }
        if (node instanceof UiNode) {
            ((UiNode) node).nodes.clear();
            ((UiNode) node).nodes.addAll(kept);
        }
        node.tag = tag;
        node.label = label;
        node.onClick = onClick;
        node.enabled = enabled;
        node.onFling = onFling;
        node.actions.clear();
        node.actions.putAll(actions);
    }
}
