package unnamed;

/** The message change that archives a message. */
public final class ArchiveMutation implements SelectionValue {
    public static final ArchiveMutation INSTANCE = new ArchiveMutation();

    private ArchiveMutation() {
    }
}
