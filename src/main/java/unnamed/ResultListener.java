package unnamed;

/** A view model collaborator that is handed in and kept (sortOrder); nothing calls it. */
public interface ResultListener {
}
