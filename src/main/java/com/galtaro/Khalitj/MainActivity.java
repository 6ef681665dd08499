/*
 * Plays bundled raw video clips in a VideoView with a media controller, shows a banner ad, and
 * keeps an interstitial ad for occasional display. onCreate sets up the ads and player, then plays
 * the "mainv" clip. btn_storyv, a click handler, maps the tapped view to a one-letter raw resource
 * name, plays that clip and loops it. Tap counts build up across calls and trigger the
 * interstitial once they pass two.
 */
package com.galtaro.Khalitj;

import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.ActionBarActivity;
import android.view.View;
import android.widget.ImageView;
import android.widget.MediaController;
import android.widget.Toast;
import android.widget.VideoView;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

public class MainActivity extends ActionBarActivity  {
	VideoView vplayer;
	ImageView play_button, stop_button;
	private InterstitialAd interstitial;
	AdRequest adRequestfull;
	/**
	 * Tap counter shared with the ad listener below; it resets to zero only when an interstitial
	 * is actually shown.
	 */
	private int runvideocount=0;
	/**
	 * Raw resource name of the clip to play; a tapped view whose id matches no case keeps the
	 * previous name, so that clip replays.
	 */
	private String videoName = "a";
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_main);
		
		 AdView mAdView = (AdView)findViewById(R.id.adView);
		 AdRequest adRequest = new AdRequest.Builder().addTestDevice("9418FF38C1CCF3E4ADDA5EDFCB0AC6AF").build();
		 mAdView.loadAd(adRequest);
		
		  vplayer = (VideoView) findViewById(R.id.vplayer);
		  MediaController mediaController = new MediaController(this);
	      mediaController.setAnchorView(vplayer);
	      vplayer.setMediaController(mediaController);
	      
	      // Create the interstitial.
	      interstitial = new InterstitialAd(this);
	      // This first interstitial has no listener, so it is shown only when a later tap finds it
	      // already loaded.
	      interstitial.setAdUnitId(getString(R.string.ad_unit_idfull));     
	      adRequestfull = new AdRequest.Builder().addTestDevice("9418FF38C1CCF3E4ADDA5EDFCB0AC6AF").build();
	      interstitial.loadAd(adRequestfull);

		
		// vplayer must be assigned before this call, since playmainv uses it.
		playmainv();
		 play_button = (ImageView)findViewById(R.id.btn_play);
		 stop_button = (ImageView)findViewById(R.id.btn_stop);
	}
	public void btn_storyv(View v) {
		 
	      runvideocount++;
	      Toast.makeText(getBaseContext(), "count"+runvideocount, Toast.LENGTH_LONG).show();
	      // Example: the third tap makes the count 3 and enters this branch; the first two taps
	      // only show the count toast.
	      if(runvideocount>2){
	    	  if (interstitial.isLoaded()) {
	    		  interstitial.show();
	    		  runvideocount=0;
			      } else if (!interstitial.isLoading()) {	
			    	// request a new interstitial, unless one is still loading
				  	interstitial = new InterstitialAd(this);
				    interstitial.setAdUnitId(getString(R.string.ad_unit_idfull));     
				    adRequestfull = new AdRequest.Builder().addTestDevice("9418FF38C1CCF3E4ADDA5EDFCB0AC6AF").build();
				    //show once it has loaded
				    interstitial.setAdListener(new AdListener() {
				    	@Override
				    	public void onAdLoaded() {
				    		interstitial.show();
				    		runvideocount=0;
				    	}
				    });
				    interstitial.loadAd(adRequestfull);
			      }
	      }
		  switch (v.getId()){
			  
			  case R.id.a:
			    	videoName = "a";
			    	break;
			    case R.id.b:
			    	videoName = "b";
			    	break;
			    case R.id.c:
			    	videoName = "c";
			    	break;
			    case R.id.d:
			    	videoName = "d";
			    	break;
			    case R.id.e:
			    	videoName = "e";
			    	break;
			    case R.id.f:
			    	videoName = "f";
			    	break;
			    case R.id.g:
			    	videoName = "g";
			    	break;
			    case R.id.h:
			    	videoName = "h";
			    	break;
			    case R.id.i:
			    	videoName = "i";
			    	break;
			    case R.id.j:
			    	videoName = "j";
			    	break;
			    case R.id.k:
			    	videoName = "k";
			    	break;
			    case R.id.l:
			    	videoName = "l";
			    	break;		    

		  }
		  int id = getResources()
			        .getIdentifier(videoName, "raw", getPackageName());
	      String path = "android.resource://" + getPackageName() + "/" + id;
	      
	      vplayer.setVideoURI(Uri.parse(path));
	      vplayer.start();
	      vplayer.canSeekForward();
	      

	      // Restarting on completion makes the chosen clip loop; each tap installs a new listener.
	      vplayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {

	          @Override
	        	 public void onCompletion(MediaPlayer mp) {
	        		 vplayer.start();
	        		 }
	        		 });
		  

	}
	
	void playmainv(){
		int id = getResources()
		        .getIdentifier("mainv", "raw", getPackageName());
		      String path = "android.resource://" + getPackageName() + "/" + id;
		      vplayer.setVideoURI(Uri.parse(path));
		      vplayer.start();
		      vplayer.canSeekForward();
	}
	@Override
	protected void onStop() {
		// Nothing in this class restarts playback later, because playmainv is only called from
		// onCreate.
		if (vplayer.isPlaying()) {
			vplayer.pause();		
			}
		super.onStop();
	}

	
}
