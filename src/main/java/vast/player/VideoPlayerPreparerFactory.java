/*
 * Dependency-injection class factory that builds a new VideoPlayerPreparer on each get call,
 * taking the VideoPlayerCreator from the DiConstructor, so that creator must be obtainable there
 * before a preparer is requested.
 */
package vast.player;

import com.smaato.sdk.core.di.ClassFactory;
import com.smaato.sdk.core.di.DiConstructor;
import com.smaato.sdk.video.vast.player.VideoPlayerCreator;
import com.smaato.sdk.video.vast.player.VideoPlayerPreparer;

public final class VideoPlayerPreparerFactory implements ClassFactory<VideoPlayerPreparer> {
    public static final VideoPlayerPreparerFactory INSTANCE = new VideoPlayerPreparerFactory();

    @Override
    public final VideoPlayerPreparer get(final DiConstructor diConstructor) {
        return new VideoPlayerPreparer(diConstructor.get(VideoPlayerCreator.class));
    }

    private VideoPlayerPreparerFactory() {
    }
}
