/*
 * Checks MainActivity, the chakra screen, in both modes: chakra buttons play a chant or a music
 * track and show that chakra's title and aura, bowl buttons play a gong, and the colour healing,
 * info and stop buttons open screens or dialogs. The players sit in the static fields
 * MainActivity.mPlayer and mPlayer2, so a test keeps its own reference to an earlier player to
 * check that choosing again ended it. Every test starts with choose, which passes through Splash
 * and ModeSelection first.
 */
package com.app.tibetanbowls;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.media.MediaPlayer;
import android.view.View;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowMediaPlayer.State;

public class MainActivityTest extends AppTest {

	/**
	 * Unlike the chants of the colour-healing screens, these sounds play once, so looping must be
	 * off.
	 */
	private static void assertPlays(MediaPlayer player, int track) {
		ShadowMediaPlayer shadow = shadowOf(player);
		assertEquals(track, shadow.getSourceResId());
		assertEquals(State.STARTED, shadow.getState());
		assertFalse(player.isLooping());
	}

	/** Only the title and the aura of chakra n (1..7) are shown. */
	private static void assertShows(MainActivity main, int n) {
		// Indexed by chakra number minus one: for n = 3 only titles[2] and auras[2] must be
		// VISIBLE and every other view INVISIBLE, not GONE.
		View[] titles = {main.cha1Title, main.cha2Title, main.cha3Title, main.cha4Title, main.cha5Title,
				main.cha6Title, main.cha7Title};
		View[] auras = {main.aura_1, main.aura_2, main.aura_3, main.aura_4, main.aura_5, main.aura_6, main.aura_7};
		for (int i = 1; i <= 7; i++) {
			int expected = i == n ? View.VISIBLE : View.INVISIBLE;
			assertEquals("title " + i, expected, titles[i - 1].getVisibility());
			assertEquals("aura " + i, expected, auras[i - 1].getVisibility());
		}
	}

	@Test
	public void bowlModeChakraPlaysItsChantAndShowsItsTitleAndAura() throws Exception {
		MainActivity main = (MainActivity) choose(R.id.imageViewBowlMode);

		main.iv_c1.performClick();
		// Kept before the next click because the static mPlayer is replaced by the next chakra's
		// player.
		MediaPlayer first = MainActivity.mPlayer;
		assertPlays(first, R.raw.mmm1);
		assertShows(main, 1);
		assertSame(main.vibrate, main.iv_c1.getAnimation());

		main.iv_c7.performClick();
		// Choosing another chakra must end the earlier player, take the vibrate animation off the
		// earlier button and show only chakra 7.
		assertEquals(State.END, shadowOf(first).getState());
		assertPlays(MainActivity.mPlayer, R.raw.mmm7);
		assertShows(main, 7);
		assertNull(main.iv_c1.getAnimation());
	}

	@Test
	public void musicModeChakraPlaysItsMusic() throws Exception {
		MainActivity main = (MainActivity) choose(R.id.imageViewMusicMode);

		main.iv_c3.performClick();
		assertPlays(MainActivity.mPlayer, R.raw.x3);
		assertShows(main, 3);
	}

	@Test
	public void bowlPlaysItsGongOnceAndShakes() throws Exception {
		MainActivity main = (MainActivity) choose(R.id.imageViewBowlMode);

		main.b1.performClick();
		MediaPlayer first = MainActivity.mPlayer2;
		assertPlays(first, R.raw.gong1);
		// vibrate2 is one static animation shared by the bowls, so after b5 is clicked it is the
		// one attached to b5.
		assertSame(MainActivity.vibrate2, main.b1.getAnimation());

		main.b5.performClick();
		assertEquals(State.END, shadowOf(first).getState());
		assertPlays(MainActivity.mPlayer2, R.raw.gong5);
		assertSame(MainActivity.vibrate2, main.b5.getAnimation());
	}

	@Test
	public void colourHealingOpensTheChosenChakraOrExplainsItself() throws Exception {
		MainActivity main = (MainActivity) choose(R.id.imageViewBowlMode);

		// With no chakra chosen, colour healing only explains itself: a new dialog that is not the
		// stop dialog, no started activity, and the screen stays.
		click(main, R.id.imageViewColorHealin_g);
		Dialog explained = ShadowDialog.getLatestDialog();
		assertTrue(explained.isShowing());
		assertNotSame(main.dialog, explained);
		assertNull(shadowOf(main).getNextStartedActivity());
		assertFalse(main.isFinishing());

		main.iv_c3.performClick();
		MediaPlayer chant = MainActivity.mPlayer;
		// With chakra 3 chosen, colour healing opens Manipura3, ends the chant and finishes
		// MainActivity.
		click(main, R.id.imageViewColorHealin_g);
		assertTrue(follow(main) instanceof Manipura3);
		assertEquals(State.END, shadowOf(chant).getState());
		assertTrue(main.isFinishing());
	}

	@Test
	public void infoExplainsTheAppOrTheChosenChakra() throws Exception {
		MainActivity main = (MainActivity) choose(R.id.imageViewBowlMode);

		click(main, R.id.imageViewInf_o);
		Dialog general = ShadowDialog.getLatestDialog();
		assertTrue(general.isShowing());
		general.dismiss();

		main.iv_c2.performClick();
		// Once a chakra is chosen, info shows a different dialog from the general one.
		click(main, R.id.imageViewInf_o);
		Dialog chakra = ShadowDialog.getLatestDialog();
		assertTrue(chakra.isShowing());
		assertNotSame(general, chakra);
		assertNotSame(main.dialog, chakra);
	}

	@Test
	public void stopAsksThenStopsTheSoundAndReturnsToTheModeChoice() throws Exception {
		MainActivity main = (MainActivity) choose(R.id.imageViewBowlMode);
		main.iv_c4.performClick();
		main.b4.performClick();
		MediaPlayer chant = MainActivity.mPlayer;
		MediaPlayer gong = MainActivity.mPlayer2;

		// Back and the play/stop button open the same dialog: No hides it and keeps the sound, Yes
		// ends both players, hides the chakra title and starts the next screen.
		main.onBackPressed();
		assertTrue(main.dialog.isShowing());
		click(main.dialog, R.id.buttonNo);
		assertFalse(main.dialog.isShowing());
		assertEquals(State.STARTED, shadowOf(chant).getState());

		click(main, R.id.imageViewPlayStop_1);
		assertTrue(main.dialog.isShowing());
		click(main.dialog, R.id.buttonYes);
		assertFalse(main.dialog.isShowing());
		assertEquals(State.END, shadowOf(chant).getState());
		assertEquals(State.END, shadowOf(gong).getState());
		assertEquals(View.INVISIBLE, main.cha4Title.getVisibility());
		assertNotNull(follow(main));
		assertTrue(main.isFinishing());
	}
}
