package unnamed;

/**
 * Connection security of a mail server: TLS from the first byte, or a plain start upgraded with
 * STARTTLS.
 */
public enum SecurityMode {
    ImplicitTls,
    StartTls
}
