package unnamed;

import java.util.List;
import kotlin.jvm.functions.Function1;

/**
 * A state change from an edit: kinds 6 to 10 set the five connector fields from the action's
 * value, kind 11 sets the ask panel's question. Built from a text and items, it puts an answer
 * and its sources into the ask panel.
 */
public final class StateUpdate implements Function1 {
    public final Object action;
    public final int kind;
    public final String text;
    public final List items;

    public StateUpdate(Object action, int kind) {
        this.action = action;
        this.kind = kind;
        this.text = null;
        this.items = null;
    }

    public StateUpdate(int kind, String text, List items) {
        this.action = null;
        this.kind = kind;
        this.text = text;
        this.items = items;
    }

    @Override
    public final Object invoke(Object state) {
        if (action == null) {
            return AskForm.copy((AskForm) state, null, text, items, false, null, 1);
        }
        switch (kind) {
            case 6:
                return AiState.copy((AiState) state, ((SetCustomEndpointAction) action).value, null, null, null, null, false, false, null, null, 254);
            case 7:
                return AiState.copy((AiState) state, false, ((SetEndpointUrlAction) action).value, null, null, null, false, false, null, null, 253);
            case 8:
                return AiState.copy((AiState) state, false, null, ((SetApiKeyAction) action).value, null, null, false, false, null, null, 251);
            case 9:
                return AiState.copy((AiState) state, false, null, null, ((SetModelNameAction) action).value, null, false, false, null, null, 247);
            case 10:
                return AiState.copy((AiState) state, false, null, null, null, ((SetTimeoutAction) action).value, false, false, null, null, 239);
            default:
                return AskForm.copy((AskForm) state, ((SetQuestionAction) action).value, null, null, false, null, 30);
        }
    }
}
