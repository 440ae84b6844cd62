package com.app.tibetanbowls;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.telephony.TelephonyManager;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.Transformation;

import java.time.Duration;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

/** Runs the app as a user starts it: Splash from the launcher entry, then each Intent that a screen starts. */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {
	/**
	 * The application context. setCountry must run before launch, because the tests expect Splash
	 * to read the country as it starts.
	 */
	protected final Context context = RuntimeEnvironment.getApplication();

	/**
	 * Runs before each test. ModeSelection.mode is static, so it keeps the mode a previous test
	 * chose unless it is set back to 0 here.
	 */
	@Before
	public void setUpHost() {
		// the aura and sign animations never end: frames wait for the clock
		ShadowChoreographer.setPaused(true);
		// every sound lasts an hour: no test waits for one to end
		ShadowMediaPlayer.setMediaInfoProvider((DataSource source) -> new ShadowMediaPlayer.MediaInfo(3600000, 0));
		ModeSelection.mode = 0;
	}

	protected void setCountry(String iso) {
		shadowOf((TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE)).setNetworkCountryIso(iso);
	}

	/** Starts the launcher activity of the manifest. */
	protected Activity launch() throws ClassNotFoundException {
		Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
		// getLaunchIntentForPackage gives null when the manifest has no launcher activity.
		assertNotNull("no launcher activity", intent);
		return start(intent).get();
	}

	/** Starts the app and waits out the splash screen: returns the mode choice it opens. */
	protected ModeSelection launchToModeSelection() throws ClassNotFoundException {
		Activity splash = launch();
		// 17 s covers the splash time: SplashTest sees ModeSelection start between 15.9 s and 16.1
		// s after launch.
		idle(17000);
		return (ModeSelection) follow(splash);
	}

	/** Starts the app and chooses a mode on the mode choice (R.id.imageViewBowlMode, ...): returns the screen it opens. */
	protected Activity choose(int modeView) throws ClassNotFoundException {
		ModeSelection modes = launchToModeSelection();
		click(modes, modeView);
		return follow(modes);
	}

	protected static void click(Activity activity, int id) {
		activity.findViewById(id).performClick();
	}

	protected static void click(Dialog dialog, int id) {
		dialog.findViewById(id).performClick();
	}

	/** Opens the activity that the given one started last. */
	protected Activity follow(Activity from) throws ClassNotFoundException {
		return followControlled(from).get();
	}

	/** Opens the activity that the given one started last, with the controller that plays the system's part. */
	protected ActivityController<? extends Activity> followControlled(Activity from) throws ClassNotFoundException {
		Intent next = shadowOf(from).getNextStartedActivity();
		assertNotNull(from.getClass().getSimpleName() + " started nothing", next);
		return start(next);
	}

	@SuppressWarnings("unchecked")
	private ActivityController<? extends Activity> start(Intent intent) throws ClassNotFoundException {
		// Only explicit intents work here. An implicit one, such as an ACTION_VIEW of a web page,
		// has no component and fails at getComponent().
		Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
		// setup() drives the activity through create, start, postCreate and resume, as a real
		// launch would.
		return Robolectric.buildActivity(type, intent).setup();
	}

	/** Runs a view's animation to its end, as the frames would that this host does not draw. */
	protected static void endAnimation(View view) {
		Animation animation = view.getAnimation();
		long now = SystemClock.uptimeMillis();
		// The first call fixes the start time, and the second, one duration later, ends the
		// animation and fires its listener. That listener is where the screens swap one animation
		// for the next.
		animation.getTransformation(now, new Transformation());
		animation.getTransformation(now + animation.getDuration(), new Transformation());
		// Runs whatever the end listener posted to the main thread.
		shadowOf(Looper.getMainLooper()).idle();
	}

	/** Lets the clock run, a second at most at a time, so that every timer on the way gets to run. */
	protected static void idle(long millis) {
		// For example, 2500 ms idles as 1000, 1000, then 500. A timer that another timer schedules
		// within that span still runs.
		for (long left = millis; left > 0; left -= 1000) {
			shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(Math.min(1000, left)));
		}
	}
}
