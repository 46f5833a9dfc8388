/*
 * Coroutine body for account setup that runs one of two jobs, chosen by which constructor built
 * it. Mode 0 resolves IMAP and SMTP settings. With advanced settings shown, it validates the
 * manually entered ports and hosts. Otherwise it tries a built-in provider table, then two
 * autoconfig XML sources, then a live probe of guessed host names, and stops at the first hit.
 * Mode 1 asks the provider's events object for authorization for the entered email. invoke builds
 * a fresh copy through create and runs invokeSuspend on it, so both modes start from the same
 * entry point.
 */
package unnamed;

import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Set;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlin.ResultKt;
import kotlin.Unit;

public final class AutoconfigLookupTask extends SuspendLambda implements Function2 {

    /**
     * 0 means settings lookup and 1 means authorization fetch. The value is fixed by the
     * constructor used, and the constructors differ only in the order of their arguments.
     */
    public final int mode;

    public final AccountSetupState request;
    public final CarrierAccountViewModel provider;

    /**
     * Mode 0 constructor: request comes first, then provider.
     */
    public AutoconfigLookupTask(AccountSetupState request, CarrierAccountViewModel provider, Continuation completion) {
        super(2, completion);
        this.mode = 0;
        this.request = request;
        this.provider = provider;
    }

    /**
     * Mode 1 constructor: provider comes first, then request.
     */
    public AutoconfigLookupTask(CarrierAccountViewModel provider, AccountSetupState request, Continuation completion) {
        super(2, completion);
        this.mode = 1;
        this.provider = provider;
        this.request = request;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Unit unit = Unit.INSTANCE;
        CoroutineScope coroutineScope = (CoroutineScope) obj;
        Continuation continuation = (Continuation) obj2;
        switch (this.mode) {
            case 0:
                // Each call runs a new instance from create, starting it with Unit as the result.
                // Both branches are identical because create already keeps the mode.
                return ((AutoconfigLookupTask) create(continuation, coroutineScope)).invokeSuspend(unit);
            default:
                return ((AutoconfigLookupTask) create(continuation, coroutineScope)).invokeSuspend(unit);
        }
    }

    @Override
    public final Continuation create(Continuation continuation, Object obj) {
        switch (this.mode) {
            case 0:
                // Calling the same-order constructor keeps the copy in mode 0.
                return new AutoconfigLookupTask(this.request, this.provider, continuation);
            default:
                return new AutoconfigLookupTask(this.provider, this.request, continuation);
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        try {
            switch (this.mode) {
                case 0: {
                    // Rethrows if the coroutine was resumed with a failure.
                    ResultKt.throwOnFailure(obj);
                    boolean showAdvanced = this.request.showAdvanced;
                    AuthType password = AuthType.Password;
                    SecurityMode startTls = SecurityMode.StartTls;
                    SecurityMode implicitTls = SecurityMode.ImplicitTls;
                    // Manual checks run in a fixed order: IMAP port, SMTP port, IMAP host, SMTP
                    // host. The first failure produces its message.
                    if (showAdvanced) {
                        Regex hostPattern = CarrierUtils.hostPattern;
                        String imapPortText = this.request.imapPort;
                        String smtpHost = this.request.smtpHost;
                        String imapHost = this.request.imapHost;
                        imapPortText.getClass();
                        // The port is parsed in base 10 and becomes null when it is not numeric or
                        // falls outside 1..65535. For example, "0" or "70000" both end up at
                        // "Enter a valid IMAP port".
                        Integer imapPort = NumberParsing.toIntOrNull(imapPortText, 10);
                        if (imapPort != null) {
                            int imapPortValue = imapPort.intValue();
                            if (1 > imapPortValue || imapPortValue >= 65536) {
                                imapPort = null;
                            }
                            if (imapPort != null) {
                                int imapPortNumber = imapPort;
                                String smtpPortText = this.request.smtpPort;
                                smtpPortText.getClass();
                                Integer smtpPort = NumberParsing.toIntOrNull(smtpPortText, 10);
                                if (smtpPort != null) {
                                    int smtpPortValue = smtpPort.intValue();
                                    if (1 > smtpPortValue || smtpPortValue >= 65536) {
                                        smtpPort = null;
                                    }
                                    if (smtpPort != null) {
                                        int smtpPortNumber = smtpPort;
                                        if (hostPattern.matches(StringUtils.trim(imapHost).toString())) {
                                            if (hostPattern.matches(StringUtils.trim(smtpHost).toString())) {
                                                // Security follows the port. IMAP 993 and SMTP 465
                                                // get implicit TLS, and every other port gets
                                                // STARTTLS, so 143 with 587 gives STARTTLS on both.
                                                // Hosts are trimmed both for matching and for
                                                // storing.
                                                return new ProviderInfo(new ServerEndpoint(StringUtils.trim(imapHost).toString(), imapPortNumber,
                                                        imapPortNumber == 993 ? implicitTls : startTls),
                                                        new ServerEndpoint(StringUtils.trim(smtpHost).toString(), smtpPortNumber,
                                                        smtpPortNumber == 465 ? implicitTls : startTls), password, "Manual settings", "");
                                            }
                                            Errors.illegalArgument("Enter a valid SMTP server");
                                            return null;
                                        }
                                        Errors.illegalArgument("Enter a valid IMAP server");
                                        return null;
                                    }
                                }
                                Errors.invalidNumber("Enter a valid SMTP port");
                                return null;
                            }
                        }
                        // Reached when the IMAP port is missing or out of range. Execution then
                        // falls through to the final null return.
                        Errors.invalidNumber("Enter a valid IMAP port");
                    } else {
                        MailServerProbe probe = this.provider.serverProbe;
                        String email = this.request.email;
                        Function1 verifier = probe.verifier;
                        email.getClass();
                        String address = StringUtils.trim(email).toString();
                        String domain = StringUtils.substringAfter(address, '@', "").toLowerCase(Locale.ROOT);
                        domain.getClass();
                        // An address that fails emailPattern skips every lookup and reports "Enter
                        // a complete email address".
                        if (MailServerProbe.emailPattern.matches(address)) {
                            Iterator iterator = AutoconfigParser.providers.iterator();
                            Object candidate;
                            Set domains;
                            String lookupDomain;
                            // Linear scan for the first KnownProvider whose domain set contains
                            // the domain. candidate stays null when none matches.
                            do {
                                if (!iterator.hasNext()) {
                                    candidate = null;
                                    break;
                                }
                                candidate = iterator.next();
                                domains = ((KnownProvider) candidate).domains;
                                lookupDomain = domain.toLowerCase(Locale.ROOT);
                                lookupDomain.getClass();
                            } while (!domains.contains(lookupDomain));
                            KnownProvider knownProvider = (KnownProvider) candidate;
                            ProviderInfo settings;
                            if (knownProvider == null) {
                                settings = null;
                            } else {
                                int smtpPort;
                                // A known provider always gets IMAP on 993 with implicit TLS. SMTP
                                // uses the provider's port, with STARTTLS only for 587. These
                                // settings are returned without calling the verifier.
                                settings = new ProviderInfo(new ServerEndpoint(knownProvider.imapHost, 993, implicitTls),
                                        new ServerEndpoint(knownProvider.smtpHost, smtpPort = knownProvider.smtpPort, smtpPort != 587 ? implicitTls : startTls),
                                        knownProvider.authType, "Known provider", knownProvider.note);
                            }
                            if (settings == null) {
                                // Sources are tried in order. The first is looked up by domain.
                                // The second is the domain's own autoconfig host, with the encoded
                                // address as a query parameter.
                                ConfigSource[] sources = new ConfigSource[2];
                                // This URLEncoder overload declares a checked exception, which the
                                // catch below rethrows unchanged.
                                String encodedAddress = URLEncoder.encode(address, StandardCharsets.UTF_8.name());
                                String ispdbUrl = "https://autoconfig.thunderbird.net/v1.1/".concat(domain);
                                sources[0] = new ConfigSource(ispdbUrl, "Thunderbird ISPDB");
                                String domainUrl = "https://autoconfig." + domain + "/mail/config-v1.1.xml?emailaddress=" + encodedAddress;
                                sources[1] = new ConfigSource(domainUrl, "Domain autoconfig");
                                for (ConfigSource source : (List<ConfigSource>) CoroutineUtils.listOf(sources)) {
                                    String url = (String) source.first;
                                    String label = (String) source.second;
                                    // A null response moves on to the next source.
                                    String xml = (String) probe.fetcher.invoke(url);
                                    if (xml != null) {
                                        ProviderInfo discovered;
                                        parse: {
                                            // Responses larger than 1 MiB are ignored
                                            if (xml.length() <= 1048576) {
                                                // The labelled block yields a result only when every
                                                // piece is present: an imap incomingServer, an smtp
                                                // outgoingServer, non-blank hostnames, numeric
                                                // ports, recognised socket types, and both ports
                                                // within 1..65535. Any missing piece leaves
                                                // discovered as null.
                                                String imapBlock = AutoconfigParser.extractTagWithType(xml, "incomingServer", "imap");
                                                if (imapBlock != null) {
                                                    String smtpBlock = AutoconfigParser.extractTagWithType(xml, "outgoingServer", "smtp");
                                                    if (smtpBlock != null) {
                                                        String imapServer = AutoconfigParser.nonBlank(AutoconfigParser.extractTagText(imapBlock, "hostname"));
                                                        if (imapServer != null) {
                                                            String smtpServer = AutoconfigParser.nonBlank(AutoconfigParser.extractTagText(smtpBlock, "hostname"));
                                                            if (smtpServer != null) {
                                                                Integer parsedImapPort = NumberParsing.toIntOrNull(AutoconfigParser.extractTagText(imapBlock, "port"), 10);
                                                                if (parsedImapPort != null) {
                                                                    int imapPortValue = parsedImapPort;
                                                                    Integer parsedSmtpPort = NumberParsing.toIntOrNull(AutoconfigParser.extractTagText(smtpBlock, "port"), 10);
                                                                    if (parsedSmtpPort != null) {
                                                                        int smtpPortValue = parsedSmtpPort;
                                                                        SecurityMode imapSocket = AutoconfigParser.parseSecurityType(AutoconfigParser.extractTagText(imapBlock, "socketType"));
                                                                        if (imapSocket != null) {
                                                                            SecurityMode smtpSocket = AutoconfigParser.parseSecurityType(AutoconfigParser.extractTagText(smtpBlock, "socketType"));
                                                                            if (smtpSocket != null && 1 <= imapPortValue
                                                                                    && imapPortValue < 65536 && 1 <= smtpPortValue
                                                                                    && smtpPortValue < 65536) {
                                                                                discovered = new ProviderInfo(new ServerEndpoint(imapServer, imapPortValue, imapSocket),
                                                                                        new ServerEndpoint(smtpServer, smtpPortValue, smtpSocket), password,
                                                                                        "Autoconfig", "");
                                                                                break parse;
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                            discovered = null;
                                        }
                                        if (discovered != null) {
                                            ServerEndpoint incoming = discovered.incoming;
                                            ServerEndpoint outgoing = discovered.outgoing;
                                            AuthType authType = discovered.authType;
                                            String note = discovered.note;
                                            incoming.getClass();
                                            outgoing.getClass();
                                            authType.getClass();
                                            label.getClass();
                                            note.getClass();
                                            // Rebuilt so the source label, such as "Domain
                                            // autoconfig", replaces the generic "Autoconfig".
                                            settings = new ProviderInfo(incoming, outgoing, authType, label, note);
                                            // Parsed settings are returned only if the verifier
                                            // accepts them. Otherwise the loop tries the next
                                            // source.
                                            if (!(Boolean) verifier.invoke(settings)) {
                                                settings = null;
                                            }
                                            if (settings != null) {
                                                return settings;
                                            }
                                        }
                                    }
                                }
                                // Live probe fallback. The IMAP hosts are imap., mail. and the
                                // bare domain. Each is paired with smtp., mail. and itself, giving
                                // 9 pairs, all using IMAP 993 and SMTP 465 with implicit TLS. For
                                // example.com, the pair of mail.example.com with itself appears
                                // twice before distinct runs.
                                String[] imapHosts = new String[3];
                                imapHosts[0] = "imap.".concat(domain);
                                imapHosts[1] = "mail.".concat(domain);
                                imapHosts[2] = domain;
                                Iterable imapCandidates = CoroutineUtils.listOf(imapHosts);
                                ArrayList candidates = new ArrayList<>();
                                Iterator imapIterator = imapCandidates.iterator();
                                while (imapIterator.hasNext()) {
                                    String[] smtpHosts = new String[3];
                                    String imapHost = (String) imapIterator.next();
                                    smtpHosts[0] = "smtp.".concat(domain);
                                    smtpHosts[1] = "mail.".concat(domain);
                                    smtpHosts[2] = imapHost;
                                    Iterable smtpCandidates = CoroutineUtils.listOf(smtpHosts);
                                    ArrayList combinations = new ArrayList<>(CollectionUtils.sizeOrDefault(smtpCandidates));
                                    for (String smtpHost : (Iterable<String>) smtpCandidates) {
                                        ProviderInfo probeSettings;
                                        probeSettings = new ProviderInfo(new ServerEndpoint(imapHost, 993, implicitTls), new ServerEndpoint(smtpHost, 465, implicitTls), password,
                                                "Live TLS probe", "");
                                        combinations.add(probeSettings);
                                    }
                                    CollectionOps.addAll(combinations, candidates);
                                }
                                Iterator candidateIterator = ListOps.distinct(candidates).iterator();
                                Object verified;
                                // Candidates are verified in list order, and the first one the
                                // verifier accepts wins.
                                do {
                                    if (!candidateIterator.hasNext()) {
                                        verified = null;
                                        break;
                                    }
                                    verified = candidateIterator.next();
                                } while (!(Boolean) verifier.invoke(verified));
                                settings = (ProviderInfo) verified;
                                if (settings == null) {
                                    // With no candidate verified, this exception names the domain
                                    // and passes through the catch unchanged.
                                    throw new IllegalStateException("No verified IMAP and SMTP settings were found for "
                                            .concat(domain).toString());
                                }
                                return settings;
                            }
                            // Only known-provider settings arrive here, and they are always
                            // non-null.
                            return settings;
                        }
                        Errors.illegalArgument("Enter a complete email address");
                    }
                    return null;
                }
                default:
                    ResultKt.throwOnFailure(obj);
                    // Mode 1 passes the email as entered, without trimming.
                    return this.provider.events.fetchAuthorization(this.request.email);
            }
        } catch (Throwable thrown) {
            // Any Throwable, checked or not, is rethrown as the same object.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions (such as from URLEncoder) without declaring them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased, so the original throwable is thrown. The RuntimeException
        // return type only lets callers write throw sneakyThrow(...).
        throw (T) thrown;
    }
}
