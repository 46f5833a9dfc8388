/*
 * A suspend lambda that runs one of three database reads, chosen by caseIndex. Case 0 loads the
 * settings store. Case 1 reads every ai_verdict row into a map keyed by account, folder and uid.
 * Any other index builds the folder list and loads the most recently updated draft together with
 * its attachment info, returning both as a ConfigSource. invoke makes a fresh copy through create
 * and runs it, so each call starts from a new instance with the same store and case.
 */
package unnamed;

import android.database.Cursor;

import java.util.ArrayList;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlin.ResultKt;
import kotlin.Unit;

public final class DraftAndVerdictLoader extends SuspendLambda implements Function2 {
    /**
     * Chooses the job: 0 is settings, 1 is verdicts, and any other value is the folder list and
     * draft.
     */
    public final int caseIndex;
    public final CarrierAccountViewModel store;

    public DraftAndVerdictLoader(CarrierAccountViewModel carrierAccountViewModel, Continuation continuation, int i) {
        super(2, continuation);
        this.caseIndex = i;
        this.store = carrierAccountViewModel;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // All three branches do the same thing: copy this instance through create with the same
        // caseIndex, then run the copy with Unit.
        int i = this.caseIndex;
        Unit unitValue = Unit.INSTANCE;
        CoroutineScope coroutineScope = (CoroutineScope) obj;
        Continuation continuation = (Continuation) obj2;
        switch (i) {
            case 0:
                return ((DraftAndVerdictLoader) create(continuation, coroutineScope)).invokeSuspend(unitValue);
            case 1:
                return ((DraftAndVerdictLoader) create(continuation, coroutineScope)).invokeSuspend(unitValue);
            default:
                return ((DraftAndVerdictLoader) create(continuation, coroutineScope)).invokeSuspend(unitValue);
        }
    }

    @Override
    public final Continuation create(Continuation continuation, Object obj) {
        int i = this.caseIndex;
        CarrierAccountViewModel carrierAccountViewModel = this.store;
        switch (i) {
            case 0:
                return new DraftAndVerdictLoader(carrierAccountViewModel, continuation, 0);
            case 1:
                return new DraftAndVerdictLoader(carrierAccountViewModel, continuation, 1);
            default:
                return new DraftAndVerdictLoader(carrierAccountViewModel, continuation, 2);
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        try {
            int i = this.caseIndex;
            CarrierAccountViewModel carrierAccountViewModel = this.store;
            switch (i) {
                case 0:
                    // Rethrows if the value this lambda was resumed with is a failure result,
                    // before any work starts.
                    ResultKt.throwOnFailure(obj);
                    return carrierAccountViewModel.settingsStore.load();
                case 1: {
                    ResultKt.throwOnFailure(obj);
                    // No selection, grouping or order is given, so every verdict row is read.
                    Cursor query = carrierAccountViewModel.account.database.getReadableDatabase().query("ai_verdict", new String[]{"account_id", "folder_id", "uid", "kind", "confidence", "reason"}, null, null, null, null, null);
                    MapBuilder verdicts;
                    try {
                        MapBuilder builder = new MapBuilder();
                        while (query.moveToNext()) {
                            long j = query.getLong(query.getColumnIndexOrThrow("account_id"));
                            String string = query.getString(query.getColumnIndexOrThrow("folder_id"));
                            // Calling getClass on the value throws NullPointerException when the
                            // column is SQL NULL, so a null folder, kind or reason aborts the
                            // whole load.
                            string.getClass();
                            long j2 = query.getLong(query.getColumnIndexOrThrow("uid"));
                            // The key combines account id, folder id and uid; the same triple is
                            // then used as the key of the built map.
                            MessageKey key = new MessageKey(j, string, j2);
                            String string2 = query.getString(query.getColumnIndexOrThrow("kind"));
                            string2.getClass();
                            VerdictKind valueOf = VerdictKind.valueOf(string2);
                            double d = query.getDouble(query.getColumnIndexOrThrow("confidence"));
                            String string3 = query.getString(query.getColumnIndexOrThrow("reason"));
                            string3.getClass();
                            builder.put(key, new AiVerdict(key, valueOf, d, string3));
                        }
                        verdicts = builder.build();
                    } catch (Throwable th) {
                        try {
                            throw th;
                        } finally {
                            ComposableLambdas.closeFinally(query, th);
                        }
                    }
                    // The success path closes the cursor itself before returning the map.
                    query.close();
                    return verdicts;
                }
                default: {
                    ResultKt.throwOnFailure(obj);
                    ImapMailRepository folderList = carrierAccountViewModel.account;
                    Draft draft = null;
                    // The folder list is built before the draft query and is returned even when no
                    // draft exists.
                    FolderList buildFolderList = folderList.buildFolderList(null);
                    CarrierDatabase carrierDatabase = folderList.database;
                    // Ordered by updated_at descending with limit "1", so at most the newest draft
                    // row comes back.
                    Cursor query2 = carrierDatabase.getReadableDatabase().query("draft", new String[]{"draft_id", "account_id", "from_address", "to_text", "cc_text", "bcc_text", "subject", "body", "html_body"}, null, null, null, null, "updated_at DESC", "1");
                    try {
                        // An empty draft table leaves draft null, and the ConfigSource then
                        // carries a null draft.
                        if (query2.moveToFirst()) {
                            String string4 = query2.getString(query2.getColumnIndexOrThrow("draft_id"));
                            string4.getClass();
                            long j3 = query2.getLong(query2.getColumnIndexOrThrow("account_id"));
                            String string5 = query2.getString(query2.getColumnIndexOrThrow("from_address"));
                            string5.getClass();
                            String string6 = query2.getString(query2.getColumnIndexOrThrow("to_text"));
                            string6.getClass();
                            String string7 = query2.getString(query2.getColumnIndexOrThrow("cc_text"));
                            string7.getClass();
                            String string8 = query2.getString(query2.getColumnIndexOrThrow("bcc_text"));
                            string8.getClass();
                            String string9 = query2.getString(query2.getColumnIndexOrThrow("subject"));
                            string9.getClass();
                            String string10 = query2.getString(query2.getColumnIndexOrThrow("body"));
                            string10.getClass();
                            String string11 = query2.getString(query2.getColumnIndexOrThrow("html_body"));
                            string11.getClass();
                            ResultList listDraftAttachments = carrierDatabase.listDraftAttachments(string4);
                            // Presizes the list from the attachment result; only each attachment's
                            // info is kept, not its content.
                            int capacity = CollectionUtils.sizeOrDefault(listDraftAttachments);
                            ArrayList arrayList = new ArrayList(capacity);
                            ResultIterator resultIterator = (ResultIterator) listDraftAttachments.listIterator(0);
                            while (resultIterator.hasNext()) {
                                arrayList.add(((AttachmentContent) resultIterator.next()).info);
                            }
                            // The argument order differs from the column order: from_address is
                            // passed after body, not second.
                            draft = new Draft(string4, j3, string6, string7, string8, string9, string10, string5, string11, arrayList);
                        }
                    } catch (Throwable th2) {
                        try {
                            throw th2;
                        } finally {
                            ComposableLambdas.closeFinally(query2, th2);
                        }
                    }
                    query2.close();
                    return new ConfigSource(buildFolderList, draft);
                }
            }
        } catch (Throwable th) {
            // Any throwable, checked ones included, leaves through rethrow unchanged, so callers
            // see the original exception type.
            throw rethrow(th);
        }
    }

    // Rethrows any throwable without requiring it to be declared.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the same object is thrown. The RuntimeException
        // return type only lets callers write throw at the call site.
        throw (T) thrown;
    }
}
