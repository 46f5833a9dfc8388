// Stand-in for androidx.compose.foundation.interaction.MutableInteractionSource: a flow of interactions.
package unnamed;

import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.SharedFlowKt;
import kotlinx.coroutines.channels.BufferOverflow;

public final class InteractionSourceRef {
    public final MutableSharedFlow interactions = SharedFlowKt.MutableSharedFlow(0, 16, BufferOverflow.DROP_OLDEST);

    public final boolean tryEmit(Object interaction) {
        return interactions.tryEmit(interaction);
    }
}
