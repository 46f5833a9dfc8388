package unnamed;

/** The repository and result listener a view model gets when none is passed; set at start. */
public final class DefaultInstances {
    public static MailRepository mailRepository;
    public static final ResultListener resultListener = new ResultListener() {
    };

    private DefaultInstances() {
    }
}
