// Stand-in for the Unity Ads banner size (see BannerView); the stand-in banner shows nothing.
package com.unity3d.services.banners;

public class UnityBannerSize {
    public UnityBannerSize(int width, int height) {
    }
}
