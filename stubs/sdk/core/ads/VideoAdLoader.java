/* Stand-in for the host side of the Appodeal mediation SDK (not served): the callback classes the adapters cast their callback to, written from the callers. */
package sdk.core.ads;

/** The host's video loader; its errorListener turns an error report into printError on the callback. */
public class VideoAdLoader {
    public Object errorListener;

    /** Also an ads.mediation.core.VideoAdLoader.Callback, so one object passes both adapters' casts. */
    public static class VideoAdLoaderCallback extends ads.mediation.core.VideoAdLoader.Callback {
        public final VideoAdLoader context;

        public VideoAdLoaderCallback() {
            context = new VideoAdLoader();
            context.errorListener = (VideoErrorListener) (loader, reason, code) -> printError(reason, code);
        }
    }
}
