/*
 * Runs CaseReportRefresh against a local HTTP server and checks the cache both ways: a good report
 * stores exactly its two parts under the two keys, a failing response leaves the earlier values as
 * they were, and a changed key is seen by both view models. The preferences are the real default
 * ones of the Robolectric application.
 */
package com.quatetix.corona;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import android.app.Application;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import com.sun.net.httpserver.HttpServer;

import app.viewmodel.CaseTimeSeriesViewModel;
import app.viewmodel.StateViewModel;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;

@RunWith(RobolectricTestRunner.class)
public class CaseReportRefreshTest {
    private final Application application = RuntimeEnvironment.getApplication();
    private final SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(application);
    private HttpServer server;

    // Serves body at /data.json with the given status and returns its URL
    private String serve(int status, String body) throws IOException {
        // Port 0 lets the system pick a free port, and the returned URL reads the port it chose.
        server = HttpServer.create(new InetSocketAddress("localhost", 0), 0);
        server.createContext("/data.json", exchange -> {
            byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(status, bytes.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(bytes);
            }
        });
        server.start();
        return "http://localhost:" + server.getAddress().getPort() + "/data.json";
    }

    @After
    public void stopServer() {
        // Only tests that called serve have a server, and stop(0) closes it without waiting.
        if (server != null) {
            server.stop(0);
        }
    }

    @Test
    public void cachesBothPartsOfTheReport() throws IOException {
        String url = serve(200, "{\"cases_time_series\":[{\"date\":\"01 May\",\"dailyconfirmed\":\"5\"}],"
                + "\"statewise\":[{\"state\":\"Total\",\"confirmed\":\"10\"}],\"tested\":[]}");
        // blockingAwait waits on this thread until the io-scheduler work has finished.
        CaseReportRefresh.refresh(application, url).blockingAwait();
        // Only the two parts are stored, so the tested array is dropped and absent fields stay
        // absent. The keys come out in the order Gson writes them, which here differs from the
        // input's order.
        assertEquals("[{\"dailyconfirmed\":\"5\",\"date\":\"01 May\"}]", preferences.getString("PREFERENCE_CASE_TIME_SERIES", null));
        assertEquals("[{\"state\":\"Total\",\"confirmed\":\"10\"}]", preferences.getString("PREFERENCE_STATE_WISE", null));
    }

    @Test
    public void aFailedDownloadLeavesTheCache() throws IOException {
        // Seeding first gives the check a meaning, since any write would change the "[]".
        preferences.edit().putString("PREFERENCE_STATE_WISE", "[]").putString("PREFERENCE_CASE_TIME_SERIES", "[]").commit();
        String url = serve(500, "{\"statewise\":[]}");
        // HttpURLConnection throws when the body of a 500 response is read, and blockingAwait
        // rethrows that checked exception wrapped in a RuntimeException.
        assertThrows(RuntimeException.class, () -> CaseReportRefresh.refresh(application, url).blockingAwait());
        assertEquals("[]", preferences.getString("PREFERENCE_STATE_WISE", null));
        assertEquals("[]", preferences.getString("PREFERENCE_CASE_TIME_SERIES", null));
    }

    @Test
    public void aChangedKeyReachesTheViewModels() {
        // The view models are made before the writes, so the values can only reach them through
        // the change of the stored keys.
        StateViewModel states = new StateViewModel(application);
        CaseTimeSeriesViewModel series = new CaseTimeSeriesViewModel(application);
        preferences.edit().putString("PREFERENCE_STATE_WISE", "[{\"state\":\"Goa\",\"confirmed\":\"3\",\"active\":\"2\","
                + "\"recovered\":\"1\",\"deaths\":\"0\"}]").commit();
        preferences.edit().putString("PREFERENCE_CASE_TIME_SERIES", "[{\"date\":\"03 May\"}]").commit();
        assertEquals("Goa", states.data.getValue().get(0).state);
        assertEquals("03 May", series.data.getValue().get(0).date);
    }
}
