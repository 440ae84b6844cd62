// Stand-in for the Google Mobile Ads SDK (the real one needs Play services and a network): an error that the ad network answers with.
package com.google.android.gms.ads;

public class AdError {
	private final int code;
	private final String message;

	public AdError(int code, String message) {
		this.code = code;
		this.message = message;
	}
}
