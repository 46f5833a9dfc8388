package unnamed;

/** The repository as the view model holds it; the IMAP repository is its only kind. */
public class MailRepository extends ImapMailRepository {
    public MailRepository(CarrierDatabase database, ImapAccountStore store, TokenGateway tokens) {
        super(database, store, tokens);
    }
}
