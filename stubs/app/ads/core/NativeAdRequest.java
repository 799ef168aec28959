/* Stand-in for the host side of the Appodeal mediation SDK (not served): the callback classes the adapters cast their callback to, written from the callers. */
package app.ads.core;

import ads.mediation.core.NativeAdLoader;

/** The host's native ad request; its listener turns an error report into printError on the callback. */
public class NativeAdRequest extends AdLoadContext {

    /** Also a NativeAdLoader.Callback, whose this$0 (the loader) this class's this$0 hides. */
    public static class LoadCallback extends NativeAdLoader.Callback {
        public final AdLoadContext this$0;

        public LoadCallback() {
            NativeAdRequest request = new NativeAdRequest();
            request.listener = (NativeErrorHandler) (context, reason, code) -> printError(reason, code);
            this$0 = request;
        }
    }
}
