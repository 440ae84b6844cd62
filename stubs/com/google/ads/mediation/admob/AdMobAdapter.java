// Stand-in for the Google Mobile Ads SDK (the real one needs Play services and a network): names the AdMob network of an ad request's extras.
package com.google.ads.mediation.admob;

public final class AdMobAdapter {
}
