/*
 * Drives each of the seven chakra colour-healing screens through the real launch path: the app
 * starts, a mode is chosen, a chakra is picked on MainActivity, and colour healing opens that
 * chakra's own activity. The arrays SCREENS, CHANTS, GONGS and BOWLS are all indexed by chakra
 * number minus one, so entry 0 belongs to Muladhara1 and entry 6 to Sahasrara7. Players and
 * dialogs are read from public fields, by reflection when the screen class varies and directly on
 * Sahasrara7. Each way out is checked for ending the players.
 */
package com.app.tibetanbowls;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.view.animation.Animation;

import org.junit.Test;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer.State;

public class ChakraScreenTest extends AppTest {
	/**
	 * The four arrays must list the chakras in the same order, 1 to 7, since every test reads them
	 * all with n - 1.
	 */
	private static final Class<?>[] SCREENS = {Muladhara1.class, Swadhisdana2.class, Manipura3.class, Anahata4.class,
			Vishidha5.class, Ajna6.class, Sahasrara7.class};
	private static final int[] CHANTS = {R.raw.mmm1, R.raw.mmm2, R.raw.mmm3, R.raw.mmm4, R.raw.mmm5, R.raw.mmm6, R.raw.mmm7};
	private static final int[] GONGS = {R.raw.gong1, R.raw.gong2, R.raw.gong3, R.raw.gong4, R.raw.gong5, R.raw.gong6, R.raw.gong7};
	private static final int[] BOWLS = {R.id.imageViewBowl, R.id.imageViewBowl2, R.id.imageViewBowl3, R.id.imageViewBowl4,
			R.id.imageViewBowl5, R.id.imageViewBowl6, R.id.imageViewBowl7};

	private AudioManager audio() {
		return (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
	}

	private int musicVolume() {
		return audio().getStreamVolume(AudioManager.STREAM_MUSIC);
	}

	/**
	 * Uses reflection because the seven screen classes share field names but no common type is
	 * used here; getField finds only public fields, so a field that is private or named otherwise
	 * fails the test with NoSuchFieldException.
	 */
	private static Object field(Activity screen, String name) throws ReflectiveOperationException {
		return screen.getClass().getField(name).get(screen);
	}

	/** Chooses chakra n (1..7) on the chakra screen and opens its colour healing. */
	private ActivityController<? extends Activity> open(MainActivity main, int n) throws Exception {
		// The chakra is picked first because colour healing with nothing chosen only shows an
		// explanation and starts no activity, which would make followControlled fail; for n = 3
		// the index 2 selects R.id.imageView_3.
		main.findViewById(new int[] {R.id.imageView_1, R.id.imageView_2, R.id.imageView_3, R.id.imageView_4,
				R.id.imageView_5, R.id.imageView_6, R.id.imageView_7}[n - 1]).performClick();
		click(main, R.id.imageViewColorHealin_g);
		// Returns the controller, not the activity, so a caller can drive pause, stop and destroy
		// itself.
		return followControlled(main);
	}

	@Test
	public void eachChakraScreenLoopsItsChantPlaysItsBowlAndExitsToTheChakras() throws Exception {
		MainActivity main = (MainActivity) choose(R.id.imageViewBowlMode);
		// main is replaced at the end of each pass by the MainActivity that the exit starts, so
		// each chakra is opened from a live chakra screen rather than the finished one.
		for (int n = 1; n <= 7; n++) {
			Activity screen = open(main, n).get();
			assertSame(SCREENS[n - 1], screen.getClass());
			MediaPlayer chant = (MediaPlayer) field(screen, "mPlayer");
			assertEquals(CHANTS[n - 1], shadowOf(chant).getSourceResId());
			assertEquals(State.STARTED, shadowOf(chant).getState());
			assertTrue(chant.isLooping());

			click(screen, BOWLS[n - 1]);
			MediaPlayer gong = (MediaPlayer) field(screen, "mPlayer2");
			assertEquals(GONGS[n - 1], shadowOf(gong).getSourceResId());
			assertEquals(State.STARTED, shadowOf(gong).getState());

			// the volume steps from where the device has it
			audio().setStreamVolume(AudioManager.STREAM_MUSIC, n, 0);
			// With the volume set to n, one press down must give n - 1 and one press up n again;
			// for n = 1 this steps through 0, the lower end.
			click(screen, R.id.imageViewVolMinu_s);
			assertEquals(n - 1, musicVolume());
			click(screen, R.id.imageViewVolPlu_s);
			assertEquals(n, musicVolume());

			// Back does not leave at once: it shows the dialog held in the public field dialog,
			// and only its exit button ends both players and finishes the screen.
			screen.onBackPressed();
			Dialog exit = (Dialog) field(screen, "dialog");
			assertTrue(exit.isShowing());
			click(exit, R.id.button_Exit);
			assertEquals(State.END, shadowOf(chant).getState());
			assertEquals(State.END, shadowOf(gong).getState());
			assertTrue(screen.isFinishing());
			main = (MainActivity) follow(screen);
		}
	}

	@Test
	public void aChakraScreenThatTheSystemDestroysReleasesItsChant() throws Exception {
		for (int n = 1; n <= 7; n++) {
			ActivityController<? extends Activity> screen = open((MainActivity) choose(R.id.imageViewBowlMode), n);
			MediaPlayer chant = (MediaPlayer) field(screen.get(), "mPlayer");
			// Leaving through the lifecycle instead of the exit dialog must still end the chant;
			// the assertion message names the screen class, so a failure shows which chakra kept
			// its player.
			screen.pause().stop().destroy();
			assertEquals(SCREENS[n - 1].getSimpleName(), State.END, shadowOf(chant).getState());
		}
	}

	@Test
	public void chakraScreenAnimatesStepsTheVolumeWithinBoundsAndExplains() throws Exception {
		// Music mode plays the x tracks instead of the mmm chants, so chakra 7 loads R.raw.x7.
		Sahasrara7 screen = (Sahasrara7) open((MainActivity) choose(R.id.imageViewMusicMode), 7).get();
		assertEquals(R.raw.x7, shadowOf(screen.mPlayer).getSourceResId());

		// the aura fades in and out, again and again
		assertSame(screen.fade, screen.aura.getAnimation());
		// endAnimation feeds the start and end frames and idles the looper, so the listener that
		// swaps fade and fadeOut gets to run each time.
		endAnimation(screen.aura);
		assertSame(screen.fadeOut, screen.aura.getAnimation());
		endAnimation(screen.aura);
		assertSame(screen.fade, screen.aura.getAnimation());

		assertSame(screen.rotateSign, screen.ivSign.getAnimation());
		// Each press of the animation button moves ivSign one step along rotateSign, rotateIn,
		// rotateOut, rotateSpeed, returning to rotateSign on the fourth press.
		for (Animation next : new Animation[] {screen.rotateIn, screen.rotateOut, screen.rotateSpeed, screen.rotateSign}) {
			click(screen, R.id.imageViewAni_m);
			assertSame(next, screen.ivSign.getAnimation());
		}

		// pressed past a bound, the volume stays there: one press the other way steps it back
		for (int i = 0; i < 14; i++) {
			click(screen, R.id.imageViewVolMinu_s);
		}
		assertEquals(0, musicVolume());
		click(screen, R.id.imageViewVolPlu_s);
		assertEquals(1, musicVolume());
		// Fifteen presses up from 1 go past the top of 15 that the test asserts, so the extra
		// press must leave the volume at 15.
		for (int i = 0; i < 15; i++) {
			click(screen, R.id.imageViewVolPlu_s);
		}
		assertEquals(15, musicVolume());
		click(screen, R.id.imageViewVolMinu_s);
		assertEquals(14, musicVolume());

		click(screen, R.id.imageViewInf_o);
		assertTrue(ShadowDialog.getLatestDialog().isShowing());

		// The play/stop button opens the same exit dialog as back; cancel must hide it and keep
		// the chant playing and the screen open.
		click(screen, R.id.imageViewPlayStop_1);
		assertTrue(screen.dialog.isShowing());
		click(screen.dialog, R.id.button_Cancek);
		assertFalse(screen.dialog.isShowing());
		assertEquals(State.STARTED, shadowOf(screen.mPlayer).getState());
		assertFalse(screen.isFinishing());
	}
}
