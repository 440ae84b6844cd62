// Stand-in for the Google Mobile Ads SDK (the real one needs Play services and a network): an ad request with its networks' extras.
package com.google.android.gms.ads;

import android.os.Bundle;

public class AdRequest {
	private final Bundle networkExtras;

	private AdRequest(Bundle networkExtras) {
		this.networkExtras = networkExtras;
	}

	public Bundle getNetworkExtrasBundle(Class<?> adapterClass) {
		return networkExtras.getBundle(adapterClass.getName());
	}

	public static class Builder {
		private final Bundle networkExtras = new Bundle();

		public Builder addNetworkExtrasBundle(Class<?> adapterClass, Bundle extras) {
			networkExtras.putBundle(adapterClass.getName(), extras);
			return this;
		}

		public AdRequest build() {
			return new AdRequest(new Bundle(networkExtras));
		}
	}
}
