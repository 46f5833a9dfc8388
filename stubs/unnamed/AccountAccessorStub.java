// Stand-in for IAccountAccessor.Stub's class-init trigger (e).
package unnamed;

public final class AccountAccessorStub {
    public static final int e = 0;
}
