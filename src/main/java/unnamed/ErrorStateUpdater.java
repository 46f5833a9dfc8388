package unnamed;

import kotlin.jvm.functions.Function1;

public final class ErrorStateUpdater implements Function1 {
    public final int kind;
    public final Throwable error;

    public ErrorStateUpdater(Throwable error, int kind) {
        this.kind = kind;
        this.error = error;
    }

    @Override
    public final Object invoke(Object state) {
        // Each kind sets the error message on a copy. Kinds 0 to 2 and the default copy an
        // AiState and differ only in the final mask argument. Kind 3 copies a AskForm;
        // passing the other state type raises ClassCastException.
        switch (this.kind) {
            case 0:
                return AiState.copy((AiState) state, false, null, null, null, null, false, false, null, MessageUtils.errorMessage(this.error), 63);
            case 1:
                return AiState.copy((AiState) state, false, null, null, null, null, false, false, null, MessageUtils.errorMessage(this.error), 127);
            case 2:
                return AiState.copy((AiState) state, false, null, null, null, null, false, false, null, MessageUtils.errorMessage(this.error), 223);
            case 3:
                return AskForm.copy((AskForm) state, null, null, null, false, MessageUtils.errorMessage(this.error), 7);
            default:
                return AiState.copy((AiState) state, false, null, null, null, null, false, false, null, MessageUtils.errorMessage(this.error), 191);
        }
    }
}
