/*
 * Robolectric tests of the more-apps tab and its helpers. A local HTTP server answers at the port
 * and path of the more_apps_url setting, so MoreApps.getFromRemote reads a real JSON catalogue.
 * ShadowPausedAsyncTask.overrideExecutor decides whether a background task runs at once or never
 * runs. That switch is how the network path, the cache path and the failure path are each reached.
 * The last test drives BitmapSampler with a stream whose available() is always zero.
 */
package com.fw.tonos;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdView;
import com.sun.net.httpserver.HttpServer;

import lanvaria.lib.bitmap.BitmapSampler;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.FilterInputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URI;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.Random;

import javax.imageio.ImageIO;

@RunWith(RobolectricTestRunner.class)
public class MoreAppsTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private HttpServer server;

    /** Serves a two-app catalogue and the stand-in's icon at the port of the more_apps_url setting. */
    private void startCatalogue() throws Exception {
        // Port and path both come from the setting, so the app's own URL reaches this server
        // without change.
        int port = URI.create(app.getString(R.string.more_apps_url)).getPort();
        String icon = "http://127.0.0.1:" + port + "/icon.png";
        // Both apps share one icon URL. The first description carries a b tag that the row is
        // expected to show as plain text.
        String json = "{\"apps\": [{\"title\": \"Alpha\", \"description\": \"First <b>app</b>\", \"image\": \"" + icon
                + "\", \"link\": \"https://example.com/alpha\"}, {\"title\": \"Beta\", \"description\": \"Second app\", \"image\": \""
                + icon + "\", \"link\": \"https://example.com/beta\"}]}";
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        // Only requests to the setting's path get the JSON; the icon has its own context below.
        server.createContext(URI.create(app.getString(R.string.more_apps_url)).getPath(), exchange -> reply(exchange, json.getBytes(StandardCharsets.UTF_8)));
        server.createContext("/icon.png", exchange -> reply(exchange, Files.readAllBytes(Paths.get("stubs/more-apps/icon.png"))));
        server.start();
    }

    private static void reply(com.sun.net.httpserver.HttpExchange exchange, byte[] body) throws java.io.IOException {
        exchange.sendResponseHeaders(200, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    @After
    public void tearDown() {
        // Stopped after each test so the port is free for the next one.
        if (server != null) {
            server.stop(0);
        }
    }

    private static MoreAppsActivity moreAppsTab() {
        MoreAppsActivity screen = Screens.tab(Screens.main(), R.string.more_apps_label, MoreAppsActivity.class);
        // Idling the looper lets posted work, such as the load result and the banner, run before
        // the asserts.
        Screens.idle(0);
        return screen;
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    @Test
    public void theTabListsTheCatalogueWithIconsAndTheNextStartShowsItFromTheCache() throws Exception {
        startCatalogue();
        // Background work runs on the calling thread, so the remote load and the cache write
        // finish inside moreAppsTab.
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
        MoreAppsActivity screen = moreAppsTab();
        assertTrue(((ViewGroup) screen.findViewById(R.id.llMoreAppAd)).getChildAt(0) instanceof AdView);

        View row = Screens.row(screen, R.id.listViewMoreApps, 0);
        assertEquals(2, ((ListView) screen.findViewById(R.id.listViewMoreApps)).getAdapter().getCount());
        assertEquals("Alpha", text(row, R.id.tvTitle));
        // The markup is gone from the shown description: First <b>app</b> becomes First app.
        assertEquals("First app", text(row, R.id.tvDescription));
        ImageView icon = row.findViewById(R.id.ivIcon);
        // The downloaded image replaced the ic_newlauncher resource in the icon view.
        assertNotEquals(R.drawable.ic_newlauncher, shadowOf(icon.getDrawable()).getCreatedFromResId());

        row.performClick();
        Intent view = shadowOf(screen).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals("https://example.com/alpha", view.getDataString());

        // Nulled so tearDown does not stop the server a second time.
        server.stop(0);
        server = null;
        // The background load is held back: what shows comes from the disk cache.
        ShadowPausedAsyncTask.overrideExecutor(task -> {
        });
        MoreAppsActivity next = moreAppsTab();
        // Beta at row 1 can only come from the list cached on disk by the first load, since the
        // server is gone and no task runs.
        assertEquals("Beta", text(Screens.row(next, R.id.listViewMoreApps, 1), R.id.tvTitle));
    }

    @Test
    public void withoutTheCatalogueServerOneToastSaysSo() {
        // Nothing listens at the catalogue port, so getFromRemote returns null on the first read.
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
        moreAppsTab();
        assertEquals("Can't get more apps!", ShadowToast.getTextOfLatestToast());
        // A single failure shows exactly one toast, not one per failing step.
        assertEquals(1, ShadowToast.shownToastCount());
    }

    @Test
    public void aBannerRetryStillPendingWhenTheScreenClosesIsDropped() {
        // Tasks are dropped, so no catalogue load runs during this test.
        ShadowPausedAsyncTask.overrideExecutor(task -> {
        });
        ActivityController<MoreAppsActivity> screen = Robolectric.buildActivity(MoreAppsActivity.class).setup();
        ViewGroup banner = screen.get().findViewById(R.id.llMoreAppAd);
        Screens.idle(0);
        // Emptied so any later child could only come from a banner retry.
        banner.removeAllViews();
        // The ad service reports a failed load to the listener that the screen gave the banner.
        ReflectionHelpers.<AdListener>getField(screen.get().adView, "listener").onAdFailedToLoad(2);

        // The screen is destroyed while the retry is still pending. Idling three seconds then
        // covers the retry's delay, and the banner must stay empty.
        screen.pause().stop().destroy();
        Screens.idle(3000);
        assertEquals(0, banner.getChildCount());
    }

    @Test
    public void anIconLargerThanTheReadBufferDecodesFromAStreamThatReportsNothingAvailable() throws Exception {
        // Random pixels with a fixed seed give the same barely compressible, and so large, PNG on
        // every run.
        BufferedImage noise = new BufferedImage(200, 200, BufferedImage.TYPE_INT_RGB);
        Random random = new Random(1);
        for (int x = 0; x < 200; x++) {
            for (int y = 0; y < 200; y++) {
                noise.setRGB(x, y, random.nextInt());
            }
        }
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        ImageIO.write(noise, "png", png);
        // available() always answers zero, as a network stream may. The decoder must therefore
        // read to the end of the stream rather than trust available().
        FilterInputStream network = new FilterInputStream(new ByteArrayInputStream(png.toByteArray())) {
            @Override
            public int available() {
                return 0;
            }
        };

        Bitmap icon = BitmapSampler.decodeSampled(network, 100, 100);
        // A 200-pixel-wide image asked for at 100 by 100 comes back 100 wide, half the source
        // width.
        assertEquals(100, icon.getWidth());
    }
}
