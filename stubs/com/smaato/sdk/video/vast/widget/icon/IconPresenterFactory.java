/* Stand-in for the Smaato SDK (not served): only the members the vast packages call. Plain. */
package com.smaato.sdk.video.vast.widget.icon;

import com.smaato.sdk.core.framework.SomaApiContext;
import com.smaato.sdk.core.log.Logger;
import com.smaato.sdk.video.vast.model.VastMediaFileScenario;
import com.smaato.sdk.video.vast.widget.element.VastElementPresenter;

public class IconPresenterFactory {
    private final IconErrorCodeStrategy errorCodeStrategy;

    public IconPresenterFactory(final IconErrorCodeStrategy errorCodeStrategy) {
        this.errorCodeStrategy = errorCodeStrategy;
    }

    public VastElementPresenter create(final Logger logger, final VastMediaFileScenario scenario, final SomaApiContext somaApiContext) {
        return new VastElementPresenter(logger, scenario, errorCodeStrategy);
    }
}
