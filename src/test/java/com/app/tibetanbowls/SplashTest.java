/*
 * Checks Splash: its consent handling and its timing. The network country decides whether a
 * consent dialog comes first; consent is stored in the default shared preferences as Agreement and
 * Personalized. After consent an ad request is built and the splash waits out its timer before
 * starting ModeSelection; the same request extras are then checked on MainActivity and Om.
 */
package com.app.tibetanbowls;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import com.google.ads.mediation.admob.AdMobAdapter;
import com.google.android.gms.ads.AdRequest;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

public class SplashTest extends AppTest {

	private SharedPreferences consent() {
		return PreferenceManager.getDefaultSharedPreferences(context);
	}

	@Test
	public void outsideTheEuConsentIsStoredAndTheModeChoiceOpens() throws Exception {
		// Outside the countries that need consent, Splash stores consent at once and shows no
		// dialog.
		setCountry("us");
		Activity splash = launch();

		assertTrue(splash instanceof Splash);
		assertEquals(1, consent().getInt("Agreement", 0));
		assertEquals(1, consent().getInt("Personalized", 0));
		assertNull(ShadowDialog.getLatestDialog());

		idle(17000);
		assertTrue(follow(splash) instanceof ModeSelection);
		assertTrue(splash.isFinishing());
	}

	@Test
	public void insideTheEuTheAppWaitsForConsent() throws Exception {
		// The code is given in upper case here and in lower case elsewhere; both must get the
		// dialog.
		setCountry("DE");
		Splash splash = (Splash) launch();

		assertSame(splash.consentDialog, ShadowDialog.getLatestDialog());
		assertTrue(splash.consentDialog.isShowing());
		assertEquals(0, consent().getInt("Agreement", 0));

		// no consent, no ad request and no way on; back does nothing
		idle(17000);
		splash.onBackPressed();
		assertNull(splash.adRequest);
		assertNull(shadowOf(splash).getNextStartedActivity());
		assertFalse(splash.isFinishing());

		// The learn more link opens a page while the dialog stays; only Yes stores consent.
		click(splash.consentDialog, R.id.textViewLearn);
		Intent learn = shadowOf(splash).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, learn.getAction());
		assertEquals("https://support.google.com/admob/answer/6128543?hl=en", learn.getDataString());

		click(splash.consentDialog, R.id.buttonYes);
		assertFalse(splash.consentDialog.isShowing());
		assertEquals(1, consent().getInt("Agreement", 0));
		assertEquals(1, consent().getInt("Personalized", 0));

		idle(17000);
		assertTrue(follow(splash) instanceof ModeSelection);
	}

	@Test
	public void lithuaniaIsAskedForConsentToo() throws Exception {
		setCountry("lt");
		Splash splash = (Splash) launch();

		assertTrue(splash.consentDialog.isShowing());
		assertEquals(0, consent().getInt("Agreement", 0));
	}

	@Test
	public void adsAreAskedWithTheStoredConsentAndTheAppGoesOnWithoutOne() throws Exception {
		setCountry("us");
		Splash splash = (Splash) launch();

		// The ad request must be built between 4.9 s and 5.1 s after launch.
		idle(4900);
		assertNull(splash.adRequest);
		idle(200);
		assertRatedForTeens(splash.adRequest);

		// the stand-in network fills no ad: the splash screen waits out SPLASH_TIME
		idle(10800);
		// At 15.9 s nothing is started; at 16.1 s ModeSelection is.
		assertNull(shadowOf(splash).getNextStartedActivity());
		idle(200);
		ModeSelection modes = (ModeSelection) follow(splash);

		click(modes, R.id.imageViewBowlMode);
		MainActivity main = (MainActivity) follow(modes);
		// The next screens must build their requests with the same teen rating.
		assertRatedForTeens(main.adRequest);
		main.onBackPressed();
		click(main.dialog, R.id.buttonYes);
		modes = (ModeSelection) follow(main);

		click(modes, R.id.imageViewOm);
		Om om = (Om) follow(modes);
		assertRatedForTeens(om.adRequest);
		om.onBackPressed();
		click(om.dialogExit, R.id.button_Exit);
		assertTrue(follow(om) instanceof ModeSelection);
	}

	private static void assertRatedForTeens(AdRequest request) {
		// The extras are read under AdMobAdapter's class name, as AdRequest.Builder stores them; a
		// request built without them gives a null bundle, and the test fails with a
		// NullPointerException.
		assertEquals("T", request.getNetworkExtrasBundle(AdMobAdapter.class).getString("max_ad_content_rating"));
	}
}
