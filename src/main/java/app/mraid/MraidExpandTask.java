/*
 * Runnable that moves an MRAIDView onto a second web view. When state is 3 it puts the main web
 * view back in place of the resize view, then detaches the old view's clients, loads the given
 * HTML into a newly created view, makes that view current and passes it to expandHelper.
 */
package app.mraid;

import com.explorestack.iab.mraid.MRAIDView;

public class MraidExpandTask implements Runnable {
    public final MRAIDView.l outer;
    public final String html;

    public MraidExpandTask(MRAIDView.l owner, String html) {
        this.outer = owner;
        this.html = html;
    }

    @Override
    public void run() {
        if (this.outer.this$0.state == 3) {
            this.outer.this$0.removeResizeView();
            this.outer.this$0.addView(this.outer.this$0.webView);
        }

        this.outer.this$0.webView.setWebChromeClient(null);
        this.outer.this$0.webView.setWebViewClient(null);
        this.outer.this$0.webViewPart2 = this.outer.this$0.createWebView();
        this.outer.this$0.webViewPart2.loadDataWithBaseURL(this.outer.this$0.baseUrl, this.html, "text/html", "UTF-8", null);
        // This must come before expandHelper, which is given currentWebView and so receives
        // webViewPart2.
        this.outer.this$0.setCurrentWebView(this.outer.this$0.webViewPart2);
        this.outer.this$0.isExpandingPart2 = true;
        this.outer.this$0.expandHelper(this.outer.this$0.currentWebView, this.outer.val$b, this.outer.val$c);
    }
}
