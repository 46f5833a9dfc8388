package unnamed;

/** The message change that moves a message to a folder. */
public final class MoveMutation implements SelectionValue {
    public final String destination;

    public MoveMutation(String destination) {
        this.destination = destination;
    }
}
