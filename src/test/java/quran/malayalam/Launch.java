/*
 * A single JUnit test that blocks until the WebView exists and push registration has logged either
 * outcome, then prints what the WebView loaded; the server it starts is never stopped.
 */
package quran.malayalam;

import java.io.File;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

import server.Server;

// The app's start (see the README): MainActivity launched against the content server on stubs/www
@RunWith(RobolectricTestRunner.class)
public class Launch
{
    @Test
    public void start() throws Exception
    {
        Server.start(8765, new File("stubs/www"));
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // tracked matches by prefix, so either "Register Push / Ok" or "Register Push / Fail" ends
        // the wait.
        MainActivityTest.await(() -> activity.webView != null && MainActivityTest.tracked("Register Push"));
        System.out.println("Book: " + Shadows.shadowOf(activity.webView).getLastLoadedUrl());
    }
}
