package unnamed;

/** The message change that deletes a message. */
public final class DeleteMutation implements SelectionValue {
    public static final DeleteMutation INSTANCE = new DeleteMutation();

    private DeleteMutation() {
    }
}
