// Stand-in for AdListener of Google's ad SDK, which no registry here serves.
package com.google.android.gms.ads;

/**
 * Lacks the SDK's onAdOpened callback.
 */
public abstract class AdListener {
	public void onAdClosed() {
	}

	public void onAdLoaded() {
	}

	public void onAdFailedToLoad(int errorCode) {
	}
}
