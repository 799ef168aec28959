package remote.net;

public class StoredChannel {

    public StoredChannel(String label,String address,int whichPart,String value){
        this.label = label;
        this.address = address;
        this.value = value;
    }
    public String label;
    public String address;
    public String value;
}
