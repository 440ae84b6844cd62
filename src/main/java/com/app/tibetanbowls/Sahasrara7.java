/*
 * Runs one full-screen bowl screen. It loops a background track chosen by ModeSelection.mode.
 * Tapping the bowl plays a gong through a second MediaPlayer, and tapping ivAnim steps the sign
 * through four animations. A shared SoundPool plays a short click for each button, and the volume
 * buttons move the music stream one step at a time. Both the stop button and Back open a
 * non-cancelable exit dialog, whose Exit button releases both players and starts MainActivity.
 * onDestroy releases the players and the SoundPool. mPlayer2 and soundPool are static, so
 * releaseMPlayer2 needs no instance.
 */
package com.app.tibetanbowls;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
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
import android.view.animation.Animation.AnimationListener;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.ImageView;

public class Sahasrara7 extends Activity {
	ImageView bowl, info, volMinus,volPlus,ivStop,title,aura;
	public Animation vibrate1;
	public static int soundIDclick;
	ImageView ivAnim;
	ImageView ivSign; 
	public Animation rotateSpeed,  fade , fadeOut;
	public Animation rotateSign,rotateIn,rotateOut,enlargeTitle;
	/**
	 * Picks the animation the next ivAnim tap starts: 1 starts rotateIn, 2 rotateOut, 3
	 * rotateSpeed and 4 rotateSign, and each tap then moves to the next value, wrapping from 4
	 * back to 1.
	 */
	public int animNumber=1;
	public Dialog dialog;
	public MediaPlayer mPlayer;
	/**
	 * Static gong player, replaced on every bowl tap after releaseMPlayer2 has released the old
	 * one.
	 */
	public static MediaPlayer mPlayer2;
	/**
	 * Holds the last music-stream volume the buttons read; the starting 13 is overwritten on the
	 * first press, before it is ever used.
	 */
	public static int volume= 13;
	public static int soundIDclickGong7;
	public static SoundPool soundPool;
	public AudioManager audio;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
	    getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
	    
	    // requestFeature has to run before setContentView, or the framework throws.
	    getWindow().requestFeature(Window.FEATURE_NO_TITLE);
	    
		setContentView(R.layout.activity_sahasrara7);
		
		// Exit dialog shared by the stop button and Back; because it is not cancelable, only its
		// two buttons close it.
		dialog= new Dialog(Sahasrara7.this);
		dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
		dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
		dialog.setContentView(R.layout.e);
		dialog.setCancelable(false);
		
		Button buttonExit = dialog.findViewById(R.id.button_Exit);
		Button buttonCancel = dialog.findViewById(R.id.button_Cancek);
		buttonExit.getBackground().setColorFilter(Color.YELLOW, PorterDuff.Mode.MULTIPLY);
		buttonCancel.getBackground().setColorFilter(Color.YELLOW, PorterDuff.Mode.MULTIPLY);
		buttonExit.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				soundPool.play(soundIDclick, 0.3f, 0.3f, 0, 0, 1.0f);
				// Both players are released before leaving, so the looping track and any ringing
				// gong stop with this screen.
				releaseMPlayer();
				releaseMPlayer2();
				Intent myIntent = new Intent(Sahasrara7.this.getApplicationContext(), MainActivity.class);
				startActivity(myIntent);
				dialog.cancel();
				finish();
			}
		});
		buttonCancel.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				soundPool.play(soundIDclick, 0.3f, 0.3f, 0, 0, 1.0f);
				dialog.cancel();
			}
		});
		ivSign = findViewById(R.id.imageViewSignC_2);
		ivStop= findViewById(R.id.imageViewPlayStop_1);
		info= findViewById(R.id.imageViewInf_o);
		volMinus = findViewById(R.id.imageViewVolMinu_s);
		volPlus = findViewById(R.id.imageViewVolPlu_s);
		ivAnim = findViewById(R.id.imageViewAni_m);
		
		title= findViewById(R.id.imageViewCha7Titl_e);
		aura= findViewById(R.id.imageViewSign7Aur_a);
		bowl = findViewById(R.id.imageViewBowl7);
		audio = (AudioManager) getSystemService(Context.AUDIO_SERVICE);

		//animation init
		rotateSign = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.l);
		rotateIn = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.i);
		rotateOut = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.j);
		enlargeTitle = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.c);
		rotateSpeed = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.k);
		fade= AnimationUtils.loadAnimation(getApplicationContext(), R.anim.h);
		fadeOut= AnimationUtils.loadAnimation(getApplicationContext(), R.anim.h_out);
		vibrate1 = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.v1);
		
		//soundPool init
		soundPool =new SoundPool(1,AudioManager.STREAM_MUSIC,0);
		
		//sounds loading
		soundIDclick =soundPool.load(this, R.raw.bloppp, 1);
		soundIDclickGong7 = soundPool.load(this, R.raw.gong6, 1);

		// Aura alpha
        aura.startAnimation(fade);
        // fade and fadeOut each restart the other when they end, so the aura pulses for as long as
        // the screen lives.
        fade.setAnimationListener(new AnimationListener() {
            public void onAnimationStart(Animation animation) {}
            public void onAnimationRepeat(Animation animation) {}
            public void onAnimationEnd(Animation animation) {
            	aura.startAnimation(fadeOut);
            }
        });
        fadeOut.setAnimationListener(new AnimationListener() {
            public void onAnimationStart(Animation animation) {}
            public void onAnimationRepeat(Animation animation) {}
            public void onAnimationEnd(Animation animation) {
            	aura.startAnimation(fade);
            }
        });
        
		//enlarges the chakra sign
		ivSign.startAnimation(enlargeTitle);
		mPlayer =new MediaPlayer();
		mPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
		mPlayer.setLooping(true);

		//makes the sign to turn when program starts
		ivSign.startAnimation(rotateSign);
		title.startAnimation(enlargeTitle);

		try {
			// Modes 1 and 2 swap the placeholder player for one created from their own looping
			// track; for any other mode mPlayer stays the player built above.
			if (ModeSelection.mode == 1)
			{mPlayer.release();
			mPlayer = MediaPlayer.create(
					Sahasrara7.this, R.raw.mmm7);
			mPlayer.setLooping(true);
			mPlayer.start();
			}			
			
			else if (ModeSelection.mode == 2)
			{mPlayer.release();
			mPlayer = MediaPlayer.create(
					Sahasrara7.this, R.raw.x7);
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
			
			@Override
			public void onClick(View v) {
				soundPool.play(soundIDclick, 0.3f, 0.3f, 0, 0, 1.0f);
				// Reads the live stream volume instead of the static field, so changes made with
				// the hardware keys are respected; 0 is the floor, so at 0 the value is written
				// back unchanged.
				volume = audio.getStreamVolume(AudioManager.STREAM_MUSIC);
				if (volume >0) {volume--;};

				audio.setStreamVolume(AudioManager.STREAM_MUSIC, volume, 0);
			}
		});
		
		volPlus.setOnClickListener(new OnClickListener() {
			
			@Override
			public void onClick(View v) {
				soundPool.play(soundIDclick, 0.3f, 0.3f, 0, 0, 1.0f);
				volume = audio.getStreamVolume(AudioManager.STREAM_MUSIC);
				// Capped at the stream maximum: with a maximum of 15, a volume of 14 becomes 15,
				// and 15 stays 15.
				if (volume < audio.getStreamMaxVolume(AudioManager.STREAM_MUSIC)) {volume++;};

				audio.setStreamVolume(AudioManager.STREAM_MUSIC, volume, 0);
			}
		});
		
		ivStop.setOnClickListener(new OnClickListener() {
			
			@Override
			public void onClick(View v) {
				soundPool.play(soundIDclick, 0.3f, 0.3f, 0, 0, 1.0f);

				dialog.show();
			}
		});
		
		// A gong player exists from the start, so the first tap's releaseMPlayer2 has a player to
		// release.
		mPlayer2 = new MediaPlayer();
		mPlayer2.release();
		mPlayer2=MediaPlayer.create(
				Sahasrara7.this, R.raw.gong7);
		
		bowl.setOnClickListener(new OnClickListener() {
			
			@Override
			public void onClick(View arg0) {
				// Each tap releases the previous gong and creates a fresh player, so rapid taps
				// restart the sound from the beginning instead of layering it.
				releaseMPlayer2();
				
				mPlayer2=MediaPlayer.create(
						Sahasrara7.this, R.raw.gong7);
				mPlayer2.setVolume(1, 1);
				mPlayer2.setLooping(false);
				mPlayer2.start();
				bowl.startAnimation(vibrate1);
			}
		});
		
		
		
		//dialog for info initiation
		final Dialog dialogInfo= new Dialog(Sahasrara7.this);
		dialogInfo.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
		dialogInfo.requestWindowFeature(Window.FEATURE_NO_TITLE);
		dialogInfo.setContentView(R.layout.info7_lay);
		//on info click method
		info.setOnClickListener(new OnClickListener() {
			
			@Override
			public void onClick(View v) {
				soundPool.play(soundIDclick, 0.3f, 0.3f, 0, 0, 1.0f);
				
					dialogInfo.show();
				}
			}
		);

		//sign animation
		ivAnim.setOnClickListener(new OnClickListener() {
			
			@Override
			public void onClick(View v) {
				soundPool.play(soundIDclick, 0.3f, 0.3f, 0, 0, 1.0f);
				if (animNumber ==1) {
					ivSign.clearAnimation();
					ivSign.startAnimation(rotateIn);
					animNumber =2;
				}
				else if (animNumber ==2) {
					ivSign.clearAnimation();
					ivSign.startAnimation(rotateOut);
					animNumber =3;
				}
				else if (animNumber ==3) {
					ivSign.clearAnimation();
					ivSign.startAnimation(rotateSpeed);
					animNumber =4;
				}
				else if (animNumber ==4) {
					ivSign.clearAnimation();
					ivSign.startAnimation(rotateSign);
					animNumber =1;
				}
			}
		}	);

		}
	
	/**
	 * Stops, resets and releases the music player, ignoring an IllegalStateException from a player
	 * in a state that refuses these calls; it is called from both the Exit button and onDestroy.
	 */
	public void releaseMPlayer (){
		try {
			mPlayer.stop();
			mPlayer.reset();
			mPlayer.release();
		} catch (IllegalStateException e) {}
	};
	
	@Override
	public void onBackPressed() {
		// Back never leaves directly; it opens the same exit dialog as the stop button.
		dialog.show();
	}
	
	@Override
	protected void onDestroy() {
		super.onDestroy();
		releaseMPlayer();
		releaseMPlayer2();
		soundPool.release();
	}
	
	public static void releaseMPlayer2 (){
		try {
			mPlayer2.stop();
			mPlayer2.reset();
			mPlayer2.release();
		} catch (IllegalStateException e) {}
	};

}
