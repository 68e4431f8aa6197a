/*
 * Ends the loading state of MainActivity's book page: a finished load dismisses the activity's
 * progress dialog, and a failed load also replaces the whole screen with a restart button.
 */
package quran.malayalam;

import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;

class WebPageClient extends WebViewClient
{
    final WebViewSetupTask task;

    WebPageClient(WebViewSetupTask paramWebViewSetupTask)
    {
        task = paramWebViewSetupTask;
    }

    @Override
    public void onPageFinished(WebView paramWebView, String paramString)
    {
        // progressDialog can still be null here; only then is dismiss skipped.
        if (task.activity.progressDialog != null)
            task.activity.progressDialog.dismiss();
    }

    // Replaces the page with a button that restarts the activity
    @Override
    public void onReceivedError(WebView paramWebView, int paramInt, String paramString1, String paramString2)
    {
        // Closes the progress dialog first, as a finished load would.
        onPageFinished(paramWebView, paramString2);
        Button restart = new Button(task.activity);
        restart.setText(R.string.restart);
        restart.setOnClickListener(new RestartClickListener(task.activity));
        // Replaces the whole layout, the WebView and the banners included.
        task.activity.setContentView(restart);
    }
}
