// Stand-in for the Google Mobile Ads SDK (the real one needs Play services and a network).
// There is no ad network here, so every load answers, on the main thread, that no ad was
// filled, and no interstitial is ever made.
package com.google.android.gms.ads.interstitial;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;

public abstract class InterstitialAd {
	private static final int NO_FILL = 3;

	public static void load(Context context, String adUnitId, AdRequest adRequest,
			final InterstitialAdLoadCallback callback) {
		new Handler(Looper.getMainLooper()).post(new Runnable() {
			@Override
			public void run() {
				callback.onAdFailedToLoad(new LoadAdError(NO_FILL, "No ad to show."));
			}
		});
	}

	public abstract void show(Activity activity);

	public abstract void setFullScreenContentCallback(FullScreenContentCallback callback);
}
