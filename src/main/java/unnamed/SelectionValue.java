package unnamed;

/** A change applied to messages: flag, read, lock, archive, move or delete. */
public interface SelectionValue {
}
