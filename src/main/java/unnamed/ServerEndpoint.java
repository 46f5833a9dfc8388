package unnamed;

import java.util.Objects;

/**
 * One mail server: host, port and connection security. Equal endpoints compare equal, so lists of
 * candidates can be made distinct.
 */
public final class ServerEndpoint {
    public final String host;
    public final int port;
    public final SecurityMode security;

    public ServerEndpoint(String host, int port, SecurityMode security) {
        this.host = host;
        this.port = port;
        this.security = security;
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof ServerEndpoint)) return false;
        ServerEndpoint that = (ServerEndpoint) o;
        return this.port == that.port && Objects.equals(this.host, that.host) && this.security == that.security;
    }

    @Override
    public int hashCode() {
        return Objects.hash(this.host, this.port, this.security);
    }

    @Override
    public String toString() {
        return "ServerEndpoint(host=" + this.host + ", port=" + this.port + ", security=" + this.security + ")";
    }
}
