package unnamed;

/** A view model collaborator that is handed in and kept (listOrder); nothing calls it. */
public interface ListOrdering {
}
