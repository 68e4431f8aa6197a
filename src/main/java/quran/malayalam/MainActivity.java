/*
 * Runs the app's one screen. onCreate sets up a pull-to-refresh layout and starts a
 * WebViewSetupTask that fills webView later. It also loads an AdMob banner and interstitial,
 * starts push registration on a worker thread, wires the +1 button and a Plus client, and counts
 * launches so it can ask for a rating on the third. Back walks the WebView's history and asks
 * before exiting once there is none. showInterstitial and handleInterstitialClosed use
 * admobInterstitialFailed and finishAfterInterstitial to decide whether an ad shows or the
 * activity ends.
 */
package quran.malayalam;

import android.accounts.Account;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.util.Log;
import android.webkit.WebView;
import android.widget.LinearLayout;

import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.common.api.k;
import com.google.android.gms.common.internal.ak;
import com.google.android.gms.gcm.GoogleCloudMessaging;
import com.google.android.gms.plus.Plus;
import com.google.android.gms.plus.PlusOneButton;

import java.io.IOException;
import java.util.Arrays;

public class MainActivity extends Activity
{
    WebView webView;
    SwipeRefreshLayout swipeRefreshLayout;
    ProgressDialog progressDialog;
    int bookVersion;
    String contentFolder = "quran";
    AdView admobBanner;
    InterstitialAd admobInterstitial;
    com.facebook.ads.InterstitialAd facebookInterstitial;
    boolean interstitialAvailable;
    /**
     * When true, any interstitial close passed to handleInterstitialClosed also finishes the
     * activity.
     */
    boolean finishAfterInterstitial;
    /**
     * Lets showInterstitial try a Facebook interstitial once the AdMob one is known to have
     * failed.
     */
    boolean admobInterstitialFailed;
    k plusClient;

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.main);
        swipeRefreshLayout = findViewById(R.id.swipeRefreshLayout);
        swipeRefreshLayout.setOnRefreshListener(new PageRefreshListener(this));
        // webView is not set here; it stays null until this task assigns it, which is why
        // onBackPressed checks for null.
        new WebViewSetupTask(this).execute(new Void[0]);

        admobBanner = new AdView(this, getString(R.string.admob_banner));
        ((LinearLayout)findViewById(R.id.PSKKJPbZl4)).addView(admobBanner);
        admobBanner.setAdListener(new BannerAdListener(this));
        admobBanner.loadAd();
        admobInterstitial = new InterstitialAd(this, getString(R.string.admob_interstitial));
        admobInterstitial.setAdListener(new InterstitialAdListener(this));
        admobInterstitial.loadAd();
        interstitialAvailable = true;

        registerPush();

        ((PlusOneButton)findViewById(R.id.plusOne)).initialize(getString(R.string.main_url), new PlusSignInListener(this));
        // Builds the Plus client for the fixed account "default" of type "com.google" with the
        // single scope "plus.login"; the last three arguments are passed as null.
        plusClient = Plus.API.a(this, getMainLooper(), new ak(new Account("default", "com.google"), Arrays.asList("plus.login")), null, null, null);

        // The counter lives in this activity's private preferences, so it survives restarts of the
        // app.
        SharedPreferences preferences = getPreferences(MODE_PRIVATE);
        int launches = preferences.getInt("launches", 0) + 1;
        // commit writes synchronously, so the new count is stored before the dialog below can
        // appear.
        preferences.edit().putInt("launches", launches).commit();
        // Only the exact value 3 asks: a stored 2 becomes 3 and shows the dialog, while a stored 3
        // becomes 4 and never asks again.
        if (launches == 3)
        {
            // One listener serves all three buttons.
            RateDialogListener rateListener = new RateDialogListener(this);
            new AlertDialog.Builder(this).setMessage(R.string.rate).setPositiveButton("Si", rateListener)
                .setNegativeButton("No", rateListener).setNeutralButton("Luego", rateListener).show();
        }
    }

    // Asks the push service for a registration id off the UI thread
    private void registerPush()
    {
        final PushRegisterListener pushListener = new PushRegisterListener(this);
        final GoogleCloudMessaging gcm = GoogleCloudMessaging.getInstance(this);
        final String sender = getString(R.string.gcm_sender);
        // register can block on network I/O, so it runs on its own thread; onRegistered and
        // onError are therefore called off the UI thread.
        new Thread()
        {
            @Override
            public void run()
            {
                try
                {
                    pushListener.onRegistered(gcm.register(sender));
                }
                catch (IOException e)
                {
                    pushListener.onError(e.getMessage());
                }
            }
        }.start();
    }

    @Override
    public void onBackPressed()
    {
        // While webView is still null, or has no history left, back opens the exit dialog instead.
        if (webView != null && webView.canGoBack())
            webView.goBack();
        else
            new AlertDialog.Builder(this).setMessage(R.string.exit).setPositiveButton("Si", new ExitYesListener(this))
                .setNegativeButton("No", new ExitNoListener(this)).setNeutralButton("Más", new ExitMoreListener(this)).show();
    }

    // The app's event log: one line per event
    void trackEvent(String category, String action, String label)
    {
        Log.i("Event", category + " / " + action + " / " + label);
    }

    void showInterstitial()
    {
        // AdMob is used if it has an ad ready; Facebook is tried only after AdMob failed; if AdMob
        // is still loading, the activity just finishes.
        if (admobInterstitial.isLoaded())
            admobInterstitial.show();
        else if (admobInterstitialFailed)
        {
            // A new Facebook interstitial is made on each call; it is only loaded here, and its
            // listener receives the load result.
            facebookInterstitial = new com.facebook.ads.InterstitialAd(this, getString(R.string.fb_interstitial));
            facebookInterstitial.setAdListener(new FacebookInterstitialListener(this));
            facebookInterstitial.loadAd();
        }
        else
            finish();
    }

    void handleInterstitialClosed()
    {
        // With the flag false, a closed ad leaves the activity open.
        if (finishAfterInterstitial)
            finish();
    }
}
