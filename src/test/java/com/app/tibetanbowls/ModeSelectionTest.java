/*
 * Checks the mode choice screen: its three mode buttons, the rating prompt that depends on how
 * many times the app was launched, the exit dialog's links and buttons, and the personal data link
 * that clears the ad consent and returns to Splash. The launch count and the rated flag are kept
 * in the activity's preferences, which the tests rely on lasting across launches inside one test,
 * so each call to launchToModeSelection adds a launch. Links are checked by reading the started
 * Intent, not by resolving it.
 */
package com.app.tibetanbowls;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.preference.PreferenceManager;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

public class ModeSelectionTest extends AppTest {
	private static final String MARKET = "market://details?id=com.app.tibetanbowls";
	private static final String STORE_PAGE = "http://play.google.com/store/apps/details?id=com.app.tibetanbowls";

	private void assertOpens(Activity from, String page) {
		// getNextStartedActivity takes the Intent off the recorded list, so each call checks the
		// next one in order.
		Intent intent = shadowOf(from).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, intent.getAction());
		assertEquals(page, intent.getDataString());
	}

	@Test
	public void eachModeOpensItsScreenWithAClick() throws Exception {
		Activity bowls = choose(R.id.imageViewBowlMode);
		assertTrue(bowls instanceof MainActivity);
		// mode is a static int: 1 after bowl mode, 2 after music mode, and AppTest resets it to 0
		// before each test.
		assertEquals(1, ModeSelection.mode);
		assertTrue(shadowOf(ModeSelection.soundPool).wasResourcePlayed(R.raw.bloppp));

		assertTrue(choose(R.id.imageViewMusicMode) instanceof MainActivity);
		assertEquals(2, ModeSelection.mode);

		ModeSelection modes = launchToModeSelection();
		click(modes, R.id.imageViewOm);
		assertTrue(follow(modes) instanceof Om);
		assertTrue(modes.isFinishing());
	}

	@Test
	public void ratingPromptShowsOnItsLaunchesUntilRated() throws Exception {
		ModeSelection modes = null;
		// The loop numbers launches 0 to 5; only launch 5, the sixth, shows the prompt.
		for (int launch = 0; launch <= 5; launch++) {
			modes = launchToModeSelection();
			assertEquals("launch number " + launch, launch == 5, modes.dialogRating.isShowing());
		}
		click(modes.dialogRating, R.id.button_No);
		assertFalse(modes.dialogRating.isShowing());

		// After No, the prompt comes back four launches later, on the launch numbered 9.
		for (int launch = 6; launch <= 9; launch++) {
			modes = launchToModeSelection();
		}
		assertTrue(modes.dialogRating.isShowing());
		click(modes.dialogRating, R.id.button_Rating);
		assertEquals(1, modes.getPreferences(Activity.MODE_PRIVATE).getInt("rated", 0));
		assertOpens(modes, MARKET);

		// Once rated is 1, later launches no longer show the prompt.
		for (int launch = 10; launch <= 13; launch++) {
			modes = launchToModeSelection();
		}
		assertFalse(modes.dialogRating.isShowing());
	}

	@Test
	public void rateFallsBackToTheStorePageWithoutAStoreApp() throws Exception {
		ModeSelection modes = launchToModeSelection();
		// With checkActivities on, starting an Intent that no activity resolves throws, so the
		// market Intent fails and only the registered browser can take the store page.
		shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
		ResolveInfo browser = new ResolveInfo();
		browser.activityInfo = new ActivityInfo();
		browser.activityInfo.packageName = "browser";
		browser.activityInfo.name = "Browser";
		shadowOf(modes.getPackageManager()).addResolveInfoForIntent(
				new Intent(Intent.ACTION_VIEW, Uri.parse(STORE_PAGE)), browser);

		click(modes.dialogRating, R.id.button_Rating);
		assertOpens(modes, STORE_PAGE);
		// No other Intent may remain after the store page.
		assertNull(shadowOf(modes).getNextStartedActivity());
	}

	@Test
	public void exitDialogOffersRatingTheWebsiteExitAndCancel() throws Exception {
		ModeSelection modes = launchToModeSelection();
		modes.onBackPressed();
		Dialog exit = ShadowDialog.getLatestDialog();
		assertNotSame(modes.dialogRating, exit);
		assertTrue(exit.isShowing());

		// Rating from the exit dialog opens the store the same way, but unlike the prompt it
		// leaves rated at 0.
		click(exit, R.id.buttonRat_e);
		assertOpens(modes, MARKET);
		assertEquals(0, modes.getPreferences(Activity.MODE_PRIVATE).getInt("rated", 0));
		click(exit, R.id.textView);
		assertOpens(modes, "https://site.example/");

		click(exit, R.id.buttonCance_k);
		assertFalse(exit.isShowing());
		assertFalse(modes.isFinishing());

		modes.onBackPressed();
		// A second back shows a new dialog, so it is fetched again as the latest one.
		click(ShadowDialog.getLatestDialog(), R.id.buttonExi_t);
		assertTrue(modes.isFinishing());
	}

	@Test
	public void personalDataClearsTheConsentAndAsksForItAgain() throws Exception {
		// fr is one of the countries that get the consent dialog, so consent is given before the
		// splash timer can open the mode choice.
		setCountry("fr");
		Splash splash = (Splash) launch();
		click(splash.consentDialog, R.id.buttonYes);
		idle(17000);
		ModeSelection modes = (ModeSelection) follow(splash);

		modes.onBackPressed();
		click(ShadowDialog.getLatestDialog(), R.id.textViewData);
		SharedPreferences consent = PreferenceManager.getDefaultSharedPreferences(context);
		// The -1 defaults show that the values were set to 0, not removed.
		assertEquals(0, consent.getInt("Agreement", -1));
		assertEquals(0, consent.getInt("Personalized", -1));
		assertEquals(0, consent.getInt("NonPersonalized", -1));
		assertTrue(modes.isFinishing());

		// The Splash it starts reads Agreement as 0 and asks again.
		splash = (Splash) follow(modes);
		assertSame(splash.consentDialog, ShadowDialog.getLatestDialog());
		assertTrue(splash.consentDialog.isShowing());
	}
}
