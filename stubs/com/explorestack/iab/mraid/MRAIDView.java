/* Stand-in for the explorestack IAB MRAID view (com.explorestack.iab.mraid.MRAIDView, not served): only the
   members app.mraid.MraidReadyTask and MraidExpandTask use. Plain: no network; each MRAID call is injected as
   JavaScript into the current web view, and expanding shows the given web view and reports the state. */
package com.explorestack.iab.mraid;

import android.content.Context;
import android.util.DisplayMetrics;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;

import com.explorestack.iab.utils.Utils;

public class MRAIDView extends FrameLayout {
    // MRAID states, indexed by state: 3 = resized
    private static final String[] STATES = {"loading", "default", "expanded", "resized", "hidden"};

    public int state;
    public WebView webView;
    public WebView webViewPart2;
    public WebView currentWebView;
    public String baseUrl;
    public boolean isExpandingPart2;
    public boolean isInterstitial;
    public boolean isViewable;

    public MRAIDView(Context context) {
        super(context);
        webView = createWebView();
        currentWebView = webView;
    }

    public WebView createWebView() {
        WebView view = new WebView(getContext());
        view.getSettings().setJavaScriptEnabled(true);
        return view;
    }

    public void setCurrentWebView(WebView view) {
        currentWebView = view;
    }

    // Takes the web view out of the resize container it was shown in.
    public void removeResizeView() {
        if (webView.getParent() instanceof ViewGroup && webView.getParent() != this) {
            ViewGroup container = (ViewGroup) webView.getParent();
            container.removeView(webView);
            if (container.getParent() == this) {
                removeView(container);
            }
        }
    }

    // Shows the given web view in this view and reports the expanded state.
    public void expandHelper(WebView view, Object b, Object c) {
        if (view.getParent() == null) {
            addView(view);
        }
        state = 2;
        fireStateChangeEvent();
    }

    public void injectJavaScript(String js) {
        currentWebView.loadUrl("javascript:" + js);
    }

    public void setSupportedServices() {
        injectJavaScript("mraid.setSupports('inlineVideo', true);");
    }

    public void injectSetScreenSize() {
        DisplayMetrics metrics = getResources().getDisplayMetrics();
        injectJavaScript("mraid.setScreenSize(" + Utils.a(metrics.widthPixels, metrics.density) + ","
                + Utils.a(metrics.heightPixels, metrics.density) + ");");
    }

    public void injectSetDefaultPosition() {
        float density = getResources().getDisplayMetrics().density;
        injectJavaScript("mraid.setDefaultPosition(" + Utils.a(getLeft(), density) + "," + Utils.a(getTop(), density)
                + "," + Utils.a(getWidth(), density) + "," + Utils.a(getHeight(), density) + ");");
    }

    public void fireStateChangeEvent() {
        injectJavaScript("mraid.fireStateChangeEvent('" + STATES[state] + "');");
    }

    public void fireReadyEvent() {
        injectJavaScript("mraid.fireReadyEvent();");
    }

    public void fireViewableChangeEvent() {
        injectJavaScript("mraid.fireViewableChangeEvent(" + isViewable + ");");
    }

    /** The two-part expand: the view and the two values handed on to expandHelper. */
    public static class l {
        public final MRAIDView this$0;
        public final Object val$b;
        public final Object val$c;

        public l(MRAIDView view, Object b, Object c) {
            this.this$0 = view;
            this.val$b = b;
            this.val$c = c;
        }
    }

    /** The ready step: the view it reports for. */
    public static class q {
        public final MRAIDView this$0;

        public q(MRAIDView view) {
            this.this$0 = view;
        }
    }
}
