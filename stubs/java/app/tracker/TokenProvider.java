/* Stand-in for the VPN SDK (served by no registry): supplies the auth token for a client. */
package app.tracker;

import java.io.IOException;

public interface TokenProvider {
    String getToken(ClientInfo clientInfo) throws IOException;
}
