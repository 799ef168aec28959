/* Stand-in for the Smaato SDK (not served): only the members the vast packages call. Plain. */
package com.smaato.sdk.video.vast.model;

import java.util.List;

/** A parsed VAST document: its version and the ids of its Ad elements, in document order. */
public final class VastTree {
    public final String version;
    public final List<String> adIds;

    public VastTree(final String version, final List<String> adIds) {
        this.version = version;
        this.adIds = adIds;
    }
}
