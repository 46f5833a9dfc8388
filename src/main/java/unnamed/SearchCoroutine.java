/*
 * Runs one of two message searches as a coroutine body, chosen by which constructor built it.
 * Variant 0 reads locally: a blank term returns the current folder's messages, otherwise it runs a
 * database search capped at 200. Variant 1 parses the term into tokens and runs the joined query
 * over IMAP on each account's selectable folders. It saves the fetched messages, reads the
 * matching rows back from the database, then dedupes, sorts and caps them at 1000. A supplied
 * check is polled between accounts and folders so a stopped search returns what it has so far.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.Locale;
import java.util.Set;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.io.CloseableKt;
import kotlin.jvm.functions.Function2;

public class SearchCoroutine extends SuspendLambda implements Function2 {
    /**
     * Set to 1 by the repository-first constructor and to 0 by the term-first one; it selects the
     * branch in create, invoke and invokeSuspend.
     */
    public final int variant;
    public final ImapMailRepository store;
    public final String term;
    public final CarrierAccountViewModel viewModel;

    public SearchCoroutine(ImapMailRepository imapMailRepository, String str, CarrierAccountViewModel carrierAccountViewModel, Continuation continuation) {
        super(2, continuation);
        this.variant = 1;
        this.store = imapMailRepository;
        this.term = str;
        this.viewModel = carrierAccountViewModel;
    }

    @Override
    public final Continuation create(Continuation continuation, Object obj) {
        ImapMailRepository imapMailRepository;
        String str;
        CarrierAccountViewModel carrierAccountViewModel;
        switch (this.variant) {
            case 0:
                String str2 = this.term;
                imapMailRepository = this.store;
                carrierAccountViewModel = this.viewModel;
                str = str2;
                // Each copy is made with the constructor matching its own variant, so a fresh
                // coroutine keeps the same kind of search.
                return new SearchCoroutine(str, imapMailRepository, carrierAccountViewModel, continuation);
            default:
                str = this.term;
                imapMailRepository = this.store;
                carrierAccountViewModel = this.viewModel;
                return new SearchCoroutine(imapMailRepository, str, carrierAccountViewModel, continuation);
        }
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        switch (this.variant) {
            case 0:
                // Both variants run a fresh copy bound to the given continuation, starting it with
                // Unit, and this instance is left unused.
                return ((SearchCoroutine) create((Continuation) continuation, coroutineScope)).invokeSuspend(Unit.INSTANCE);
            default:
                return ((SearchCoroutine) create((Continuation) continuation, coroutineScope)).invokeSuspend(Unit.INSTANCE);
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        try {
            switch (this.variant) {
                case 0: {
                    Preconditions.throwOnFailure(obj);
                    List messages;
                    if (StringUtils.isBlank(this.term)) {
                        // A blank term falls back to the folder id held in the view model's
                        // current state.
                        messages = this.store.loadFolder(((MailUiState) this.viewModel.stateFlow.getValue()).folderId).messages;
                    } else {
                        CarrierDatabase database = this.store.database;
                        String[] columns = CarrierDatabase.COLUMNS;
                        messages = database.searchMessages(this.term, 200);
                    }
                    return messages;
                }
                default: {
                    Preconditions.throwOnFailure(obj);
                    // This object is read as a Boolean before each account and each folder; false
                    // ends the search with the results collected so far.
                    ComposableLambdas isActive = new ComposableLambdas(13, this.viewModel, this.term);
                    CarrierDatabase carrierDatabase = this.store.database;
                    String str = this.term;
                    Set knownKeys = SearchQuery.KNOWN_KEYS;
                    ArrayList terms = new ArrayList<>();
                    PositionRef cursor = new PositionRef();
                    // "#key:value" tokens keep their key only when it is a known one.
                    while (cursor.value < str.length()) {
                        while (cursor.value < str.length() && Defaults.isWhitespace(str.charAt(cursor.value))) {
                            cursor.value++;
                        }
                        if (cursor.value >= str.length()) {
                            break;
                        }
                        if (str.charAt(cursor.value) == '#') {
                            int keyStart = cursor.value + 1;
                            cursor.value = keyStart;
                            while (cursor.value < str.length() && str.charAt(cursor.value) != ':' && !Defaults.isWhitespace(str.charAt(cursor.value))) {
                                cursor.value++;
                            }
                            // A key ends at ':' or whitespace and is lower-cased with Locale.ROOT;
                            // a value that reads back blank is dropped together with its key.
                            if (cursor.value < str.length() && str.charAt(cursor.value) == ':') {
                                String key = str.substring(keyStart, cursor.value).toLowerCase(Locale.ROOT);
                                cursor.value++;
                                String value = SearchQuery.readTerm(cursor, str);
                                if (!StringUtils.isBlank(value)) {
                                    String knownKey = null;
                                    if (knownKeys.contains(key)) {
                                        knownKey = key;
                                    }
                                    terms.add(new SearchTerm(knownKey, value));
                                }
                                continue;
                            }
                            // With no ':' after the key, the cursor goes back to just past '#', so
                            // the '#' is skipped and the rest is read as a plain term.
                            cursor.value = keyStart;
                        }
                        String value = SearchQuery.readTerm(cursor, str);
                        if (StringUtils.isBlank(value)) {
                            value = null;
                        }
                        if (value != null) {
                            terms.add(new SearchTerm(null, value));
                        }
                    }
                    // Tokens are joined with single spaces, each first passed through
                    // ValueTransform(3); a blank result ends at the illegal-argument report below.
                    String query = ListUtils.joinToString(terms, " ", null, null, new ValueTransform(3), 30);
                    if (!StringUtils.isBlank(query)) {
                        Iterable accounts = this.store.accountStore.accounts();
                        String[] columns = CarrierDatabase.COLUMNS;
                        ResultList folders = carrierDatabase.listFolders(null);
                        ArrayList arrayList2 = new ArrayList<>();
                        int successes = 0;
                        Throwable lastError = null;
                        for (AccountConfig u : (Iterable<AccountConfig>) accounts) {
                            if (!(Boolean) isActive.get()) {
                                // Stopping between accounts returns the collected messages sorted,
                                // before any further connection is opened.
                                return ListUtils.sortedWith(arrayList2, new SortKeyComparator(25));
                            }
                            ArrayList accountFolders = new ArrayList<>();
                            ListIterator folderIterator = folders.listIterator(0);
                            while (folderIterator.hasNext()) {
                                Object next = folderIterator.next();
                                MailFolder folder = (MailFolder) next;
                                AccountId accountId = folder.accountId;
                                // A folder is searched only if it belongs to this account, has a
                                // non-blank path and is selectable.
                                if (accountId != null && (accountId.value == u.id && !StringUtils.isBlank(folder.path) && folder.isSelectable)) {
                                    accountFolders.add(next);
                                }
                            }
                            Iterable filter = ListUtils.sortedWith(accountFolders, new SortKeyComparator(24));
                            Object outcome;
                            try {
                                ImapConnection openConnection = this.store.openConnection(u);
                                List partial = null;
                                try {
                                    Iterator it3 = filter.iterator();
                                    while (it3.hasNext()) {
                                        MailFolder z = (MailFolder) it3.next();
                                        if (!(Boolean) isActive.get()) {
                                            // The break leaves the folder loop, so the connection
                                            // is closed below before the partial list is returned.
                                            partial = ListUtils.sortedWith(arrayList2, new SortKeyComparator(26));
                                            break;
                                        }
                                        Object attempt;
                                        try {
                                            openConnection.selectFolder(z.path);
                                            // Only the last 60 entries of the sorted UID list are
                                            // kept; for example, 100 hits leave hits 41 to 100.
                                            Collection uids = ListUtils.takeLast(60, ListUtils.sorted(openConnection.searchUids(query)));
                                            if (!uids.isEmpty()) {
                                                // Flags for the kept UIDs are fetched as one
                                                // comma-joined request and turned into messages for
                                                // this account and folder before they are saved.
                                                carrierDatabase.saveMessages(ImapMailRepository.toMessages(u, z,
                                                        openConnection.fetchFlags(ListUtils.joinToString(uids, ",", null, null,
                                                        null, 62))));
                                                Set uidSet = ListUtils.toSet(uids);
                                                long accountKey = u.id;
                                                // Results come back as stored rows: up to 1000
                                                // messages of this folder are read, and only those
                                                // whose item id is among the kept UIDs are kept.
                                                ResultList k2 = carrierDatabase.findMessages(new AccountId(accountKey), z.id, 1000);
                                                ArrayList arrayList6 = new ArrayList<>();
                                                ListIterator messageIterator = k2.listIterator(0);
                                                while (messageIterator.hasNext()) {
                                                    Object message = messageIterator.next();
                                                    if (uidSet.contains(((MessageInfo) message).item.id)) {
                                                        arrayList6.add(message);
                                                    }
                                                }
                                                CollectionHelpers.addAllTo(arrayList6, arrayList2);
                                            }
                                            // A folder counts as a success once its search
                                            // finishes without throwing, even with no hits; a
                                            // failure is stored as a Failure instead.
                                            attempt = successes;
                                            successes++;
                                        } catch (Throwable th2) {
                                            attempt = new Failure(th2);
                                        }
                                        Throwable error = Results.exceptionOrNull(attempt);
                                        if (error != null) {
                                            lastError = error;
                                        }
                                    }
                                } catch (Throwable th3) {
                                    // Anything escaping the folder loop closes the connection with
                                    // the throwable attached, then rethrows so the account-level
                                    // catch records it.
                                    CloseableKt.closeFinally(openConnection, th3);
                                    throw th3;
                                }
                                openConnection.close();
                                if (partial != null) {
                                    return partial;
                                }
                                outcome = Unit.INSTANCE;
                            } catch (Throwable th4) {
                                // A failure to connect, or one rethrown above, becomes an error
                                // for this account only, and the loop moves on to the next
                                // account.
                                outcome = new Failure(th4);
                            }
                            Throwable error = Results.exceptionOrNull(outcome);
                            if (error != null) {
                                lastError = error;
                            }
                        }
                        // The search fails only if no folder succeeded. For example, two accounts
                        // that both fail to connect throw the second error, while one successful
                        // folder returns results and drops every error.
                        if (successes == 0 && lastError != null) {
                            throw lastError;
                        }
                        HashSet hashSet = new HashSet<>();
                        ArrayList arrayList4 = new ArrayList<>();
                        int size = arrayList2.size();
                        int index = 0;
                        while (index < size) {
                            Object next = arrayList2.get(index);
                            index++;
                            // Duplicates are removed by the message item, keeping the first
                            // occurrence in gathering order.
                            if (hashSet.add(((MessageInfo) next).item)) {
                                arrayList4.add(next);
                            }
                        }
                        // The deduped messages are ordered by SortKeyComparator(23) and cut to the
                        // first 1000.
                        return ListUtils.take(1000, ListUtils.sortedWith(arrayList4, new SortKeyComparator(23)));
                    }
                    Errors.illegalArgument("Enter something to search for");
                    return null;
                }
            }
        } catch (Throwable thrown) {
            // Every throwable, checked ones included, leaves unchanged; this also lets the stored
            // lastError be thrown from a method that declares no exceptions.
            throw sneakyThrow(thrown);
        }
    }

    public SearchCoroutine(String str, ImapMailRepository imapMailRepository, CarrierAccountViewModel carrierAccountViewModel, Continuation continuation) {
        super(2, continuation);
        this.variant = 0;
        this.term = str;
        this.store = imapMailRepository;
        this.viewModel = carrierAccountViewModel;
    }

    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
