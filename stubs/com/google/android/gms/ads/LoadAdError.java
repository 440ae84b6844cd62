// Stand-in for the Google Mobile Ads SDK (the real one needs Play services and a network): why an ad did not load.
package com.google.android.gms.ads;

public class LoadAdError extends AdError {

	public LoadAdError(int code, String message) {
		super(code, message);
	}
}
