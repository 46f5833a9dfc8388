/*
 * Single-method source that hands out a ConnectionSource through getSession.
 */
package unnamed;

public interface SessionProvider {
   ConnectionSource getSession();
}
