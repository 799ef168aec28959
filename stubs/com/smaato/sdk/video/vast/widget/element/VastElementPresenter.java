/* Stand-in for the Smaato SDK (not served): only the members the vast packages call. Plain. */
package com.smaato.sdk.video.vast.widget.element;

import com.smaato.sdk.core.log.Logger;

/** Presents one VAST element (an icon or a companion) of the scenario it was created for. */
public class VastElementPresenter {
    public final Logger logger;
    public final Object element;
    public final Object errorCodeStrategy;

    public VastElementPresenter(final Logger logger, final Object element, final Object errorCodeStrategy) {
        this.logger = logger;
        this.element = element;
        this.errorCodeStrategy = errorCodeStrategy;
    }
}
