/*
 * Splash screen that, on a tap, may show a full-screen interstitial ad before moving on to
 * MainActivity, and that opens store pages in an external viewer from a grid of icon buttons.
 * onCreate starts loading the interstitial and registers a listener that calls gotonext when the
 * ad is closed or fails to load. splashrunup, a click handler, calls displayInterstitial, which
 * checks connectivity through ConnectionDetector and either shows the loaded ad or goes straight
 * to gotonext. gotonext starts MainActivity by class name and finishes this activity.
 */
package com.galtaro.Khalitj;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.ActionBarActivity;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Toast;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

public class lsplash extends ActionBarActivity {
	  private InterstitialAd interstitial;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.lsplash);
        // Create the interstitial and load an ad.
        interstitial = new InterstitialAd(this);
        // Uses the same ad unit string resource as MainActivity.
        interstitial.setAdUnitId(getString(R.string.ad_unit_idfull));
        
        AdRequest adRequestfull = new AdRequest.Builder().addTestDevice("9418FF38C1CCF3E4ADDA5EDFCB0AC6AF").build();
        interstitial.loadAd(adRequestfull);

        // Both closing the ad and a failed load lead to gotonext, so a load failure can leave the
        // splash before the user taps anything.
        interstitial.setAdListener(new AdListener() {
    		@Override
    		public void onAdClosed() {
    			super.onAdClosed();
    			gotonext();
    		}
    		@Override
    		public void onAdFailedToLoad(int errorCode) {
    			super.onAdFailedToLoad(errorCode);
    			gotonext();
    		}
        });
    }
    
    /**
     * Sends an ACTION_VIEW intent for the given URI; startActivity throws
     * ActivityNotFoundException if no installed app can handle it.
     */
    public void openWebsite(String website){
        Uri webaddress = Uri.parse(website);

        Intent gotoWebsite = new Intent(Intent.ACTION_VIEW, webaddress);
        startActivity(gotoWebsite);

  }

    private class MyWebViewClient extends WebViewClient {
      @Override
      public boolean shouldOverrideUrlLoading(WebView view, String url) {
              // Links whose URL contains the home host stay in the WebView, and all others go to
              // an external viewer; returning true tells the WebView the load was handled here in
              // both cases.
              if (url.contains("webview-home.example")){
                      //Load new URL Don't override URL Link
                      view.loadUrl(url);
              }
              else
              {
                      //Open in default browser if the link isn't on our website
                      Intent i = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                      startActivity(i);
              }
              return true;
      }

    }

  @Override
  protected void onStop() {
  	super.onStop();
  }
  
  
 public void splashrunup(View v){
	 displayInterstitial();
 }
  
  
  public void btn_ico(View v){
  // Each icon id maps to one fixed store page; ids not listed here do nothing.
  switch (v.getId()){
    
    case R.id.ico1:
      openWebsite("https://play.google.com/store/apps/details?id=com.examplestudio.adiaas");
        break;   
    case R.id.ico2:
      openWebsite("https://play.google.com/store/apps/details?id=com.examplestudio.maqaleb");
        break;
    case R.id.ico3:
      openWebsite("https://play.google.com/store/apps/details?id=com.examplestudio.police2016");
        break;
    case R.id.ico4:
      openWebsite("https://play.google.com/store/apps/details?id=com.examplestudio.police");
        break;
    case R.id.ico5:
      openWebsite("https://play.google.com/store/apps/details?id=com.examplestudio.kidsstory");
        break;
    case R.id.ico6:
        openWebsite("https://play.google.com/store/apps/details?id=com.examplestudio.kashaaf");
        break;
    case R.id.ico7:
      openWebsite("https://play.google.com/store/apps/details?id=com.examplestudio.shaving");
        break;
    case R.id.ico8:
      openWebsite("https://play.google.com/store/apps/details?id=com.examplestudio.elmcmp");
        break;
    case R.id.ico9:
      openWebsite("https://play.google.com/store/apps/details?id=com.examplestudio.wird");
        break;
    case R.id.ico10:
      openWebsite("https://play.google.com/store/apps/details?id=com.examplestudio.jean");
        break;
    case R.id.ico11:
        openWebsite("https://play.google.com/store/apps/details?id=com.examplestudio.waseatr");
        break;
    case R.id.ico12:
        openWebsite("https://play.google.com/store/apps/details?id=com.examplestudio.kidscall");
        break;
    case R.id.ico13:
        openWebsite("https://play.google.com/store/apps/details?id=com.examplestudio.youarezombi");
        break;
    case R.id.icoall:
        openWebsite("https://play.google.com/store/apps/developer?id=examplestudio");
        break;
    case R.id.icog1:
        openWebsite("https://play.google.com/store/apps/details?id=trainmindspeedly.examplestudio.com");
          break;
    case R.id.icog2:
        openWebsite("https://play.google.com/store/apps/details?id=rotaitme.examplestudio.com");
          break;
    case R.id.icog3:
        openWebsite("https://play.google.com/store/apps/details?id=flappyc.examplestudio.com");
          break;
    case R.id.icog4:
        openWebsite("https://play.google.com/store/apps/details?id=Khalitj.examplestudio.com");
        break;
}
}
  public void displayInterstitial() {
        ConnectionDetector cd = new ConnectionDetector(getApplicationContext());

        // When offline, the ad is skipped and the user goes directly to MainActivity.
        if (cd.isConnectingToInternet()) {
            // Internet Connection is Present
            Toast.makeText(getBaseContext(), "يرجى الانتظار الدعايات لا تمثلنا ولكنها مصدر للدخل", Toast.LENGTH_LONG).show();

  			// With a loaded ad, navigation is left to the listener's onAdClosed; an ad not yet
  			// loaded means the user skips straight to gotonext.
  			if (interstitial.isLoaded()) {
  				interstitial.show();
  			}
  			else{
  				gotonext();
  			}
  			
  		}
  		else{
  			gotonext();
  	}

  }
  public void gotonext(){
	  try {
		  // The class is looked up by its fully qualified name at run time; if it cannot be found,
		  // the stack trace is printed and no activity is started.
		  Class<?> nextActivity = Class.forName("com.galtaro.Khalitj.MainActivity");
		  startActivity(new Intent(lsplash.this, nextActivity));
		  } catch (ClassNotFoundException e) {
		  e.printStackTrace();
		  }
        // finish runs even when the lookup fails, so the splash closes either way and Back does
        // not return to it.
        finish();
  }
}
