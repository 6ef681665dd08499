/*
 * Asks the system connectivity service, on every call, whether the active network is connected;
 * only the context is kept between calls.
 */
package com.galtaro.Khalitj;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

/**
 * Tells lsplash whether the device is online before it shows the interstitial.
 */
public class ConnectionDetector {
	private Context _context;

	public ConnectionDetector(Context context){
		this._context = context;
	}

	public boolean isConnectingToInternet(){
		ConnectivityManager connectivity = (ConnectivityManager) _context.getSystemService(Context.CONNECTIVITY_SERVICE);
		NetworkInfo info = connectivity.getActiveNetworkInfo();
		// No active network at all gives false.
		return info != null && info.isConnected();
	}
}
