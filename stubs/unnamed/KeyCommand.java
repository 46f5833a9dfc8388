// Stand-in for androidx.compose.foundation.text.KeyCommand as the key-input handler receives it (the command and whether it edits text).
package unnamed;

public final class KeyCommand {
    public final TextKeyCommand command;
    public final boolean editsText;

    public KeyCommand(TextKeyCommand command) {
        this.command = command;
        this.editsText = command.editsText;
    }
}
