/*
 * Checks that AuthManager reuses its token. A call that needs no request runs its callback at
 * once, and a new auth/auth request is sent only once tokenExpiry has passed.
 */
package com.ixvovo.globalmall;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import app.auth.AuthManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Calendar;
import java.util.concurrent.atomic.AtomicInteger;

import stubserver.MallStubServer;

@RunWith(RobolectricTestRunner.class)
public class AuthManagerTest {
    /** A token is asked for once and reused until its expiry; after it a new one is asked for. */
    @Test
    public void tokenIsReusedUntilItExpires() throws Exception {
        MallStubServer server = AppLauncher.startServer();
        // Clearing the static token makes the first call below request one.
        AuthManager.token = "";
        AuthManager auth = AuthManager.getInstance();
        // Counting from this baseline keeps the checks independent of earlier auth/auth requests.
        int requests = server.requestCount("auth/auth");
        AtomicInteger ready = new AtomicInteger();

        auth.authenticate(RuntimeEnvironment.getApplication(), ready::incrementAndGet);
        AppLauncher.waitFor(() -> ready.get() == 1 ? ready : null, 10000);
        String first = AuthManager.token;
        assertEquals(requests + 1, server.requestCount("auth/auth"));

        auth.authenticate(RuntimeEnvironment.getApplication(), ready::incrementAndGet);
        // There is no wait here: with a valid token, the callback has already run by the time
        // authenticate returns.
        assertEquals(2, ready.get());
        assertEquals(requests + 1, server.requestCount("auth/auth"));

        Calendar expired = Calendar.getInstance();
        expired.add(Calendar.SECOND, -1);
        // An expiry one second in the past makes the next call fetch a new token, which must
        // differ from the first.
        auth.tokenExpiry = expired;
        auth.authenticate(RuntimeEnvironment.getApplication(), ready::incrementAndGet);
        AppLauncher.waitFor(() -> ready.get() == 3 ? ready : null, 10000);
        assertEquals(requests + 2, server.requestCount("auth/auth"));
        assertNotEquals(first, AuthManager.token);
    }
}
