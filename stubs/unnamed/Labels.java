// Stand-in for a static String[] read only to load its class; its content is not in the app's code, so it is empty.
package unnamed;

public final class Labels {
    public static final String[] values = new String[0];
}
