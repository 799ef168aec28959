/*
 * Dependency-injection class factory that creates a new SurfaceViewVideoPlayerViewFactory on each
 * get call without using the DiConstructor. The provider itself holds no state, so the one
 * INSTANCE is shared by all registrations.
 */
package vast.player;

import com.smaato.sdk.core.di.ClassFactory;
import com.smaato.sdk.core.di.DiConstructor;
import com.smaato.sdk.video.vast.widget.SurfaceViewVideoPlayerViewFactory;

public final class SurfaceViewVideoPlayerViewFactoryProvider implements ClassFactory<SurfaceViewVideoPlayerViewFactory> {
    public static final SurfaceViewVideoPlayerViewFactoryProvider INSTANCE = new SurfaceViewVideoPlayerViewFactoryProvider();

    @Override
    public final SurfaceViewVideoPlayerViewFactory get(final DiConstructor diConstructor) {
        return new SurfaceViewVideoPlayerViewFactory();
    }

    private SurfaceViewVideoPlayerViewFactoryProvider() {
    }
}
