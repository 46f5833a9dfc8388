/*
 * Runs one of four draft and outbox jobs for a mail repository, chosen by state and run start to
 * finish without suspending. State 0 deletes the draft row, states 1 and 2 save the draft through
 * the repository, and any other state queues the draft for sending. create copies the repository,
 * draft and state onto a new continuation, and invoke builds that copy and runs invokeSuspend at
 * once. Sending resolves the account and sender, gathers unique recipients, loads draft
 * attachments and builds a CRLF MIME message. It then inserts an outbox row, removes the draft
 * when it has an id and signals the repository's clock.
 */
package unnamed;

import android.content.ContentValues;
import android.database.sqlite.SQLiteDatabase;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.time.Clock;
import java.time.Instant;
import java.time.ZoneOffset;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Base64;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.UUID;
import kotlin.Unit;
import kotlin.collections.EmptyList;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public class SendMessageContinuation extends SuspendLambda implements Function2 {

    /**
     * Selects the job; create turns any value other than 0, 1 or 2 into 3.
     */
    public final int state;
    public final ImapMailRepository repository;
    public final ComposeDraft draft;

    public SendMessageContinuation(ImapMailRepository imapMailRepository, ComposeDraft threadDetails, Continuation continuation, int i) {
        super(2, continuation);
        this.state = i;
        this.repository = imapMailRepository;
        this.draft = threadDetails;
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        int i = this.state;
        Unit unitValue = Unit.INSTANCE;
        CoroutineScope coroutineScope = (CoroutineScope) scope;
        Continuation continuation = (Continuation) completion;
        // States 0 to 2 discard the job's result and return Unit; the sending state returns
        // invokeSuspend's result, the outbox row id as a Long when a row was inserted.
        switch (i) {
            case 0:
                ((SendMessageContinuation) create(continuation, coroutineScope)).invokeSuspend(unitValue);
                return unitValue;
            case 1:
                ((SendMessageContinuation) create(continuation, coroutineScope)).invokeSuspend(unitValue);
                return unitValue;
            case 2:
                ((SendMessageContinuation) create(continuation, coroutineScope)).invokeSuspend(unitValue);
                return unitValue;
            default:
                return ((SendMessageContinuation) create(continuation, coroutineScope)).invokeSuspend(unitValue);
        }
    }

    @Override
    public final Continuation create(Continuation continuation, Object value) {
        // The scope argument is not used; only the repository, draft and state carry over to the
        // new instance.
        switch (this.state) {
            case 0:
                return new SendMessageContinuation(this.repository, this.draft, continuation, 0);
            case 1:
                return new SendMessageContinuation(this.repository, this.draft, continuation, 1);
            case 2:
                return new SendMessageContinuation(this.repository, this.draft, continuation, 2);
            default:
                return new SendMessageContinuation(this.repository, this.draft, continuation, 3);
        }
    }

    @Override
    public final Object invokeSuspend(Object result) {
        int i = this.state;
        Unit unitValue = Unit.INSTANCE;
        ComposeDraft threadDetails = this.draft;
        ImapMailRepository imapMailRepository = this.repository;
        switch (i) {
            case 0:
                // Each job first passes the resume value to Preconditions.throwOnFailure and only
                // then acts.
                Preconditions.throwOnFailure(result);
                String[] whereArgs = {threadDetails.draftId};
                // The id is bound as a query argument rather than spliced into the SQL; a missing
                // row deletes nothing.
                imapMailRepository.database.getWritableDatabase().delete("draft", "draft_id = ?", whereArgs);
                return unitValue;
            case 1:
                // States 1 and 2 do the same work: convert the draft with CarrierUtils.toModel and
                // save it.
                Preconditions.throwOnFailure(result);
                imapMailRepository.saveDraft(CarrierUtils.toModel(threadDetails));
                return unitValue;
            case 2:
                Preconditions.throwOnFailure(result);
                imapMailRepository.saveDraft(CarrierUtils.toModel(threadDetails));
                return unitValue;
            default:
                Preconditions.throwOnFailure(result);
                // The draft fields are read once up front, and everything below builds from these
                // locals.
                long accountId = threadDetails.accountId;
                String fromAddress = threadDetails.fromAddress;
                String toAddresses = threadDetails.toAddresses;
                String ccAddresses = threadDetails.ccAddresses;
                String bccAddresses = threadDetails.bccAddresses;
                String subject = threadDetails.subject;
                String plainBody = threadDetails.plainBody;
                String htmlBody = threadDetails.htmlBody;
                String draftId = threadDetails.draftId;
                CarrierDatabase carrierDatabase = imapMailRepository.database;
                AccountConfig accountConfig = null;
                // Linear search of the stored accounts; the first one whose id equals the draft's
                // accountId is used.
                Iterator accounts = imapMailRepository.store.listAccounts().iterator();
                while (accounts.hasNext()) {
                    Object next = accounts.next();
                    if (((AccountConfig) next).id == accountId) {
                        accountConfig = (AccountConfig) next;
                        break;
                    }
                }
                if (accountConfig == null) {
                    // Without a matching account the method reports an illegal state through
                    // Errors.illegalState, and the sending steps only run in the else branch.
                    Errors.illegalState("Choose a sending account");
                } else {
                    String accountEmail = accountConfig.email;
                    // Candidate identities are the account's primary email followed by its
                    // aliases, each parsed with MailAddresses.parse; those with a blank address
                    // are dropped next.
                    ArrayList accountAddresses = ListUtils.merge(CollectionUtils.listOf(accountEmail), accountConfig.aliases);
                    ArrayList identities = new ArrayList(CollectionUtils.sizeOrDefault(accountAddresses));
                    Iterator addressIterator = accountAddresses.iterator();
                    while (addressIterator.hasNext()) {
                        identities.add(MailAddresses.parse((String) addressIterator.next()));
                    }
                    ArrayList usableIdentities = new ArrayList();
                    Iterator identityIterator = identities.iterator();
                    while (identityIterator.hasNext()) {
                        Object identity = identityIterator.next();
                        if (!StringUtils.isBlank(((MailItem) identity).address)) {
                            usableIdentities.add(identity);
                        }
                    }
                    MailItem sender = null;
                    Iterator usableIterator = usableIdentities.iterator();
                    while (usableIterator.hasNext()) {
                        Object identity = usableIterator.next();
                        // The draft's fromAddress picks the identity case-insensitively; when it
                        // is blank the account email is used, so a blank sender field selects the
                        // identity matching the account email.
                        if (StringUtils.equalsIgnoreCase(((MailItem) identity).address, StringUtils.isBlank(fromAddress) ? accountEmail : fromAddress)) {
                            sender = (MailItem) identity;
                            break;
                        }
                    }
                    if (sender == null) {
                        Errors.illegalState("Choose a sender configured for this account");
                    } else {
                        String senderAddress = sender.address;
                        // To, Cc and Bcc are joined with commas into one string that the two
                        // patterns below scan for addresses.
                        String addressList = ListUtils.joinToString(CollectionUtils.asList(new String[]{toAddresses, ccAddresses, bccAddresses}), ",", null, null, null, 62);
                        DateTimeFormatter dateTimeFormatter = MimeFormats.DATE_FORMAT;
                        // The first pattern takes the address inside angle brackets. The second
                        // finds bare addresses whose top-level part is at least two letters, and
                        // its lookarounds keep it from starting or ending inside a longer token.
                        Regex bracketedAddress = new Regex("<\\s*([^<>\\s,;]+@[^<>\\s,;]+)\\s*>");
                        Regex bareAddress = new Regex("(?<![\\w.+-])([\\w.!#$%&'*+/=?^`{|}~-]+@[\\w.-]+\\.[A-Za-z]{2,})(?![\\w.-])");
                        ArrayList foundAddresses = new ArrayList();
                        ArrayList bracketRanges = new ArrayList();
                        // Bracketed matches are collected first and their character ranges kept so
                        // the bare scan can skip them.
                        Iterator matchIterator = Regex.matchSequence(bracketedAddress, addressList).iterator();
                        while (matchIterator.hasNext()) {
                            MatchResult matchResult = (MatchResult) matchIterator.next();
                            foundAddresses.add(matchResult.groupValues().get(1));
                            bracketRanges.add(matchResult.range());
                        }
                        Iterator bareIterator = Regex.matchSequence(bareAddress, addressList).iterator();
                        while (bareIterator.hasNext()) {
                            MatchResult bareMatch = (MatchResult) bareIterator.next();
                            // Skip bare addresses that lie inside an angle-bracketed match
                            boolean insideBrackets = false;
                            if (!bracketRanges.isEmpty()) {
                                Iterator rangeIterator = bracketRanges.iterator();
                                while (rangeIterator.hasNext()) {
                                    ReplyCodeRange replyCodeRange = (ReplyCodeRange) rangeIterator.next();
                                    if (replyCodeRange.first <= bareMatch.range().first && bareMatch.range().first <= replyCodeRange.last) {
                                        insideBrackets = true;
                                        break;
                                    }
                                }
                            }
                            if (!insideBrackets) {
                                foundAddresses.add(bareMatch.groupValues().get(1));
                            }
                        }
                        HashSet seen = new HashSet();
                        ArrayList recipients = new ArrayList();
                        Iterator foundIterator = foundAddresses.iterator();
                        while (foundIterator.hasNext()) {
                            Object address = foundIterator.next();
                            String lowerCase = ((String) address).toLowerCase(Locale.ROOT);
                            if (seen.add(lowerCase)) {
                                recipients.add(address);
                            }
                        }
                        // The recipient check uses the parsed, de-duplicated addresses, so field
                        // text with no recognizable address counts as no recipient.
                        if (recipients.isEmpty()) {
                            Errors.illegalArgument("Add at least one recipient");
                        } else {
                            String attachmentDraftId;
                            // Attachments are looked up only when the draft has a non-blank id;
                            // otherwise the list is empty.
                            if (!StringUtils.isBlank(draftId)) {
                                attachmentDraftId = draftId;
                            } else {
                                attachmentDraftId = null;
                            }
                            Iterable draftAttachments;
                            if (attachmentDraftId != null) {
                                draftAttachments = carrierDatabase.listDraftAttachments(attachmentDraftId);
                            } else {
                                draftAttachments = null;
                            }
                            if (draftAttachments == null) {
                                draftAttachments = EmptyList.INSTANCE;
                            }
                            ArrayList attachments = new ArrayList(CollectionUtils.sizeOrDefault(draftAttachments));
                            Iterator attachmentIterator = draftAttachments.iterator();
                            while (attachmentIterator.hasNext()) {
                                AttachmentContent attachmentContent = (AttachmentContent) attachmentIterator.next();
                                AttachmentInfo attachmentInfo = attachmentContent.info;
                                // Each attachment's bytes are loaded by draft id and attachment id
                                // and kept with its name and type.
                                attachments.add(new EmailAttachment(attachmentInfo.name, attachmentInfo.type, carrierDatabase.loadDraftAttachment(attachmentDraftId, attachmentInfo.id)));
                            }
                            // A message counts as empty only when plainBody and subject are blank
                            // and there are no attachments.
                            if (StringUtils.isBlank(plainBody) && StringUtils.isBlank(subject) && attachments.isEmpty()) {
                                Errors.illegalArgument("The message is empty");
                            } else {
                                String senderName = sender.name;
                                // A blank identity name falls back to the account's display name
                                // for the From header.
                                if (StringUtils.isBlank(senderName)) {
                                    senderName = accountConfig.displayName;
                                }
                                Clock systemUTC = Clock.systemUTC();
                                // Each send gets a fresh Message-ID built from a random UUID.
                                String messageId = "<" + UUID.randomUUID() + "@mail.example>";
                                String plainSenderAddress = StringUtils.removePrefix(HeaderEncoder.encodeValue(senderAddress), "<");
                                if (StringUtils.endsWith(plainSenderAddress, ">")) {
                                    plainSenderAddress = plainSenderAddress.substring(0, plainSenderAddress.length() - ">".length());
                                }
                                if (StringUtils.isBlank(plainSenderAddress)) {
                                    Errors.illegalArgument("A sender address is required");
                                } else {
                                    String encodedMessageId = HeaderEncoder.encodeValue(messageId);
                                    // Wraps the encoded Message-ID in angle brackets unless it
                                    // already starts with "<" and ends with ">".
                                    if (!StringUtils.startsWith(encodedMessageId, '<') || encodedMessageId.length() <= 0 || !ConstraintUtils.charEquals(encodedMessageId.charAt(encodedMessageId.length() - 1), '>', false)) {
                                        encodedMessageId = BundleKeys.concat("<", encodedMessageId, ">");
                                    }
                                    ResultList newList = CollectionUtils.newList();
                                    String encodedName = HeaderEncoder.encodeWord(senderName);
                                    // From is written as "name <address>" when the encoded name is
                                    // non-blank, otherwise as "<address>".
                                    newList.add(StringUtils.isBlank(encodedName) ? BundleKeys.concat("From: <", plainSenderAddress, ">") : "From: " + encodedName + " <" + plainSenderAddress + ">");
                                    // A blank To field becomes the empty group
                                    // "undisclosed-recipients:;". Cc is added only when set, and
                                    // Bcc is not added among these top-level headers.
                                    newList.add("To: " + HeaderEncoder.encodeValue(StringUtils.isBlank(toAddresses) ? "undisclosed-recipients:;" : toAddresses));
                                    if (!StringUtils.isBlank(ccAddresses)) {
                                        newList.add("Cc: " + HeaderEncoder.encodeValue(ccAddresses));
                                    }
                                    newList.add("Subject: " + HeaderEncoder.encodeWord(subject));
                                    // The Date header is the system UTC clock's current instant
                                    // formatted with MimeFormats.DATE_FORMAT in UTC.
                                    newList.add("Date: " + MimeFormats.DATE_FORMAT.format(systemUTC.instant().atZone(ZoneOffset.UTC)));
                                    newList.add("Message-ID: ".concat(encodedMessageId));
                                    if (!StringUtils.isBlank("")) {
                                        newList.add("In-Reply-To: " + HeaderEncoder.encodeValue(""));
                                    }
                                    if (!StringUtils.isBlank("")) {
                                        newList.add("References: " + HeaderEncoder.encodeValue(""));
                                    }
                                    newList.add("MIME-Version: 1.0");
                                    ResultList copyOf = CollectionUtils.copyOf(newList);
                                    MimePart part;
                                    // Plain-only drafts become a single text/plain part; with an
                                    // HTML body the part is multipart/alternative, plain text
                                    // first, then HTML.
                                    if (StringUtils.isBlank(htmlBody)) {
                                        part = MimeFormats.part("text/plain", plainBody);
                                    } else {
                                        String alternativeBoundary = MimeFormats.boundary("alternative");
                                        // The alternative boundary comes from MimeFormats.boundary
                                        // and is quoted in the Content-Type header that introduces
                                        // the two parts.
                                        List alternativeHeaders = CollectionUtils.listOf("Content-Type: multipart/alternative; boundary=\"" + alternativeBoundary + "\"");
                                        String alternativeBody = MimeFormats.multipartBody(alternativeBoundary, CollectionUtils.asList(new MimePart[]{MimeFormats.part("text/plain", plainBody), MimeFormats.part("text/html", htmlBody)}));
                                        part = new MimePart(alternativeHeaders, alternativeBody);
                                    }
                                    // With attachments, the body part becomes the first part of a
                                    // multipart/mixed whose remaining parts are the attachments in
                                    // order.
                                    if (!attachments.isEmpty()) {
                                        String boundary = MimeFormats.boundary("mixed");
                                        ArrayList attachmentParts = new ArrayList(CollectionUtils.sizeOrDefault(attachments));
                                        Iterator emailAttachmentIterator = attachments.iterator();
                                        while (emailAttachmentIterator.hasNext()) {
                                            EmailAttachment emailAttachment = (EmailAttachment) emailAttachmentIterator.next();
                                            String encodedFileName = HeaderEncoder.encodeValue(emailAttachment.name);
                                            // Backslashes are escaped before quotes so the added
                                            // escapes are not doubled. Example: an encoded name
                                            // a"b.txt is written as name="a\"b.txt".
                                            List attachmentHeaders = CollectionUtils.asList(new String[]{
                                                    "Content-Type: " + HeaderEncoder.encodeValue(emailAttachment.type) + "; name=\"" + StringUtils.replace(StringUtils.replace(encodedFileName, "\\", "\\\\"), "\"", "\\\"") + "\"",
                                                    BundleKeys.concat("Content-Disposition: attachment; filename=\"", StringUtils.replace(StringUtils.replace(encodedFileName, "\\", "\\\\"), "\"", "\\\""), "\""),
                                                    "Content-Transfer-Encoding: base64"});
                                            // Attachment bytes are Base64 encoded with MIME line
                                            // breaks: lines of at most 76 characters separated by
                                            // CRLF.
                                            String encodeToString = Base64.getMimeEncoder(76, "\r\n".getBytes(MimeConstants.CHARSET)).encodeToString(emailAttachment.bytes);
                                            attachmentParts.add(new MimePart(attachmentHeaders, encodeToString));
                                        }
                                        part = new MimePart(CollectionUtils.listOf("Content-Type: multipart/mixed; boundary=\"" + boundary + "\""), MimeFormats.multipartBody(boundary, ListUtils.merge(CollectionUtils.listOf(part), attachmentParts)));
                                    }
                                    // Top-level headers and the outer part's headers form one
                                    // CRLF-joined header block, followed by an empty line and the
                                    // body.
                                    String message = BundleKeys.concat(ListUtils.joinToString(ListUtils.merge(copyOf, part.headers), "\r\n", null, null, null, 62), "\r\n\r\n", part.body);
                                    // The outbox row is keyed to the resolved account's id, which
                                    // equals the draft's accountId.
                                    long sendingAccountId = accountConfig.id;
                                    Charset charset = StandardCharsets.UTF_8;
                                    // raw_message bytes are taken before any Bcc header exists, so
                                    // only filed_message carries the Bcc list.
                                    byte[] rawMessage = message.getBytes(charset);
                                    if (!StringUtils.isBlank(bccAddresses)) {
                                        // Bcc is inserted after the last header line, just before
                                        // the first blank line. Example: "Header\r\n\r\nbody"
                                        // becomes "Header\r\nBcc: x\r\n\r\nbody".
                                        int headerEnd = StringUtils.indexOf(message, "\r\n\r\n", 0, false, 6);
                                        if (headerEnd < 0) {
                                            Errors.illegalArgument("Message has no header boundary");
                                            return null;
                                        }
                                        String headerPart = message.substring(0, headerEnd);
                                        String encodedBcc = HeaderEncoder.encodeValue(bccAddresses);
                                        String bodyPart = message.substring(headerEnd);
                                        message = headerPart + "\r\nBcc: " + encodedBcc + bodyPart;
                                    }
                                    byte[] filedMessage = message.getBytes(charset);
                                    // send_after is set ten seconds past the system clock's now,
                                    // while created_at comes from the database's clock.
                                    Instant sendAfter = Instant.now().plusSeconds(10L);
                                    Integer zero = 0;
                                    if (recipients.isEmpty()) {
                                        Errors.illegalArgument("Failed requirement.");
                                    } else {
                                        Instant instant = carrierDatabase.clock.instant();
                                        SQLiteDatabase writableDatabase = carrierDatabase.getWritableDatabase();
                                        ContentValues contentValues = new ContentValues();
                                        contentValues.put("account_id", Long.valueOf(sendingAccountId));
                                        contentValues.put("from_address", senderAddress);
                                        ArrayList recipientItems = new ArrayList(CollectionUtils.sizeOrDefault(recipients));
                                        Iterator recipientIterator = recipients.iterator();
                                        while (recipientIterator.hasNext()) {
                                            // Recipients are stored as MailItems with empty names,
                                            // encoded together by
                                            // ComposableLambdas.encodeAddresses.
                                            recipientItems.add(new MailItem("", (String) recipientIterator.next()));
                                        }
                                        contentValues.put("recipients", ComposableLambdas.encodeAddresses(recipientItems));
                                        contentValues.put("raw_message", rawMessage);
                                        contentValues.put("filed_message", filedMessage);
                                        // smtp_delivered and attempts start at 0 and last_error is
                                        // empty.
                                        contentValues.put("smtp_delivered", zero);
                                        contentValues.put("created_at", Long.valueOf(instant.toEpochMilli()));
                                        contentValues.put("send_after", Long.valueOf(sendAfter.toEpochMilli()));
                                        contentValues.put("attempts", zero);
                                        contentValues.put("last_error", "");
                                        // insertOrThrow throws SQLException on failure, so the
                                        // draft is kept and no signal is sent when the row cannot
                                        // be written.
                                        long insertOrThrow = writableDatabase.insertOrThrow("outbox", null, contentValues);
                                        // Only a draft with a non-blank id is deleted, using the
                                        // same bound-argument delete as state 0.
                                        if (!StringUtils.isBlank(draftId)) {
                                            carrierDatabase.getWritableDatabase().delete("draft", "draft_id = ?", new String[]{draftId});
                                        }
                                        // The repository's clock is signalled only after the
                                        // outbox row exists; the new row id is returned.
                                        imapMailRepository.clock.signal();
                                        return new Long(insertOrThrow);
                                    }
                                }
                            }
                        }
                    }
                }
                return null;
        }
    }
}
