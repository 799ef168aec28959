package remote.net;

public class ChannelItem {

    public String name;
    public String detail;

}
