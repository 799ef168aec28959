/*
 * Dependency-injection class factory that returns a new CompanionErrorCodeStrategy on every get
 * call without using the DiConstructor. The factory holds no state, so the single INSTANCE is
 * shared.
 */
package vast.player;

import com.smaato.sdk.core.di.ClassFactory;
import com.smaato.sdk.core.di.DiConstructor;
import com.smaato.sdk.video.vast.widget.companion.CompanionErrorCodeStrategy;

public final class CompanionErrorCodeStrategyFactory implements ClassFactory<CompanionErrorCodeStrategy> {
    public static final CompanionErrorCodeStrategyFactory INSTANCE = new CompanionErrorCodeStrategyFactory();

    @Override
    public final CompanionErrorCodeStrategy get(final DiConstructor diConstructor) {
        return new CompanionErrorCodeStrategy();
    }

    private CompanionErrorCodeStrategyFactory() {
    }
}
