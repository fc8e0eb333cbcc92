/*
 * Runs the splash's fetch chain against a real local HTTPS server inside the test JVM. certify
 * makes one certificate for the class. serve then starts a server on a free port for each test,
 * points Constants at it and builds a fresh splash. A path's body comes from bodies if a test put
 * one there, else from the file under stubs/server, else the server answers 404. Each test starts
 * the chain with a MapsTask, pumps the main looper with runUntil until the splash finishes or
 * shows its failure, and reads back what was stored in the mapDetails preferences.
 */
package com.PriteVia.skyblock.mods;

import static java.nio.charset.StandardCharsets.UTF_8;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;

import app.core.data.common.AppLink;
import app.core.data.common.Constants;

import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import java.io.File;
import java.io.FileInputStream;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.security.KeyStore;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.BooleanSupplier;

import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;
import javax.net.ssl.TrustManagerFactory;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.ConscryptMode;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

/** Jobs 4 and 5, behind the integrity check: the splash is built without onCreate and its tasks run as onCreate runs them. */
@RunWith(RobolectricTestRunner.class)
@ConscryptMode(ConscryptMode.Mode.OFF)
public class ContentTest {
    /**
     * Shared by every server in the class; certify makes it once.
     */
    private static SSLContext tls;
    /**
     * Per-test path-to-body overrides, checked before the files on disk; a fresh test instance
     * starts with it empty.
     */
    private final Map<String, String> bodies = new HashMap<>();
    private HttpsServer server;
    private String host;
    private skyblock_Splash splash;

    /** The content server's certificate, made for this run; the app's connections trust it. */
    @BeforeClass
    public static void certify() throws Exception {
        File store = new File("target/content-server.p12");
        // Removes a store left by an earlier run, since keytool refuses to generate a key under an
        // alias that already exists.
        store.delete();
        new ProcessBuilder(System.getProperty("java.home") + "/bin/keytool", "-genkeypair", "-keyalg", "RSA", "-dname", "CN=127.0.0.1",
                "-ext", "SAN=ip:127.0.0.1", "-keystore", store.getPath(), "-storepass", "content").inheritIO().start().waitFor();
        KeyStore keys = KeyStore.getInstance("PKCS12");
        try (FileInputStream in = new FileInputStream(store)) {
            keys.load(in, "content".toCharArray());
        }
        KeyManagerFactory keyManagers = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
        keyManagers.init(keys, "content".toCharArray());
        TrustManagerFactory trustManagers = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
        // The same store serves as the trust store, so the self-signed certificate is its own
        // trust anchor.
        trustManagers.init(keys);
        tls = SSLContext.getInstance("TLS");
        tls.init(keyManagers.getKeyManagers(), trustManagers.getTrustManagers(), null);
        // Sets the default for every HttpsURLConnection in this JVM, which is how the app's
        // connections, such as JsonFetcher's, come to trust the server.
        HttpsURLConnection.setDefaultSSLSocketFactory(tls.getSocketFactory());
    }

    @Before
    public void serve() throws Exception {
        // Port 0 lets the system pick a free port, which is read back below into host.
        server = HttpsServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.setHttpsConfigurator(new HttpsConfigurator(tls));
        server.createContext("/", exchange -> {
            String path = exchange.getRequestURI().getPath();
            // The relative path resolves against the working directory, so the tests must run from
            // the project root to find stubs/server.
            File file = new File("stubs/server", path);
            byte[] body = bodies.containsKey(path) ? bodies.get(path).getBytes(UTF_8)
                    : file.isFile() ? Files.readAllBytes(file.toPath()) : null;
            // A length of -1 means no body, used for the 404; a 200 declares exactly the bytes
            // that follow.
            exchange.sendResponseHeaders(body == null ? 404 : 200, body == null ? -1 : body.length);
            if (body != null) exchange.getResponseBody().write(body);
            exchange.close();
        });
        server.start();
        host = "127.0.0.1:" + server.getAddress().getPort();
        // appLinksUrl is set as well because it was built from serverHost when Constants loaded
        // and does not follow later changes.
        Constants.serverHost = host;
        Constants.appLinksUrl = "https://" + host + "/links.json";
        splash = Robolectric.buildActivity(skyblock_Splash.class).get();
    }

    @After
    public void stop() {
        // stop(0) closes the server at once, without waiting for open exchanges.
        server.stop(0);
    }

    private void loadMaps() {
        // Only the first URL is passed in; the failure tests change Constants to break a later
        // stage instead.
        splash.new MapsTask().execute("https://" + host + "/maps.json");
    }

    private void runUntil(BooleanSupplier done) throws InterruptedException {
        // Up to 1000 rounds of 10 ms. Each round drains the main looper, so whatever the tasks
        // posted back gets to run, and the sleep gives work off the main thread time to finish.
        for (int i = 0; i < 1000 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        // Fails the test if the condition never held within the rounds.
        assertTrue(done.getAsBoolean());
    }

    private List<String> storedIds(String key) throws Exception {
        // Each list is stored as a JSON array string under its key in the mapDetails file. A
        // missing key gives null, and JSONArray then throws.
        JSONArray items = new JSONArray(splash.getSharedPreferences("mapDetails", Context.MODE_PRIVATE).getString(key, null));
        List<String> ids = new ArrayList<>();
        // Only the ids are compared, in their stored order.
        for (int i = 0; i < items.length(); i++) ids.add(items.getJSONObject(i).getString("id"));
        return ids;
    }

    @Test
    public void chainStoresTheSortedContentAndOpensTheNextScreenWithTheOtherAppsLinks() throws Exception {
        loadMaps();
        runUntil(splash::isFinishing);

        // Maps and mods are kept under separate keys, mapDetails and mapDetails2, in the same
        // file.
        assertEquals(List.of("2", "1"), storedIds("mapDetails"));
        assertEquals(List.of("12", "11"), storedIds("mapDetails2"));
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(skyblock_apresSplasher.class.getName(), next.getComponent().getClassName());
        assertTrue(next.getBooleanExtra("skyblock_first", false));
        // The links travel as a Parcelable list inside the args bundle, and one entry is expected
        // from the served links.json.
        ArrayList<AppLink> links = next.getBundleExtra("args").getParcelableArrayList("appLinksForAds");
        assertEquals(1, links.size());
        assertEquals("com.example.parkour", links.get(0).packageName);
    }

    @Test
    public void sortingPutsSkyblockTitlesFirstThenTextsThenOnlyItems401To619() throws Exception {
        // Builds 700 items. Ids 1 and 500 mention skyblock in the title and ids 2 and 600 in the
        // text, with mixed case and spacing; the rest are plain.
        JSONArray items = new JSONArray();
        // The expected order is the title matches 1 and 500, then the text matches 2 and 600, then
        // the plain items added below in id order. Plain items 0, 3 to 400 and 620 upward are
        // dropped.
        List<String> expected = new ArrayList<>(List.of("1", "500", "2", "600"));
        for (int i = 0; i < 700; i++) {
            String title = i == 1 ? "My SkyBlock" : i == 500 ? "Sky Block Tower" : "Map " + i;
            String text = i == 2 ? "A skyblock challenge" : i == 600 ? "Islands in the SKY BLOCK style" : "Plain";
            items.put(new JSONObject().put("id", "" + i).put("title", title).put("text", text)
                    .put("images", new JSONArray()).put("downloads", new JSONArray()));
            // Plain ids 401 to 619, skipping the two matches already placed, make 217 entries, so
            // 221 ids are expected in all.
            if (i > 400 && i < 620 && i != 500 && i != 600) expected.add("" + i);
        }
        String json = new JSONObject().put("maps", items).toString();
        // The same body goes to maps and to mods, so both keys must hold the same order.
        bodies.put("/maps.json", json);
        bodies.put("/mods.json", json);

        loadMaps();
        runUntil(splash::isFinishing);

        assertEquals(expected, storedIds("mapDetails"));
        assertEquals(expected, storedIds("mapDetails2"));
    }

    @Test
    public void offlineFailureShowsTheDialogAndRetryGoesOnAtItsStage() throws Exception {
        ConnectivityManager connectivity = (ConnectivityManager) splash.getSystemService(Context.CONNECTIVITY_SERVICE);
        // Robolectric now reports no active network, which sends the failure to the dialog rather
        // than the toast.
        shadowOf(connectivity).setDefaultNetworkActive(false);
        // The maps URL passed to loadMaps is unchanged, so maps load and the failure falls on the
        // stage that reads serverHost.
        Constants.serverHost = host + "/missing";
        loadMaps();
        runUntil(() -> ShadowAlertDialog.getLatestAlertDialog() != null);

        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        // loadStage records the stage that failed, and the retry resumes from it.
        assertEquals(1, splash.loadStage);
        assertEquals(splash.getString(R.string.splash_dialog_no_internet_message), shadowOf(dialog).getMessage());
        assertEquals(splash.getString(R.string.splash_dialog_no_internet_positive_text), dialog.getButton(AlertDialog.BUTTON_POSITIVE).getText());
        assertEquals(splash.getString(R.string.splash_dialog_no_internet_settings), dialog.getButton(AlertDialog.BUTTON_NEGATIVE).getText());

        // The network and the host are restored before the click, so the retry can succeed.
        shadowOf(connectivity).setDefaultNetworkActive(true);
        Constants.serverHost = host;
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        runUntil(splash::isFinishing);
        // Mods stored after the click show that the retry carried the chain to its end.
        assertEquals(List.of("12", "11"), storedIds("mapDetails2"));
    }

    @Test
    public void serverErrorWithTheNetworkUpShowsAToastAndNoDialog() throws Exception {
        // Only the links URL is broken and the network stays up, so the links stage ends in the
        // toast.
        Constants.appLinksUrl = "https://" + host + "/missing.json";
        loadMaps();
        runUntil(() -> ShadowToast.getLatestToast() != null);

        assertEquals("Could not load the content, please try again later.", ShadowToast.getTextOfLatestToast());
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
        // The chain stopped at stage 2, and the splash stays open, with no next screen started.
        assertEquals(2, splash.loadStage);
        assertFalse(splash.isFinishing());
    }
}
