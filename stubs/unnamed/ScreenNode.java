// Compose stand-in: a node of the composed UI (the part of LayoutNode that is kept); the node tree is the screen.
package unnamed;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public class ScreenNode {
    public ScreenNode parent;
    public final ArrayList<ScreenNode> children = new ArrayList<>();
    /** What the node is, e.g. Column, Row, Text, TextField, Button. */
    public String kind = "Node";
    public String text;
    public String tag;
    public String label;
    /** Non-null: the node is clickable and a click runs it. */
    public Function0 onClick;
    public boolean enabled = true;
    /** Non-null: the node is a text field showing this value. */
    public String fieldValue;
    /** Receives the new text (a String) when the user edits the field. */
    public Function1 onValueChange;
    /** Non-null: the Android View an interop node holds (AndroidView); the dump shows its class and a text view's text. */
    public android.view.View view;
    /** Non-null: a fling across the node ends with its velocity (a Float) handed to it (Modifier.draggable's onDragStopped). */
    public Function1 onFling;
    /** The node's custom accessibility actions by label (a click on the label runs it). */
    public final LinkedHashMap<String, Function0> actions = new LinkedHashMap<>();
    public Object measurePolicy;
    public Object modifier;
    public Object locals;
    public int keyHash;

    public ScreenNode() {
    }

    public ScreenNode(String kind) {
        this.kind = kind;
    }

    /** The tree from this node, one node a line, indented by depth. */
    public final String dump() {
        StringBuilder sb = new StringBuilder();
        dump(sb, 0);
        return sb.toString();
    }

    private void dump(StringBuilder sb, int depth) {
        for (int i = 0; i < depth; i++) sb.append("  ");
        sb.append(kind);
        if (text != null) sb.append(" \"").append(text).append('"');
        if (tag != null) sb.append(" tag=").append(tag);
        if (label != null) sb.append(" label=\"").append(label).append('"');
        if (onClick != null) sb.append(" clickable");
        if (!enabled) sb.append(" disabled");
        if (fieldValue != null) sb.append(" value=\"").append(fieldValue).append('"');
        if (view != null) sb.append(' ').append(view.getClass().getSimpleName());
        if (view instanceof android.widget.TextView) sb.append(" value=\"").append(((android.widget.TextView) view).getText()).append('"');
        if (!actions.isEmpty()) sb.append(" actions=").append(actions.keySet());
        sb.append('\n');
        for (ScreenNode c : children) c.dump(sb, depth + 1);
    }

    /** The first node, depth first, whose text, tag, label or action is key. */
    public final ScreenNode find(String key) {
        if (key.equals(text) || key.equals(tag) || key.equals(label) || key.equals(fieldValue) && onValueChange == null || actions.containsKey(key)) return this;
        for (ScreenNode c : children) {
            ScreenNode n = c.find(key);
            if (n != null) return n;
        }
        return null;
    }
}
