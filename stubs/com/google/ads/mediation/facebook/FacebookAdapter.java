/* Stand-in for the Google Mobile Ads Facebook mediation adapter (not served): the app names it
   only as the key of its network extras. */
package com.google.ads.mediation.facebook;

public class FacebookAdapter {
}
