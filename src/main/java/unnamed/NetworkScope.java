/*
 * Two constants, Internet and LocalNetwork, with an empty constructor and no fields or behaviour
 * of their own.
 */
package unnamed;

public enum NetworkScope {
    Internet,
    LocalNetwork;

    NetworkScope() {
    }
}
