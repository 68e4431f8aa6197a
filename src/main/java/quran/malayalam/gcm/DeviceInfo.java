/*
 * Sends a device's push registration to the app server and reports the outcome through a
 * RegistrationCallback. getInstance keeps one object, bound to the first Context it is given.
 * sendInfo builds a form of the id and the device details, posts it to main_url + "register" on a
 * new thread, and calls the callback on that same thread.
 */
package quran.malayalam.gcm;

import android.content.Context;
import android.os.Build;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import org.apache.http.HttpResponse;
import org.apache.http.NameValuePair;
import org.apache.http.client.entity.UrlEncodedFormEntity;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.message.BasicNameValuePair;
import org.apache.http.util.EntityUtils;

import quran.malayalam.R;

/**
 * Sends the push registration id with the device's details to the app's server.
 */
public class DeviceInfo
{
    /**
     * Holds the first Context passed to getInstance for the life of the process; contexts passed
     * later are ignored.
     */
    private static DeviceInfo instance;
    private final Context context;

    private DeviceInfo(Context paramContext)
    {
        context = paramContext;
    }

    public static synchronized DeviceInfo getInstance(Context paramContext)
    {
        if (instance == null)
            instance = new DeviceInfo(paramContext);
        return instance;
    }

    // Posts off the UI thread; a 200 answer's body goes to onRegistered, anything else to onError
    public void sendInfo(final String registrationId, final RegistrationCallback callback)
    {
        new Thread()
        {
            @Override
            public void run()
            {
                try
                {
                    String packageName = context.getPackageName();
                    List<NameValuePair> params = new ArrayList<NameValuePair>();
                    params.add(new BasicNameValuePair("id", registrationId));
                    params.add(new BasicNameValuePair("model", Build.MODEL));
                    params.add(new BasicNameValuePair("android", Build.VERSION.RELEASE));
                    params.add(new BasicNameValuePair("package", packageName));
                    // A missing package throws NameNotFoundException, which the catch below turns
                    // into onError.
                    params.add(new BasicNameValuePair("version", context.getPackageManager().getPackageInfo(packageName, 0).versionName));
                    params.add(new BasicNameValuePair("language", Locale.getDefault().getLanguage()));
                    // The path is appended directly, so main_url must end in a slash for the
                    // request to reach /register.
                    HttpPost post = new HttpPost(context.getString(R.string.main_url) + "register");
                    post.setEntity(new UrlEncodedFormEntity(params, "UTF-8"));
                    DefaultHttpClient client = new DefaultHttpClient();
                    HttpResponse response = client.execute(post);
                    // The body is read before shutdown, which would close the connection.
                    String body = EntityUtils.toString(response.getEntity());
                    client.getConnectionManager().shutdown();
                    // Only an exact 200 counts as success; any other code, such as the server's
                    // 404, sends the status line rather than the body to onError.
                    if (response.getStatusLine().getStatusCode() == 200)
                        callback.onRegistered(body);
                    else
                        callback.onError(response.getStatusLine().toString());
                }
                catch (Exception e)
                {
                    // toString begins with the exception's class name, for example
                    // java.net.ConnectException when the server is down, which the tests match on.
                    callback.onError(e.toString());
                }
            }
        }.start();
    }
}
