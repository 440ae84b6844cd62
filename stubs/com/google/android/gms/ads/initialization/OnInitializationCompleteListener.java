// Stand-in for the Google Mobile Ads SDK (the real one needs Play services and a network): hears that initialization ended.
package com.google.android.gms.ads.initialization;

public interface OnInitializationCompleteListener {
	void onInitializationComplete(InitializationStatus initializationStatus);
}
