/*
 * Completes the refresh started by PageRefreshListener: it hides the spinner, clears the WebView
 * cache including disk files, then reloads the page.
 */
package quran.malayalam;

class RefreshRunnable
  implements Runnable
{
    final PageRefreshListener refreshListener;

    RefreshRunnable(PageRefreshListener paramPageRefreshListener)
    {
            refreshListener = paramPageRefreshListener;
    }

	@Override
	public void run()
    {
        refreshListener.activity.swipeRefreshLayout.setRefreshing(false);
        // The cache is cleared first because LOAD_CACHE_ELSE_NETWORK would otherwise serve the old
        // copy again on reload.
        refreshListener.activity.webView.clearCache(true);
        refreshListener.activity.webView.reload();
	}
}
