// Stand-in for the Google Mobile Ads SDK (not served here): names the AdMob network of an ad request's extras.
package com.google.ads.mediation.admob;

public final class AdMobAdapter {
}
