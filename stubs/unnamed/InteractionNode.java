// Stand-in for foundation's interaction-emitting Modifier.Node (AbstractClickableNode): its source, press and active interactions.
package unnamed;

import kotlinx.coroutines.CoroutineScope;

public class InteractionNode extends BaseNode {
    public InteractionSourceRef interactionSource;
    public Interaction pressInteraction;
    public final SlotSet activeInteractions = new SlotSet();
    public boolean activated;

    public final CoroutineScope coroutineScope() {
        return getCoroutineScope();
    }

    public void onActivated() {
        activated = true;
    }

    public void onDeactivated() {
        activated = false;
    }
}
