/*
 * Supplies a token by reading the config store's value for the hydra2 transport; the ClientInfo
 * argument is not used.
 */
package app.tracker;

import java.io.IOException;

public class AuthTokenProvider implements TokenProvider {
    public final ConfigStore configStore;

    public AuthTokenProvider(ConfigStore configStore) {
        this.configStore = configStore;
    }

    @Override
    public String getToken(ClientInfo clientInfo) throws IOException {
        return configStore.getForTransport(Transport.hydra2);
    }
}
