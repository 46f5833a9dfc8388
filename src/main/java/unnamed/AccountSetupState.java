/*
 * Holds the inputs and status of an email account setup form as an immutable value, including
 * address, name, password, server host and port text, flags and an optional error. Changes are
 * made by building a new instance, either directly or through copy$default, which picks each field
 * from an existing state or from a new value. getProvider maps the email's domain to one of two
 * AuthType values. Value-style equals, hashCode and toString cover all eleven fields.
 */
package unnamed;

import java.util.Locale;

public final class AccountSetupState {

    public final String email;
    public final String displayName;
    public final String password;
    public final boolean showAdvanced;
    public final String imapHost;
    /**
     * Ports are held as text, not numbers; the no-argument constructor seeds them with "993" and
     * "465".
     */
    public final String imapPort;
    public final String smtpHost;
    public final String smtpPort;
    public final boolean isSubmitting;
    public final String note;
    /**
     * Null means no error; equals and hashCode both accept null here, and hashCode adds 0 for it.
     */
    public final String error;

    public AccountSetupState(String email, String displayName, String password, boolean showAdvanced, String imapHost, String imapPort, String smtpHost, String smtpPort, boolean isSubmitting, String note, String error) {
        super();
        this.email = email;
        this.displayName = displayName;
        this.password = password;
        this.showAdvanced = showAdvanced;
        this.imapHost = imapHost;
        this.imapPort = imapPort;
        this.smtpHost = smtpHost;
        this.smtpPort = smtpPort;
        this.isSubmitting = isSubmitting;
        this.note = note;
        this.error = error;
    }

    // Each set bit in mask takes that field from state instead of the argument; error is always the argument
    public static AccountSetupState copy$default(AccountSetupState state, String email, String displayName, String password, boolean showAdvanced, String imapHost, String imapPort, String smtpHost, String smtpPort, boolean isSubmitting, String note, String error, int mask) {
        // Bits follow declaration order: 1 email, 2 displayName, 4 password, 8 showAdvanced, 16
        // imapHost, 32 imapPort, 64 smtpHost, 128 smtpPort, 256 isSubmitting, 512 note. For
        // example, mask 1023 keeps all ten fields from state and replaces only error, while mask
        // 1019 (1023 without bit 4) also takes the new password.
        if ((mask & 1) != 0) {
            email = state.email;
        }

        if ((mask & 2) != 0) {
            displayName = state.displayName;
        }

        if ((mask & 4) != 0) {
            password = state.password;
        }

        boolean advanced;
        if ((mask & 8) != 0) {
            advanced = state.showAdvanced;
        } else {
            advanced = showAdvanced;
        }

        if ((mask & 16) != 0) {
            imapHost = state.imapHost;
        }

        if ((mask & 32) != 0) {
            imapPort = state.imapPort;
        }

        if ((mask & 64) != 0) {
            smtpHost = state.smtpHost;
        }

        if ((mask & 128) != 0) {
            smtpPort = state.smtpPort;
        }

        boolean submitting;
        if ((mask & 256) != 0) {
            submitting = state.isSubmitting;
        } else {
            submitting = isSubmitting;
        }

        if ((mask & 512) != 0) {
            note = state.note;
        }

        return new AccountSetupState(email, displayName, password, advanced, imapHost, imapPort, smtpHost, smtpPort, submitting, note, error);
    }

    public final AuthType getProvider() {
        String domain = StringUtils.trim(StringUtils.substringAfter(this.email, '@', "")).toString().toLowerCase(Locale.ROOT);

        // The four cases that break all reach the shared AuthType.Microsoft return below. The two
        // cases that return do so at once. Every other domain, including an empty one, gives null.
        switch (domain) {
            case "hotmail.com":
                break;
            case "gmail.com":
                return AuthType.Google;
            case "outlook.com":
                break;
            case "googlemail.com":
                return AuthType.Google;
            case "msn.com":
                break;
            case "live.com":
                break;
            default:
                return null;
        }

        return AuthType.Microsoft;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof AccountSetupState)) return false;

        AccountSetupState that = (AccountSetupState) o;
        if (!CoroutineUtils.areEqual(this.email, that.email)) return false;
        if (!CoroutineUtils.areEqual(this.displayName, that.displayName)) return false;
        if (!CoroutineUtils.areEqual(this.password, that.password)) return false;
        if (this.showAdvanced != that.showAdvanced) return false;
        if (!CoroutineUtils.areEqual(this.imapHost, that.imapHost)) return false;
        if (!CoroutineUtils.areEqual(this.imapPort, that.imapPort)) return false;
        if (!CoroutineUtils.areEqual(this.smtpHost, that.smtpHost)) return false;
        if (!CoroutineUtils.areEqual(this.smtpPort, that.smtpPort)) return false;
        if (this.isSubmitting != that.isSubmitting) return false;
        if (!CoroutineUtils.areEqual(this.note, that.note)) return false;
        return CoroutineUtils.areEqual(this.error, that.error);
    }

    @Override
    public final int hashCode() {
        // Seeds with email's hash times 31, so email must be non-null here. Each helper then folds
        // in the next field with factor 31, and error is added last, with 0 for null.
        int hash = this.email.hashCode() * 31;
        hash = BundleKeys.hashString(hash, 31, this.displayName);
        hash = BundleKeys.hashString(hash, 31, this.password);
        hash = DataClassHelpers.hashBoolean(hash, 31, this.showAdvanced);
        hash = BundleKeys.hashString(hash, 31, this.imapHost);
        hash = BundleKeys.hashString(hash, 31, this.imapPort);
        hash = BundleKeys.hashString(hash, 31, this.smtpHost);
        hash = BundleKeys.hashString(hash, 31, this.smtpPort);
        hash = DataClassHelpers.hashBoolean(hash, 31, this.isSubmitting);
        hash = BundleKeys.hashString(hash, 31, this.note);
        return hash + (this.error == null ? 0 : this.error.hashCode());
    }

    @Override
    public final String toString() {
        // Produces "AccountSetupState(email=..., ..., error=...)" with every field in declaration
        // order, closed by ")".
        StringBuilder builder = BundleKeys.builderOf("AccountSetupState(email=", this.email, ", displayName=", this.displayName, ", password=");
        builder.append(this.password);
        builder.append(", showAdvanced=");
        builder.append(this.showAdvanced);
        builder.append(", imapHost=");
        DataClassHelpers.appendPair(builder, this.imapHost, ", imapPort=", this.imapPort, ", smtpHost=");
        DataClassHelpers.appendPair(builder, this.smtpHost, ", smtpPort=", this.smtpPort, ", isSubmitting=");
        return BundleKeys.finish(builder.append(this.isSubmitting).append(", note=").append(this.note).append(", error="), this.error, ")");
    }

    public AccountSetupState() {
        // Defaults: empty text everywhere, ports "993" and "465", both flags false, and no error.
        this("", "", "", false, "", "993", "", "465", false, "", null);
    }
}
