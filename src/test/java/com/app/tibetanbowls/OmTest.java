/*
 * Checks the Om screen: its looping chant, its fading aura, its info dialog, its sleep timer and
 * its exit dialog. Om keeps the player and both fade animations in static fields, while the timer
 * choices and the dialogs are instance fields.
 */
package com.app.tibetanbowls;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.media.MediaPlayer;
import android.widget.Spinner;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer.State;
import org.robolectric.shadows.ShadowToast;

public class OmTest extends AppTest {

	/** Sets the sleep timer to the given choice of its spinner ("1", "2", "3", "5", ... minutes). */
	private static void setTimer(Om om, String minutes) {
		click(om, R.id.imageViewTimer);
		Dialog timer = ShadowDialog.getLatestDialog();
		Spinner spinner = timer.findViewById(R.id.spinner1);
		// The choice is found by its label in timerMinutes, so minutes must match a spinner entry
		// exactly; an unknown label gives index -1.
		spinner.setSelection(java.util.Arrays.asList(om.timerMinutes).indexOf(minutes));
		// Idles so the spinner's selection callback, which is delivered through the looper, runs
		// before OK is pressed.
		idle(100);
		click(timer, R.id.imageViewOkay);
		assertFalse(timer.isShowing());
		assertEquals("Timer Started !", ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void omLoopsItsChantAndFadesItsAura() throws Exception {
		Om om = (Om) choose(R.id.imageViewOm);
		assertEquals(R.raw.om, shadowOf(Om.mpOm).getSourceResId());
		assertEquals(State.STARTED, shadowOf(Om.mpOm).getState());
		assertTrue(Om.mpOm.isLooping());

		assertSame(Om.fade, om.aura.getAnimation());
		endAnimation(om.aura);
		assertSame(Om.fadeOut, om.aura.getAnimation());
		endAnimation(om.aura);
		assertSame(Om.fade, om.aura.getAnimation());

		click(om, R.id.imageViewInfa);
		Dialog info = ShadowDialog.getLatestDialog();
		assertTrue(info.isShowing());
		assertNotSame(om.dialogExit, info);
	}

	@Test
	public void sleepTimerClosesOmAfterTheLastChosenMinutes() throws Exception {
		Om om = (Om) choose(R.id.imageViewOm);
		MediaPlayer chant = Om.mpOm;

		setTimer(om, "1");
		// The 2 minute timer must replace the 1 minute one: at 90 s the first would have fired,
		// and the screen may finish only between 119 s and 121 s.
		setTimer(om, "2");
		idle(90000);
		assertFalse("the first timer still ran", om.isFinishing());
		idle(29000);
		assertFalse(om.isFinishing());
		idle(2000);
		assertTrue(om.isFinishing());
		assertEquals(State.END, shadowOf(chant).getState());
	}

	@Test
	public void backAsksThenReturnsToTheModeChoice() throws Exception {
		Om om = (Om) choose(R.id.imageViewOm);

		// Cancel keeps the chant playing; exit ends it and starts ModeSelection.
		om.onBackPressed();
		assertTrue(om.dialogExit.isShowing());
		click(om.dialogExit, R.id.button_Cancek);
		assertFalse(om.dialogExit.isShowing());
		assertEquals(State.STARTED, shadowOf(Om.mpOm).getState());

		om.onBackPressed();
		click(om.dialogExit, R.id.button_Exit);
		assertEquals(State.END, shadowOf(Om.mpOm).getState());
		assertTrue(follow(om) instanceof ModeSelection);
		assertTrue(om.isFinishing());
	}
}
