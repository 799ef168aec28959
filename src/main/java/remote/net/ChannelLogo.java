/*
 * Holds a channel's label, id and logo bitmap; LoadLogoTask fills logo from the device using
 * channelId.
 */
package remote.net;

import android.graphics.Bitmap;

public class ChannelLogo {

    public String label;
    public String channelId;
    public Bitmap logo;
}
