/*
 * Runs one full-screen bowl screen. On creation it starts a looping background track chosen by
 * ModeSelection.mode, pulses the aura, animates the sign and title, and wires the bowl, volume,
 * info, animation and stop images. A bowl tap replays a one-shot gong through the static mPlayer2,
 * and each other tap plays a short click from the static soundPool. Leaving always goes through a
 * confirm dialog whose exit button releases both players, opens MainActivity and finishes.
 */
package com.app.tibetanbowls;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.media.SoundPool;
import android.os.Bundle;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.ImageView;

public class Swadhisdana2 extends Activity {

	/**
	 * Static so that the static releaseMPlayer2 can reach it; each bowl tap replaces it with a
	 * fresh gong player.
	 */
	public static MediaPlayer mPlayer2;
	public static int soundIDclick, soundIDclickGong2;
	public static SoundPool soundPool;
	ImageView volMinus, volPlus, aura,ivAnim, bowl,ivStop, title,ivSign,info;
	public AudioManager audio;
	/**
	 * Each use here overwrites it with the current music-stream volume before reading it.
	 */
	public static int volume = 13;
	public MediaPlayer mPlayer;
	public Animation rotateSign, rotateIn, rotateOut, enlargeTitle, rotateSpeed, fade,fadeOut,vibrate1;
	public Dialog dialog;
	/**
	 * Next step of the sign animation cycle, from 1 to 4; it starts at 1 because rotateSign is
	 * already running when onCreate ends.
	 */
	public int animNumber = 1;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
		// Window features must be requested before setContentView adds content, so these calls
		// keep this order.
		getWindow().requestFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.activity_swadhisdana2);

		dialog = new Dialog(this);
		dialog.getWindow().setBackgroundDrawableResource(
				android.R.color.transparent);
		dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
		dialog.setContentView(R.layout.e);
		// Not cancelable, so back presses and outside touches cannot dismiss it; the user must
		// pick exit or cancel.
		dialog.setCancelable(false);
		Button buttonExit = dialog.findViewById(R.id.button_Exit);
		Button buttonCancel = dialog.findViewById(R.id.button_Cancek);
		buttonExit.getBackground().setColorFilter(Color.YELLOW,
				PorterDuff.Mode.MULTIPLY);
		buttonCancel.getBackground().setColorFilter(Color.YELLOW,
				PorterDuff.Mode.MULTIPLY);
		buttonExit.setOnClickListener(new OnClickListener() {
			public void onClick(View v) {
				soundPool.play(soundIDclick, 0.3f, 0.3f, 0, 0, 1);
				releaseMPlayer();
				releaseMPlayer2();
				Intent intent = new Intent(getApplicationContext(),
						MainActivity.class);
				startActivity(intent);
				dialog.cancel();
				finish();
			}
		});

		buttonCancel.setOnClickListener(new OnClickListener() {

			public void onClick(View v) {
				soundPool.play(soundIDclick, 0.3f, 0.3f, 0, 0, 1);
				dialog.cancel();
			}
		});

		ivSign = findViewById(R.id.imageViewSignC_6);
		ivStop = findViewById(R.id.imageViewPlayStop_1);
		info = findViewById(R.id.imageViewInf_o);
		volMinus = findViewById(R.id.imageViewVolMinu_s);
		volPlus = findViewById(R.id.imageViewVolPlu_s);
		ivAnim = findViewById(R.id.imageViewAni_m);
		title = findViewById(R.id.imageViewCha2Titl_e);
		aura = findViewById(R.id.imageViewSign2Aur_a);
		bowl = findViewById(R.id.imageViewBowl2);
		audio = (AudioManager) getSystemService(AUDIO_SERVICE);
		rotateSign = AnimationUtils.loadAnimation(getApplicationContext(),
				R.anim.l);
		rotateIn = AnimationUtils.loadAnimation(getApplicationContext(),
				R.anim.i);
		rotateOut = AnimationUtils.loadAnimation(getApplicationContext(),
				R.anim.j);
		enlargeTitle = AnimationUtils.loadAnimation(getApplicationContext(),
				R.anim.c);
		rotateSpeed = AnimationUtils.loadAnimation(getApplicationContext(),
				R.anim.k);
		fade = AnimationUtils.loadAnimation(getApplicationContext(),R.anim.h);
		fadeOut = AnimationUtils.loadAnimation(getApplicationContext(),R.anim.h_out);
		vibrate1 = AnimationUtils.loadAnimation(getApplicationContext(),R.anim.v1);
		aura.startAnimation(fade);
		ivSign.startAnimation(enlargeTitle);
		// The two listeners start each other's animation when one ends, so the aura fades in and
		// out endlessly.
		fade.setAnimationListener(new Animation.AnimationListener() {
			@Override
			public void onAnimationEnd(Animation anim) {
				aura.startAnimation(fadeOut);}
			@Override
			public void onAnimationRepeat(Animation anim) {}
			@Override
			public void onAnimationStart(Animation anim) {}
		});
		
		fadeOut.setAnimationListener(new Animation.AnimationListener() {
			@Override
			public void onAnimationEnd(Animation anim) {
				aura.startAnimation(fade);}
			@Override
			public void onAnimationRepeat(Animation anim) {}
			@Override
			public void onAnimationStart(Animation anim) {}
		});
		// At most one sound from this pool plays at a time.
		soundPool = new SoundPool(1, AudioManager.STREAM_MUSIC, 0);
		soundIDclick = soundPool.load(this, R.raw.bloppp, 1);
		soundIDclickGong2 = soundPool.load(this, R.raw.gong2, 1);
		int mm;
		mm = ModeSelection.mode;
		mPlayer = new MediaPlayer();
		mPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
		mPlayer.setLooping(true);
		// Replaces the enlargeTitle animation started on ivSign earlier, so the sign ends up
		// rotating while the same enlargeTitle object runs on title.
		ivSign.startAnimation(rotateSign);
		title.startAnimation(enlargeTitle);

		// Modes 1 and 2 each release the placeholder player and create a looping one from a
		// different raw track; the listed exceptions are only printed.
		try {
			if (ModeSelection.mode == 1) {
				mPlayer.release();
				mPlayer = MediaPlayer.create(this, R.raw.mmm2);
				mPlayer.setLooping(true);
				mPlayer.start();
			} 
				else if (ModeSelection.mode == 2) {
				mPlayer.release();
				mPlayer = MediaPlayer.create(this, R.raw.x2);
				mPlayer.setLooping(true);
				mPlayer.start();
			}
		} catch (IllegalArgumentException e) {
			e.printStackTrace();
		} catch (SecurityException e) {
			e.printStackTrace();
		} catch (IllegalStateException e) {
			e.printStackTrace();
		}
		mPlayer.start();

		volMinus.setOnClickListener(new OnClickListener() {

			public void onClick(View v) {
				soundPool.play(soundIDclick, 0.3f, 0.3f, 0, 0, 1);
				// Starts from the live stream volume, so 5 becomes 4, while 0 stays 0 and is set
				// again unchanged.
				volume = audio.getStreamVolume(AudioManager.STREAM_MUSIC);
				if (volume > 0) {
					volume--;
				}
				audio.setStreamVolume(AudioManager.STREAM_MUSIC, volume, 0);
			}
		});

		volPlus.setOnClickListener(new OnClickListener() {

			public void onClick(View v) {
				soundPool.play(soundIDclick, 0.3f, 0.3f, 0, 0, 1);
				volume = audio.getStreamVolume(AudioManager.STREAM_MUSIC);
				// Capped at the stream maximum: with a maximum of 15, a volume of 15 stays 15.
				if (volume < audio.getStreamMaxVolume(AudioManager.STREAM_MUSIC)) {
					volume++;
				}
				audio.setStreamVolume(AudioManager.STREAM_MUSIC, volume, 0);
			}
		});
		ivStop.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				soundPool.play(soundIDclick, 0.3f, 0.3f, 0, 0, 1);
				dialog.show();

			}
		});
		// The placeholder is released at once, so mPlayer2 holds a ready gong player before any
		// tap.
		mPlayer2 = new MediaPlayer();
		mPlayer2.release();
		mPlayer2 = MediaPlayer.create(this, R.raw.gong2);
		bowl.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				// Dropping the previous gong player and creating a new one restarts the gong from
				// the start on each tap instead of layering copies.
				releaseMPlayer2();
				mPlayer2 = MediaPlayer.create(Swadhisdana2.this, R.raw.gong2);
				mPlayer2.setVolume(1, 1);
				mPlayer2.setLooping(false);
				mPlayer2.start();
				bowl.startAnimation(vibrate1);
			}
		});
    	final Dialog dialogInfo = new Dialog(this);
    	dialogInfo.getWindow().setBackgroundDrawableResource(android.R.color.transparent);	
    	dialogInfo.requestWindowFeature(Window.FEATURE_NO_TITLE);
    	dialogInfo.setContentView(R.layout.info2_lay);
    	info.setOnClickListener(new OnClickListener() {
    		@Override
    		public void onClick(View v) {
    		    soundPool.play(soundIDclick, 0.3f, 0.3f, 0, 0, 1);
    			dialogInfo.show();
    		}
    	});
    	ivAnim.setOnClickListener(new OnClickListener() {
    		@Override
    		public void onClick(View v) {
    		    soundPool.play(soundIDclick, 0.3f, 0.3f, 0, 0, 1);
    			// Each tap clears the current sign animation and starts the next in the cycle
    			// rotateIn, rotateOut, rotateSpeed, rotateSign, then returns to step 1.
    			if (animNumber == 1) {
    				ivSign.clearAnimation();
    				ivSign.startAnimation(rotateIn);
    				animNumber = 2;
    			}
    			else if (animNumber == 2 ) { 
    				ivSign.clearAnimation();
    				ivSign.startAnimation(rotateOut);
    				animNumber = 3;
    			}
    			else if (animNumber == 3 ) { 
    				ivSign.clearAnimation();
    				ivSign.startAnimation(rotateSpeed);
    				animNumber = 4;
    			    }
    			else if (animNumber == 4 ) { 
    				ivSign.clearAnimation();
    				ivSign.startAnimation(rotateSign);
    				animNumber = 1;
    			    }
    		}
    	});	
	}

	/**
	 * Runs from the exit button and again from onDestroy, so the second call lands in the catch.
	 */
	public void releaseMPlayer() {
		try {
			mPlayer.stop();
			mPlayer.reset();
			mPlayer.release();
		} catch (IllegalStateException e) {
			// is called if the instance has already been released
		}
	}
	@Override
	public void onBackPressed() {
		// Back never finishes the screen directly; it opens the same confirm dialog as the stop
		// image.
		dialog.show();
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		releaseMPlayer();
		releaseMPlayer2();
		soundPool.release();
	}
	
	/**
	 * Static because it works on the static mPlayer2; exit and onDestroy both call it.
	 */
	public static void releaseMPlayer2() {
		try {
			mPlayer2.stop();
			mPlayer2.reset();
			mPlayer2.release();
		} catch (IllegalStateException e) {
			// is called if the instance has already been released
		}
	}
}
