/*
 * Dependency-injection class factory that creates a new VastScenarioResourceDataConverter on each
 * get call without using the DiConstructor. Since the factory holds no state, its single INSTANCE
 * is shared and the constructor stays private.
 */
package vast.player;

import com.smaato.sdk.core.di.ClassFactory;
import com.smaato.sdk.core.di.DiConstructor;
import com.smaato.sdk.video.vast.utils.VastScenarioResourceDataConverter;

public final class VastScenarioResourceDataConverterFactory implements ClassFactory<VastScenarioResourceDataConverter> {
    public static final VastScenarioResourceDataConverterFactory INSTANCE = new VastScenarioResourceDataConverterFactory();

    @Override
    public final VastScenarioResourceDataConverter get(final DiConstructor diConstructor) {
        return new VastScenarioResourceDataConverter();
    }

    private VastScenarioResourceDataConverterFactory() {
    }
}
