/*
 * Robolectric tests of the clip player screen: the tests expect each pick button to swap the video
 * view's clip and toast a running count, with every third pick showing the interstitial and
 * restarting the count. A new controller per test keeps activity state apart, and the main looper
 * is idled by hand where the stub's posted ad load must finish.
 */
package com.galtaro.Khalitj;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.VideoView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowVideoView;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
	/**
	 * Expected URIs are this prefix plus the raw resource id, as in RAW + R.raw.b.
	 */
	private static final String RAW = "android.resource://com.galtaro.Khalitj/";

	ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class);

	ShadowVideoView player() {
		return shadowOf((VideoView) controller.get().findViewById(R.id.vplayer));
	}

	void pick(int... buttons) {
		for (int button : buttons) {
			controller.get().findViewById(button).performClick();
		}
	}

	@Test
	public void startPlaysIntroClip() {
		controller.setup();
		assertEquals(RAW + R.raw.mainv, player().getVideoURIString());
		assertEquals(ShadowVideoView.START, player().getCurrentVideoState());
	}

	@Test
	public void pickedClipPlaysAndLoops() {
		controller.setup();
		pick(R.id.b);
		assertEquals(RAW + R.raw.b, player().getVideoURIString());
		pick(R.id.k);
		assertEquals("count2", ShadowToast.getTextOfLatestToast());
		assertEquals(RAW + R.raw.k, player().getVideoURIString());
		controller.get().vplayer.pause();
		// Calling the completion listener by hand plays the end of the clip; START afterwards
		// shows it restarted from paused.
		player().getOnCompletionListener().onCompletion(null);
		assertEquals(ShadowVideoView.START, player().getCurrentVideoState());
	}

	@Test
	public void thirdPickShowsAdAndCountsAgain() {
		controller.setup();
		pick(R.id.a, R.id.b, R.id.c, R.id.d);
		assertEquals("count1", ShadowToast.getTextOfLatestToast());
		// the shown ad is gone, so the next third pick requests one, shown once it has loaded
		pick(R.id.e, R.id.f);
		// Runs the load the stub posted on the main looper, so the ad is loaded before the g pick.
		shadowOf(Looper.getMainLooper()).idle();
		pick(R.id.g);
		assertEquals("count1", ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void withoutLoadedAdCountGoesOn() {
		LsplashTest.disconnect();
		controller.setup();
		pick(R.id.a, R.id.b, R.id.c, R.id.d);
		// Offline every load fails, so no ad shows and the fourth pick still counts up to four.
		assertEquals("count4", ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void leavingPausesClip() {
		controller.setup().pause().stop();
		assertEquals(ShadowVideoView.PAUSE, player().getCurrentVideoState());
	}
}
