/*
 * Groups the link resolver and the event and beacon tracker creators used for VAST tracking, each
 * passed through Objects.requireNonNull when stored. enabled is always true, because the only
 * constructor sets it unconditionally and the field is final.
 */
package vast.player;

import com.smaato.sdk.core.deeplink.LinkResolver;
import com.smaato.sdk.core.util.Objects;
import com.smaato.sdk.video.vast.tracking.VastBeaconTrackerCreator;
import com.smaato.sdk.video.vast.tracking.VastEventTrackerCreator;

public class VastTrackers {
    public final VastBeaconTrackerCreator beaconTrackerCreator;
    public final VastEventTrackerCreator eventTrackerCreator;
    public final boolean enabled;
    public final LinkResolver linkResolver;

    public VastTrackers(final LinkResolver linkResolver, final VastEventTrackerCreator eventTrackerCreator, final VastBeaconTrackerCreator beaconTrackerCreator) {
        this.linkResolver = Objects.requireNonNull(linkResolver);
        this.eventTrackerCreator = Objects.requireNonNull(eventTrackerCreator);
        this.beaconTrackerCreator = Objects.requireNonNull(beaconTrackerCreator);
        this.enabled = true;
    }
}
