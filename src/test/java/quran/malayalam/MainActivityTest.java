/*
 * Robolectric tests that run MainActivity against a local HTTP server on port 8765. They check
 * what it does through its fields, the shadows of its WebView and dialogs, and the "Event" log
 * lines that trackEvent writes. launch starts an optional server, builds a fresh activity and
 * waits for its WebView. await polls while running the main looper, and tracked, alert and click
 * read the log and the dialogs. In these tests AdMob loads always fail, Facebook ads load at once,
 * and the +1 client connects at once.
 */
package quran.malayalam;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.ViewGroup;
import android.webkit.WebViewClient;
import android.widget.Button;

import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowLooper;

import server.Server;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest
{
    /**
     * Set only when launch is given a version; stopped after each test so the next one can bind
     * port 8765 again.
     */
    HttpServer server;

    @After
    public void stopServer()
    {
        if (server != null)
            server.stop(0);
    }

    // The content server answers book.txt with bookVersion; with null it is down
    MainActivity launch(String bookVersion) throws Exception
    {
        // With null, nothing listens on 8765, so every request the app makes is refused.
        if (bookVersion != null)
        {
            File dir = Files.createTempDirectory("www").toFile();
            new File(dir, "values").mkdir();
            // The server maps URL paths onto this folder, so the text is served at
            // /values/book.txt.
            Files.writeString(new File(dir, "values/book.txt").toPath(), bookVersion);
            // A second version-backed launch in one test would find the port already bound unless
            // the first server is stopped.
            server = Server.start(8765, dir);
        }
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // webView is set later by the activity's setup task, so launch waits for it.
        await(() -> activity.webView != null);
        return activity;
    }

    static void await(BooleanSupplier done) throws InterruptedException
    {
        // At most 1000 rounds of 10 ms, about ten seconds; each round runs pending main-looper
        // work, such as results posted from background threads, and the final assert fails the
        // test on timeout.
        for (int i = 0; i < 1000 && !done.getAsBoolean(); i++)
        {
            Thread.sleep(10);
            ShadowLooper.idleMainLooper();
        }
        assertTrue(done.getAsBoolean());
    }

    static boolean tracked(String event)
    {
        // trackEvent logs "category / action / label", so a prefix such as "Register Push / Fail"
        // matches any label.
        return ShadowLog.getLogsForTag("Event").stream().anyMatch(log -> log.msg.startsWith(event));
    }

    // The last dialog shown that is not the loading dialog
    static AlertDialog alert()
    {
        AlertDialog found = null;
        // Dialogs come in show order, so the last non-progress one wins; a dialog of any other
        // kind would fail the cast.
        for (Dialog dialog : ShadowDialog.getShownDialogs())
            if (!(dialog instanceof ProgressDialog))
                found = (AlertDialog)dialog;
        return found;
    }

    static void click(AlertDialog dialog, int button)
    {
        dialog.getButton(button).performClick();
        // Runs whatever the click posted before the test checks the result.
        ShadowLooper.idleMainLooper();
    }

    @Test
    public void bookFromServerWithDialogUntilPageFinishes() throws Exception
    {
        // With book.txt reading "0", the page comes from the server, and the progress dialog stays
        // up until the page finishes.
        MainActivity activity = launch("0");
        assertEquals("http://localhost:8765/quran/index.htm", shadowOf(activity.webView).getLastLoadedUrl());
        assertTrue(activity.progressDialog.isShowing());
        // Robolectric's WebView loads nothing, so the test fires the finish itself.
        shadowOf(activity.webView).getWebViewClient().onPageFinished(activity.webView, null);
        assertFalse(activity.progressDialog.isShowing());
    }

    @Test
    public void bookFromAssetsOnOtherVersionOrServerDown() throws Exception
    {
        String assets = "file:///android_asset/quran/index.htm";
        // A version of "3" gives the asset copy; the server is then stopped and cleared, so
        // launch(null) finds the port closed and @After has nothing to stop.
        assertEquals(assets, shadowOf(launch("3").webView).getLastLoadedUrl());
        server.stop(0);
        server = null;
        assertEquals(assets, shadowOf(launch(null).webView).getLastLoadedUrl());
    }

    @Test
    public void loadErrorShowsRestartButton() throws Exception
    {
        MainActivity activity = launch(null);
        // The failing URL is null here; the client only passes it on.
        shadowOf(activity.webView).getWebViewClient().onReceivedError(activity.webView, WebViewClient.ERROR_CONNECT, "down", null);
        assertFalse(activity.progressDialog.isShowing());
        ((ViewGroup)activity.findViewById(android.R.id.content)).getChildAt(0).performClick();
        assertTrue(activity.isFinishing());
        assertEquals(MainActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void pullReloadsAfterThreeSeconds() throws Exception
    {
        MainActivity activity = launch(null);
        // SwipeRefreshLayout offers no getter for its listener, so the test reads the private
        // mListener field by reflection.
        Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
        listener.setAccessible(true);
        ((SwipeRefreshLayout.OnRefreshListener)listener.get(activity.swipeRefreshLayout)).onRefresh();
        assertTrue(activity.swipeRefreshLayout.isRefreshing());
        // Advances the looper three seconds: the spinner stops, the cache is cleared and the page
        // reloads exactly once.
        ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS);
        assertFalse(activity.swipeRefreshLayout.isRefreshing());
        assertTrue(shadowOf(activity.webView).wasClearCacheCalled());
        assertEquals(1, shadowOf(activity.webView).getReloadInvocations());
    }

    @Test
    public void bannerFallsBackToFacebook() throws Exception
    {
        MainActivity activity = launch(null);
        ViewGroup banners = (ViewGroup)activity.findViewById(R.id.PSKKJPbZl4);
        // AdMob banners always fail with code 3 here, so a Facebook banner is added as the second
        // child and the AdMob one is hidden.
        assertTrue(banners.getChildAt(1) instanceof com.facebook.ads.AdView);
        assertFalse(activity.admobBanner.isShown());
        assertTrue(tracked("Google Admob / Banner / Fallo: 3") && tracked("Facebook Ads / Banner / Cargado"));
    }

    @Test
    public void backThenExitDialog() throws Exception
    {
        MainActivity activity = launch(null);
        // With history, back goes back once and shows no dialog.
        shadowOf(activity.webView).setCanGoBack(true);
        activity.onBackPressed();
        assertEquals(1, shadowOf(activity.webView).getGoBackInvocations());
        assertNull(alert());
        shadowOf(activity.webView).setCanGoBack(false);
        activity.onBackPressed();
        // No keeps the activity, and Más opens exit_url in a VIEW intent without finishing. Si
        // finishes after the Facebook interstitial, which here shows and closes at once and logs
        // Cerrado.
        click(alert(), AlertDialog.BUTTON_NEGATIVE);
        activity.onBackPressed();
        click(alert(), AlertDialog.BUTTON_NEUTRAL);
        Intent more = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, more.getAction());
        assertEquals(activity.getString(R.string.exit_url), more.getDataString());
        assertFalse(activity.isFinishing());
        activity.onBackPressed();
        click(alert(), AlertDialog.BUTTON_POSITIVE);
        assertTrue(activity.isFinishing());
        assertTrue(tracked("Facebook Ads / Interstitial / Cerrado"));
    }

    @Test
    public void admobInterstitialCloseFinishesWhenExitWaits() throws Exception
    {
        MainActivity activity = launch(null);
        // The listener is built directly; its close finishes the activity only after
        // finishAfterInterstitial is set.
        InterstitialAdListener listener = new InterstitialAdListener(activity);
        listener.onAdClosed();
        assertFalse(activity.isFinishing());
        activity.finishAfterInterstitial = true;
        listener.onAdClosed();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void launchRegistersPushWithServer() throws Exception
    {
        launch("0");
        // The server answers "Registered " plus the posted form, which starts with id= and then
        // model=, so this checks the push client's id and the post to /register together.
        await(() -> tracked("Register Push / Ok / Registered id=4c41834c-f9a5-3ca2-9b90-c8909b8453c5&model="));
    }

    @Test
    public void pushFailsOnServerDownOrEmptyId() throws Exception
    {
        MainActivity activity = launch(null);
        // With no server, the post fails and the exception's toString is logged; an empty id is
        // logged as Empty.
        await(() -> tracked("Register Push / Fail / java.net.ConnectException"));
        new PushRegisterListener(activity).onRegistered("");
        assertTrue(tracked("Register Push / Fail / Empty"));
    }

    @Test
    public void plusOneConnectsThenStartsIntent() throws Exception
    {
        MainActivity activity = launch(null);
        Button plusOne = (Button)activity.findViewById(R.id.plusOne);
        // The first click only connects plusClient; the second starts an activity for result with
        // request code 0.
        plusOne.performClick();
        assertTrue(activity.plusClient.d());
        assertNull(shadowOf(activity).getNextStartedActivityForResult());
        plusOne.performClick();
        assertEquals(0, shadowOf(activity).getNextStartedActivityForResult().requestCode);
    }

    @Test
    public void rateDialogOnThirdLaunch() throws Exception
    {
        // Preferences persist across launches within one test, so the third launch stores a count
        // of 3.
        launch(null);
        launch(null);
        assertNull(alert());
        launch(null);
        AlertDialog rate = alert();
        // All three buttons of the same dialog are clicked; each one logs its label under "Votar /
        // Rate".
        click(rate, AlertDialog.BUTTON_POSITIVE);
        click(rate, AlertDialog.BUTTON_NEGATIVE);
        click(rate, AlertDialog.BUTTON_NEUTRAL);
        assertTrue(tracked("Votar / Rate / Si") && tracked("Votar / Rate / No") && tracked("Votar / Rate / Luego"));
    }
}
