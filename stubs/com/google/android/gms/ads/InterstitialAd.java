// Stand-in for the ad SDK's interstitial: every request is filled at once, and show only records it.
package com.google.android.gms.ads;

import android.content.Context;

public class InterstitialAd {
	AdListener listener;
	AdRequest request;
	boolean shown;

	public InterstitialAd(Context context) {
	}

	public void setAdUnitId(String adUnitId) {
	}

	public void setAdListener(AdListener listener) {
		this.listener = listener;
	}

	public void loadAd(AdRequest request) {
		this.request = request;
		// This fires at once; the SDK reports loads asynchronously.
		listener.onAdLoaded();
	}

	public void show() {
		shown = true;
	}
}
