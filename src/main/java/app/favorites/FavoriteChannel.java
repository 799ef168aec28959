package app.favorites;

/**
 * One favourite slot of a TV: a row of FavoriteChannelsTb (uid, tv_name, channel_id, fav_index,
 * channel_name, channel_num, extra1, extra2).
 */
public class FavoriteChannel {
    public int uid;
    public String tvName;
    public String channelId;
    public int favIndex;
    public String channelName;
    public int channelNum;
    public String extra1;
    public String extra2;
}
