/*
 * Plain holder for a channel id and name; GridItemClickListener launches a channel by its
 * channelId.
 */
package remote.net;

public class ChannelItem {

    public String channelId;
    public String channelName;

}
