/*
 * Holds an account-accessor binder, a ConnectionOutcome, a version and two booleans as one
 * parcelable value. equals compares the ConnectionOutcome first and then the binders, after
 * turning each binder into an AccountAccessor interface. writeToParcel writes fields 1 to 5 in
 * order inside one outer frame, and leaves field 2 out when the binder is null.
 */
package unnamed;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.Parcelable;

public final class AccountAccessorParcel extends ParcelableBase {
    /**
     * The Parcelable.Creator the platform looks up under this exact name to read instances back
     * from a Parcel, so it must stay public, static and named CREATOR.
     */
    public static final Parcelable.Creator<AccountAccessorParcel> CREATOR = new ParcelCreator(22);
    public final int version;
    /**
     * May be null: equals then uses null for this side, and writeToParcel skips field 2.
     */
    public final IBinder accountAccessor;
    /**
     * equals calls a method on this field without a null check, so it must be non-null when
     * instances are compared.
     */
    public final ConnectionOutcome connectionInfo;
    public final boolean notifyEnabled;
    public final boolean forceRefresh;

    public AccountAccessorParcel(int version, IBinder accountAccessor, ConnectionOutcome connectionInfo,
                                 boolean notifyEnabled, boolean forceRefresh) {
        this.version = version;
        this.accountAccessor = accountAccessor;
        this.connectionInfo = connectionInfo;
        this.notifyEnabled = notifyEnabled;
        this.forceRefresh = forceRefresh;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == null) {
            return false;
        }
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AccountAccessorParcel)) {
            return false;
        }
        AccountAccessorParcel other = (AccountAccessorParcel) obj;
        // The outcome is checked before any binder is touched, so instances with different
        // outcomes are unequal without converting binders.
        if (!this.connectionInfo.equals(other.connectionInfo)) {
            return false;
        }
        // Each binder is turned into an interface the same way. A local AccountAccessor from
        // queryLocalInterface is used if present, otherwise the binder is wrapped in a new AccountAccessorProxy. A
        // null binder stays null, and Objects.equal compares the two results.
        AccountAccessor context2 = null;
        IBinder iBinder = this.accountAccessor;
        AccountAccessor context;
        if (iBinder == null) {
            context = null;
        } else {
            // The value read here is discarded; it is not needed for the conversion.
            int ignored = AccountAccessorStub.CLASS_INIT;
            IInterface local = iBinder.queryLocalInterface("com.google.android.gms.common.internal.IAccountAccessor");
            // A same-process binder yields its own AccountAccessor, so comparison goes through
            // that object's equals. A remote binder gets a new AccountAccessorProxy on every call.
            context = local instanceof AccountAccessor ? (AccountAccessor) local : new AccountAccessorProxy(iBinder);
        }
        IBinder otherBinder = other.accountAccessor;
        if (otherBinder != null) {
            int ignored = AccountAccessorStub.CLASS_INIT;
            IInterface local = otherBinder.queryLocalInterface("com.google.android.gms.common.internal.IAccountAccessor");
            context2 = local instanceof AccountAccessor ? (AccountAccessor) local : new AccountAccessorProxy(otherBinder);
        }
        return Objects.equal(context, context2);
    }

    @Override
    public final void writeToParcel(Parcel out, int flags) {
        // Every field write must fall between this start call and the closing endField call.
        int startObject = FieldParcelWriter.beginField(out, 20293);
        FieldParcelWriter.writeFieldHeader(out, 1, 4);
        out.writeInt(this.version);
        IBinder iBinder = this.accountAccessor;
        // With a null binder, field 2 is left out entirely rather than written empty.
        if (iBinder != null) {
            int startBinder = FieldParcelWriter.beginField(out, 2);
            out.writeStrongBinder(iBinder);
            FieldParcelWriter.endField(out, startBinder);
        }
        // Field 3 holds the ConnectionOutcome's own parcel form, and the caller's flags are passed
        // on to it.
        FieldParcelWriter.writeParcelable(out, 3, this.connectionInfo, flags);
        FieldParcelWriter.writeFieldHeader(out, 4, 4);
        // Booleans are stored as ints, 1 for true and 0 for false.
        out.writeInt(this.notifyEnabled ? 1 : 0);
        FieldParcelWriter.writeFieldHeader(out, 5, 4);
        out.writeInt(this.forceRefresh ? 1 : 0);
        FieldParcelWriter.endField(out, startObject);
    }
}
