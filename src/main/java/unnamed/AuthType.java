package unnamed;

/**
 * How an account signs in; the ordinal picks the sign-in flow (0 password, 1 Google, 2 Microsoft).
 */
public enum AuthType {
    Password,
    Google,
    Microsoft
}
