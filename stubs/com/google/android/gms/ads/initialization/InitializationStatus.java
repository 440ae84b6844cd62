// Stand-in for the Google Mobile Ads SDK (the real one needs Play services and a network): the state that initialization ends in.
package com.google.android.gms.ads.initialization;

public interface InitializationStatus {
}
