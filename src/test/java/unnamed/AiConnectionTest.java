package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import aiserver.AiServer;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** J28: the connector's HTTP client reaches the endpoint stand-in, and an HTTP error status gives the code's message. */
@RunWith(RobolectricTestRunner.class)
public class AiConnectionTest {
    @Test
    public void testReachesEndpointAndReportsHttpErrors() throws Exception {
        try (AiServer server = new AiServer()) {
            MultiModeAdapter client = new MultiModeAdapter(0);
            assertEquals("OK", client.requestCompletion(new AiConfig(true, server.url(), "key", "stand-in", 30),
                    Arrays.asList(new ChatMessage("system", "This is a connection test. Reply with OK."), new ChatMessage("user", "Connection test")), 16));
            assertEquals("Endpoint returned HTTP 403: invalid api key", assertThrows(Exception.class,
                    () -> client.requestCompletion(new AiConfig(true, server.url(), "rejected", "stand-in", 30), Arrays.asList(new ChatMessage("user", "x")), 16)).getMessage());
        }
    }
}
