package ads.network.facebook.rewarded;

// Marker type; only used as the extra constructor parameter of RewardedAdListener.
public abstract class AdapterBase {
}
