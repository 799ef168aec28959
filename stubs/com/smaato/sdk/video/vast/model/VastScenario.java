/* Stand-in for the Smaato SDK (not served): only the members the vast packages call. Plain. */
package com.smaato.sdk.video.vast.model;

/** One ad to play: its media file part and whether it has a companion to show after the video. */
public final class VastScenario {
    public final VastMediaFileScenario vastMediaFileScenario;
    public final boolean hasCompanion;

    public VastScenario(final VastMediaFileScenario vastMediaFileScenario, final boolean hasCompanion) {
        this.vastMediaFileScenario = vastMediaFileScenario;
        this.hasCompanion = hasCompanion;
    }
}
