/* Stand-in for the Unity Ads SDK (not served): banner error codes. The adapter switches on the
   ordinals, so the order matters. */
package com.unity3d.services.banners;

public enum BannerErrorCode {
    UNKNOWN, NATIVE_ERROR, WEBVIEW_ERROR, NO_FILL
}
