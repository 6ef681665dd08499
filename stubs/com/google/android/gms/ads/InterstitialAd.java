// Stand-in for the interstitial of Google's ad SDK, which no registry here serves. An ad loads when
// the device has a connected active network; showing it draws nothing and closes it at once.
package com.google.android.gms.ads;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Handler;
import android.os.Looper;

public class InterstitialAd {
	private static final int ERROR_CODE_NETWORK_ERROR = 2;
	private final Context context;
	private AdListener listener;
	private boolean loaded, loading;

	public InterstitialAd(Context context) {
		this.context = context;
	}

	/**
	 * The id is dropped; the SDK keeps it and refuses loadAd without one.
	 */
	public void setAdUnitId(String adUnitId) {
	}

	public void setAdListener(AdListener listener) {
		this.listener = listener;
	}

	public void loadAd(AdRequest request) {
		loading = true;
		new Handler(Looper.getMainLooper()).post(new Runnable() {
			@Override
			public void run() {
				NetworkInfo info = ((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
				loaded = info != null && info.isConnected();
				loading = false;
				if (loaded && listener != null) {
					listener.onAdLoaded();
				} else if (listener != null) {
					// Every failure reports the network error code; the SDK also reports codes
					// such as no fill.
					listener.onAdFailedToLoad(ERROR_CODE_NETWORK_ERROR);
				}
			}
		});
	}

	public boolean isLoading() {
		return loading;
	}

	public boolean isLoaded() {
		return loaded;
	}

	public void show() {
		if (loaded) {
			loaded = false;
			if (listener != null) {
				listener.onAdClosed();
			}
		}
	}
}
