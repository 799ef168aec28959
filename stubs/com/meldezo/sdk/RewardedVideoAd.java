/* Stand-in for the MeldeZo SDK (not served): only the members the meldezo adapters call.
   Plain: no network. A load reports through the listener posted to the main looper: an empty payload
   or no ad objects is refused (failed to load, no fill); otherwise the ad is the first ad object
   (JSON keys id, demand_source, ecpm and the creative fields). A show reports shown, completed,
   then closed; tracking calls are logged under the tag "MeldeZo". */
package com.meldezo.sdk;

public class RewardedVideoAd extends FullScreenAd {
}
