/*
 * Holds a channel id and channel name together with the name of the list they belong to, all set
 * by the constructor.
 */
package remote.net;

public class StoredChannel {

    public StoredChannel(String listName,String channelId,int slot,String channelName){
        this.listName = listName;
        this.channelId = channelId;
        this.channelName = channelName;
    }
    public String listName;
    public String channelId;
    public String channelName;
}
