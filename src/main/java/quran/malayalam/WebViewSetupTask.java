/*
 * Fetches the book version number from the server in the background, then sets up MainActivity's
 * WebView on the UI thread and loads the book. doInBackground hands off to fetchBookVersion, and
 * onPostExecute passes the resulting Integer to setupWebView. That value is stored in bookVersion
 * and chooses between the remote copy of the content and the copy bundled in the assets. A
 * progress dialog is shown while the page loads. WebPageClient and TapListener each receive this
 * task.
 */
package quran.malayalam;

import android.app.ProgressDialog;
import android.os.AsyncTask;
import android.os.Build;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;

import java.io.IOException;

import org.apache.http.HttpEntity;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.params.BasicHttpParams;
import org.apache.http.util.EntityUtils;

public class WebViewSetupTask extends AsyncTask
{
    final MainActivity activity;

    public WebViewSetupTask(MainActivity paramMainActivity)
    {
        activity = paramMainActivity;
    }

    /**
     * Posts to main_url plus "values/book.txt" and parses the trimmed body as an int. A body of "
     * 0\n" gives 0. A network error, a read error or a non-numeric body such as "v2" gives -1.
     */
    protected Integer fetchBookVersion(Void[] paramArrayOfVoid)
    {
        // This -1 is returned whenever any step below throws.
        int version = -1;
        try
        {
            DefaultHttpClient localDefaultHttpClient = new DefaultHttpClient(new BasicHttpParams());
            HttpPost localHttpPost = new HttpPost(activity.getResources().getString(R.string.main_url) + "values/book.txt");
            HttpEntity localHttpEntity = localDefaultHttpClient.execute(localHttpPost).getEntity();
            String body = null;
            // A read error leaves body null. trim() then throws, which is caught below and
            // returns -1.
            try
            {
                body = EntityUtils.toString(localHttpEntity);
            }
            catch (IOException localIOException)
            {
            }
            // Shutdown happens before parsing, so a malformed body still releases the connection
            // manager.
            localDefaultHttpClient.getConnectionManager().shutdown();
            version = Integer.parseInt(body.trim());
        }
        catch (Exception localException)
        {
            localException.printStackTrace();
        }
        return version;
    }

    /**
     * Runs on the UI thread through onPostExecute; the activity's layout must contain
     * R.id.webView, or the settings calls below fail on a null view.
     */
    protected void setupWebView(Integer paramInteger)
    {
        super.onPostExecute(paramInteger);
        activity.bookVersion = paramInteger;
        activity.webView = activity.findViewById(R.id.webView);
        // The dialog is skipped for a finishing activity, because showing a window on an activity
        // that is going away can fail.
        if (!activity.isFinishing())
        {
            activity.progressDialog = new ProgressDialog(activity);
            activity.progressDialog.setMessage(activity.getResources().getString(R.string.cargando));
            activity.progressDialog.show();
        }
        activity.webView.getSettings().setLoadWithOverviewMode(true);
        activity.webView.getSettings().setJavaScriptEnabled(true);
        activity.webView.getSettings().setPluginState(WebSettings.PluginState.ON);
        activity.webView.getSettings().setAppCacheMaxSize(8192L);
        activity.webView.getSettings().setAppCacheEnabled(true);
        activity.webView.getSettings().setAllowFileAccess(true);
        activity.webView.getSettings().setBuiltInZoomControls(false);
        activity.webView.getSettings().setDomStorageEnabled(true);
        // Any cached copy is used even when stale, and the network is used only on a miss;
        // RefreshRunnable clears this cache to force fresh content.
        activity.webView.getSettings().setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);
        activity.webView.getSettings().setRenderPriority(WebSettings.RenderPriority.HIGH);
        // Hardware layers are used from KitKat (API 19) onward, and software layers on older
        // versions.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT)
            activity.webView.setLayerType(View.LAYER_TYPE_HARDWARE, null);
        else
            activity.webView.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        activity.webView.setWebChromeClient(new WebChromeClient());
        // Version 0 loads the book from the server, anything else from the bundled assets
        String url;
        // A failed fetch gives -1, which is not 0, so the bundled assets are loaded in that case.
        if (activity.bookVersion == 0)
            url = activity.getResources().getString(R.string.main_url) + activity.contentFolder + "/index.htm";
        else
            url = "file:///android_asset/" + activity.contentFolder + "/index.htm";
        activity.webView.loadUrl(url);
        // The client and the touch listener are attached after loadUrl, and each receives this
        // task rather than the activity.
        activity.webView.setWebViewClient(new WebPageClient(this));
        activity.webView.setOnTouchListener(new TapListener(this));
    }

    @Override
    protected Object doInBackground(Object[] arrayOfObject)
    {
           return fetchBookVersion((Void[])arrayOfObject);
        }

    @Override
    protected void onPostExecute(Object paramObject)
    {
           // The cast matches fetchBookVersion's return type; the result is never null, because
           // that method returns a boxed int on every path.
           setupWebView((Integer)paramObject);
        }
}
