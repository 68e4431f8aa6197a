/*
 * On a swipe-to-refresh gesture, keeps the spinner showing and schedules RefreshRunnable to run
 * 3000 ms later.
 */
package quran.malayalam;

import android.os.Handler;
import android.support.v4.widget.SwipeRefreshLayout;

class PageRefreshListener
  implements SwipeRefreshLayout.OnRefreshListener
{
    final MainActivity activity;
    
    PageRefreshListener(MainActivity paramMainActivity)
    {
            activity = paramMainActivity;
    }

	@Override
	public void onRefresh()
    {
        this.activity.swipeRefreshLayout.setRefreshing(true);
        // Handler() binds to the calling thread's looper, which here is the UI thread delivering
        // onRefresh, so the runnable may touch views.
        new Handler().postDelayed(new RefreshRunnable(this), 3000L);
	}
}
