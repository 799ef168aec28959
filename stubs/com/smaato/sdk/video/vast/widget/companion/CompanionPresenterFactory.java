/* Stand-in for the Smaato SDK (not served): only the members the vast packages call. Plain. */
package com.smaato.sdk.video.vast.widget.companion;

import com.smaato.sdk.core.framework.SomaApiContext;
import com.smaato.sdk.core.log.Logger;
import com.smaato.sdk.video.vast.model.VastScenario;
import com.smaato.sdk.video.vast.widget.element.VastElementPresenter;

public class CompanionPresenterFactory {
    private final CompanionErrorCodeStrategy errorCodeStrategy;

    public CompanionPresenterFactory(final CompanionErrorCodeStrategy errorCodeStrategy) {
        this.errorCodeStrategy = errorCodeStrategy;
    }

    public VastElementPresenter create(final Logger logger, final VastScenario scenario, final SomaApiContext somaApiContext) {
        return new VastElementPresenter(logger, scenario, errorCodeStrategy);
    }
}
