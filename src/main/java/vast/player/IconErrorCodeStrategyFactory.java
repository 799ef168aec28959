/*
 * Dependency-injection class factory that returns a new IconErrorCodeStrategy on every get call
 * without using the DiConstructor. The stateless INSTANCE is shared.
 */
package vast.player;

import com.smaato.sdk.core.di.ClassFactory;
import com.smaato.sdk.core.di.DiConstructor;
import com.smaato.sdk.video.vast.widget.icon.IconErrorCodeStrategy;

public final class IconErrorCodeStrategyFactory implements ClassFactory<IconErrorCodeStrategy> {
    public static final IconErrorCodeStrategyFactory INSTANCE = new IconErrorCodeStrategyFactory();

    @Override
    public final IconErrorCodeStrategy get(final DiConstructor diConstructor) {
        return new IconErrorCodeStrategy();
    }

    private IconErrorCodeStrategyFactory() {
    }
}
