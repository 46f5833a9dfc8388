// Stand-in for IAccountAccessor.Stub's class-init trigger (CLASS_INIT).
package unnamed;

public final class AccountAccessorStub {
    public static final int CLASS_INIT = 0;
}
