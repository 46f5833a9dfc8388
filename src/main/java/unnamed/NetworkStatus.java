/*
 * Immutable value of five network flags, with field-by-field equality, a hash built from the same
 * flags and a readable string form.
 */
package unnamed;

public final class NetworkStatus {
    public final boolean isConnected;
    public final boolean isValidated;
    public final boolean isMetered;
    public final boolean isNotRoaming;
    public final boolean isBlocked;

    public NetworkStatus(boolean isConnected, boolean isValidated, boolean isMetered, boolean isNotRoaming, boolean isBlocked) {
        this.isConnected = isConnected;
        this.isValidated = isValidated;
        this.isMetered = isMetered;
        this.isNotRoaming = isNotRoaming;
        this.isBlocked = isBlocked;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (other instanceof NetworkStatus) {
            NetworkStatus networkStatus = (NetworkStatus) other;
            // Equal only when all five flags match.
            return this.isConnected == networkStatus.isConnected && this.isValidated == networkStatus.isValidated && this.isMetered == networkStatus.isMetered && this.isNotRoaming == networkStatus.isNotRoaming && this.isBlocked == networkStatus.isBlocked;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Starts from isConnected's hash times 31, where Boolean.hashCode gives 1231 for true and
        // 1237 for false, so true yields 38161. HashCodes.mix then folds in isValidated, isMetered
        // and isNotRoaming in that order, each with factor 31. isBlocked's hash is added last.
        return Boolean.hashCode(this.isBlocked) + HashCodes.mix(HashCodes.mix(HashCodes.mix(Boolean.hashCode(this.isConnected) * 31, 31, this.isValidated), 31, this.isMetered), 31, this.isNotRoaming);
    }

    @Override
    public final String toString() {
        return "NetworkState(isConnected=" + this.isConnected + ", isValidated=" + this.isValidated + ", isMetered=" + this.isMetered + ", isNotRoaming=" + this.isNotRoaming + ", isBlocked=" + this.isBlocked + ')';
    }
}
