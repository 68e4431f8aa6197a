/*
 * A touch listener whose only effect is moving focus; it never consumes an event.
 */
package quran.malayalam;

import android.view.MotionEvent;
import android.view.View;

class TapListener
  implements View.OnTouchListener
{
    final WebViewSetupTask task;

    TapListener(WebViewSetupTask paramWebViewSetupTask)
    {
        task = paramWebViewSetupTask;
    }

    // A tap gives the WebView focus, so that its text fields take typing; the WebView still
    // handles the touch.
    @Override
    public boolean onTouch(View paramView, MotionEvent paramMotionEvent)
    {
        // Acts on finger-down only, and only when the view lacks focus, so moves, lifts and
        // repeated taps do nothing.
        if (paramMotionEvent.getAction() == MotionEvent.ACTION_DOWN && !paramView.hasFocus())
            paramView.requestFocus();
        return false;
    }
}
