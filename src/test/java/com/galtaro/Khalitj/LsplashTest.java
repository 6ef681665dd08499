/*
 * Robolectric tests of the splash screen, launched through the package's launcher intent with or
 * without a connected network. Each test drives the activity through setup() or only create(),
 * taps its views, then reads the toasts and the intents the splash started; disconnect is shared
 * with MainActivityTest.
 */
package com.galtaro.Khalitj;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class LsplashTest {

	static void disconnect() {
		Context context = RuntimeEnvironment.getApplication();
		// A null active network makes both ConnectionDetector and the InterstitialAd stub report
		// no connection.
		shadowOf((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
	}

	/** Builds the app's start as Android does, through the launcher intent of its package. */
	static ActivityController<? extends lsplash> launch(boolean connected) throws Exception {
		if (!connected) {
			// Done before the activity is built, so it is offline from create() on.
			disconnect();
		}
		Context context = RuntimeEnvironment.getApplication();
		Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
		// asSubclass fails the test with ClassCastException if the launcher activity is not an
		// lsplash.
		return Robolectric.buildActivity(Class.forName(intent.getComponent().getClassName()).asSubclass(lsplash.class), intent);
	}

	static void assertWentOn(lsplash splash) {
		// getNextStartedActivity removes the intent it returns, so each started activity is seen
		// once.
		assertEquals(MainActivity.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
		assertTrue(splash.isFinishing());
	}

	@Test
	public void startShowsSplashUnderActionBarAndLoadsAd() throws Exception {
		lsplash splash = launch(true).setup().get();
		assertNotNull(splash.getSupportActionBar());
		assertTrue(splash.findViewById(R.id.icog4).isShown());
		assertFalse(splash.isFinishing());
		assertNull(shadowOf(splash).getNextStartedActivity());
	}

	@Test
	public void wayOnShowsNoticeThenLoadedAdThenMain() throws Exception {
		lsplash splash = launch(true).setup().get();
		splash.findViewById(R.id.start).performClick();
		assertEquals("يرجى الانتظار الدعايات لا تمثلنا ولكنها مصدر للدخل", ShadowToast.getTextOfLatestToast());
		assertWentOn(splash);
	}

	@Test
	public void wayOnBeforeAdLoadedGoesStraightToMain() throws Exception {
		// Only create() runs, so the splash has not been started or resumed before the tap.
		lsplash splash = launch(true).create().get();
		splash.findViewById(R.id.start).performClick();
		assertEquals(1, ShadowToast.shownToastCount());
		assertWentOn(splash);
	}

	@Test
	public void wayOnWithoutConnectionSkipsNotice() throws Exception {
		lsplash splash = launch(false).create().get();
		splash.findViewById(R.id.start).performClick();
		assertEquals(0, ShadowToast.shownToastCount());
		assertWentOn(splash);
	}

	@Test
	public void adLoadFailureLeavesSplashWithoutTap() throws Exception {
		// No tap here: offline, setup() alone must end on MainActivity with the splash finishing.
		assertWentOn(launch(false).setup().get());
	}

	@Test
	public void iconsOpenTheirOwnStorePages() throws Exception {
		lsplash splash = launch(true).setup().get();
		splash.findViewById(R.id.ico3).performClick();
		Intent opened = shadowOf(splash).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, opened.getAction());
		assertEquals("https://play.google.com/store/apps/details?id=com.examplestudio.police2016", opened.getDataString());
		splash.findViewById(R.id.icoall).performClick();
		assertEquals("https://play.google.com/store/apps/developer?id=examplestudio", shadowOf(splash).getNextStartedActivity().getDataString());
		splash.btn_ico(new View(splash));
		// Null holds because the two store intents were already taken off the queue, so the bare
		// View, which carries no store icon id, started nothing.
		assertNull(shadowOf(splash).getNextStartedActivity());
	}
}
