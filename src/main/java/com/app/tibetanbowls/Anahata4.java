/*
 * Shows a fullscreen screen with a rotating sign, an aura that pulses without end, and a bowl that
 * sounds a gong when tapped, over a looping track chosen by ModeSelection.mode. Everything is set
 * up in onCreate: the exit dialog, views, animations, a single-stream SoundPool for click
 * feedback, the track player mPlayer, the static gong player mPlayer2, and all click handlers. The
 * stop image and back both open a confirm dialog that cannot be cancelled. Its Exit button
 * releases both players, starts MainActivity and finishes, and onDestroy releases the players and
 * the pool again.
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
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.Animation.AnimationListener;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.ImageView;

public class Anahata4 extends Activity {
	
	public Dialog dialog;
	public Animation rotateSign,vibrate1,rotateOut,enlargeTitle,rotateSpeed,rotateIn,fade,fadeOut;
	/**
	 * Holds the running sign animation as 1 to 4; 1 is the rotateSign started during onCreate.
	 */
	public int animNumber=1;
	/**
	 * Static and shared by the two volume handlers; each handler replaces the starting 13 with the
	 * current stream volume before using it.
	 */
	public  static int volume=13;
	public  AudioManager audio;
	public  MediaPlayer mPlayer;
	/**
	 * Static, so the pool is tied to the class instead of an instance; it is built in onCreate and
	 * released in onDestroy.
	 */
	public  static  SoundPool soundPool;
    public  static  int soundIDclick,soundIDclickGong4;
    ImageView bowl,ivStop,volMinus,volPlus,ivAnim,ivSign,title,info,aura;
    public  static  MediaPlayer  mPlayer2;
   	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
		// This request has to come before setContentView, or the window throws an
		// AndroidRuntimeException.
		getWindow().requestFeature(Window.FEATURE_NO_TITLE);	
		setContentView(R.layout.activity_anahata4);
		dialog= new Dialog(this);
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.e);
        // Back and outside taps leave the dialog open; only Exit or Cancel closes it.
        dialog.setCancelable(false);
        
        Button buttonExit=dialog.findViewById(R.id.button_Exit);
        Button buttonCancel=dialog.findViewById(R.id.button_Cancek);
        buttonExit.getBackground().setColorFilter(Color.YELLOW, PorterDuff.Mode.MULTIPLY);
        buttonCancel.getBackground().setColorFilter(Color.YELLOW, PorterDuff.Mode.MULTIPLY);
        buttonExit.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View arg0) {
				// Plays the click at 0.3 left and right, priority 0, no repeat (loop 0), and
				// normal speed (rate 1).
				soundPool.play(soundIDclick, 0.3F, 0.3F, 0, 0, 1);
				// The players are released here and again by onDestroy after finish; the catch in
				// each release method swallows the state error from the repeat.
				releaseMPlayer();
				releaseMPlayer2();
				Intent intent=new Intent(getApplicationContext(),MainActivity.class);
				startActivity(intent);
				dialog.cancel();
				finish();
			}
		});
        buttonCancel.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View arg0) {
				soundPool.play(soundIDclick, 0.3F, 0.3F, 0, 0, 1);
				dialog.cancel();
			}
		});
					
	    ivSign=findViewById(R.id.imageViewSignC_4);
	    ivStop=findViewById(R.id.imageViewPlayStop_1);
	    info=findViewById(R.id.imageViewInf_o);
	    volMinus=findViewById(R.id.imageViewVolMinu_s);
	    volPlus=findViewById(R.id.imageViewVolPlu_s);
	    ivAnim=findViewById(R.id.imageViewAni_m);
	    title=findViewById(R.id.imageViewCha4Titl_e);
	    aura=findViewById(R.id.imageViewSign4Aur_a);
	    bowl=findViewById(R.id.imageViewBowl4);
	    audio=(AudioManager)getSystemService(Context.AUDIO_SERVICE);
	    
        rotateSign=AnimationUtils.loadAnimation(getApplicationContext(), R.anim.l);
        rotateIn=AnimationUtils.loadAnimation(getApplicationContext(), R.anim.i);
        rotateOut=AnimationUtils.loadAnimation(getApplicationContext(), R.anim.j);
        enlargeTitle=AnimationUtils.loadAnimation(getApplicationContext(), R.anim.c);
        rotateSpeed=AnimationUtils.loadAnimation(getApplicationContext(), R.anim.k);
        fade=AnimationUtils.loadAnimation(getApplicationContext(), R.anim.h);
        fadeOut=AnimationUtils.loadAnimation(getApplicationContext(), R.anim.h_out);
        vibrate1=  AnimationUtils.loadAnimation(getApplicationContext(), R.anim.v1);
        aura.startAnimation(fade);
        // the aura fades in and out in an endless loop
    	fade.setAnimationListener(new AnimationListener() {
			
			@Override
			public void onAnimationStart(Animation animation) {
				
			}
			
			@Override
			public void onAnimationRepeat(Animation animation) {
				
			}
			
			@Override
			public void onAnimationEnd(Animation animation) {
				// Each end callback starts the other animation, so the aura keeps alternating. The
				// listeners are attached after startAnimation, which still works because the end
				// callback fires on a later frame.
				aura.startAnimation(fadeOut);
				
			}
		});
    	fadeOut.setAnimationListener(new AnimationListener() {
			
			@Override
			public void onAnimationStart(Animation animation) {
				
			}
			
			@Override
			public void onAnimationRepeat(Animation animation) {
				
			}
			
			@Override
			public void onAnimationEnd(Animation animation) {
				aura.startAnimation(fade);
				
			}
		});
        // Capped at one stream, so a fresh click stops one still playing; the pool is built before
        // any click handler that uses it is attached.
        soundPool = new SoundPool(1, AudioManager.STREAM_MUSIC, 0);
    	// load returns at once and decodes in the background; a play made before decoding ends
    	// stays silent.
    	soundIDclick = soundPool.load(this, R.raw.bloppp, 1);
    	soundIDclickGong4 = soundPool.load(this, R.raw.gong4, 1);
        
        ivSign.startAnimation(enlargeTitle);
		mPlayer =	new MediaPlayer();
		mPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
		mPlayer.setLooping(true);
	  	// The view keeps only its latest animation, so this supersedes the enlarge animation given
	  	// to ivSign just above.
	  	ivSign.startAnimation(rotateSign);
        title.startAnimation(enlargeTitle);
		try{
			// Mode 1 selects mmm4 and mode 2 selects x4; the empty player is released and replaced
			// by a looping one built from the resource. Other modes keep the empty player.
			if(ModeSelection.mode==1 ) {
				mPlayer.release();
				mPlayer = MediaPlayer.create(this, R.raw.mmm4);
				mPlayer.setLooping(true);
				mPlayer.start();
			}
			else if(ModeSelection.mode==2){
				mPlayer.release();
				mPlayer = MediaPlayer.create(this, R.raw.x4);
				mPlayer.setLooping(true);
				mPlayer.start();
			}
		}catch(IllegalArgumentException e){
			e.printStackTrace();
		}catch(SecurityException e){
			e.printStackTrace();
		}catch(IllegalStateException e){
			e.printStackTrace();
		}
		// Reached for every mode, outside the try; in modes 1 and 2 the player is already started.
		mPlayer.start();

		//Music buttons
		volMinus.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				soundPool.play(soundIDclick, 0.3F, 0.3F, 0, 0, 1);
				// Uses the current system volume, so a step starts from any change made by the
				// hardware keys; a tap at 0 keeps 0.
				volume = audio.getStreamVolume(AudioManager.STREAM_MUSIC);
				if(volume>0)volume=volume-1;
				audio.setStreamVolume(AudioManager.STREAM_MUSIC,volume, 0);
			}
		});
		volPlus.setOnClickListener(new View.OnClickListener() {

			@Override
				public void onClick(View view) {
				soundPool.play(soundIDclick, 0.3F, 0.3F, 0, 0, 1);
				volume = audio.getStreamVolume(AudioManager.STREAM_MUSIC);
				// Stops at the stream maximum: if the maximum is 15, 14 becomes 15 and 15 stays
				// 15. Flag 0 suppresses the system volume panel.
				if(volume< audio.getStreamMaxVolume(AudioManager.STREAM_MUSIC))volume=volume+1;
				audio.setStreamVolume(AudioManager.STREAM_MUSIC, volume, 0);
			}
		});
		ivStop.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				soundPool.play(soundIDclick, 0.3F, 0.3F, 0, 0, 1);
				// The stop image opens the same exit confirmation as back.
				dialog.show();
				
			}
		});
		//info
		final Dialog dialogInfo= new Dialog(this);
		dialogInfo.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
		dialogInfo.requestWindowFeature(Window.FEATURE_NO_TITLE);
		dialogInfo.setContentView(R.layout.info4_lay);
		// dialogInfo is final so this anonymous listener can reference it.
		info.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View view) {
				soundPool.play(soundIDclick, 0.3F, 0.3F, 0, 0, 1);
				dialogInfo.show();	
			}
		});
		//bowl
		mPlayer2 = new MediaPlayer();  
		// The empty player is dropped at once for a prepared gong player, so the first bowl tap
		// has something to stop.
		mPlayer2.release();
		mPlayer2 = MediaPlayer.create(this, R.raw.gong4);
		
		bowl.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View view) {
				// Releasing the old gong first lets each tap restart the sound rather than
				// stacking players.
				releaseMPlayer2();
				mPlayer2 = MediaPlayer.create(Anahata4.this, R.raw.gong4);
				mPlayer2.setVolume(1.0F,1.0F);
				mPlayer2.setLooping(false);
				mPlayer2.start();
				bowl.startAnimation(vibrate1);
				
			}
		});
		ivAnim.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View view) {
				soundPool.play(soundIDclick, 0.3F, 0.3F, 0, 0, 1);
				// Each tap moves 1 to 4 through rotateIn, rotateOut and rotateSpeed, then back to
				// rotateSign. For example, the first tap from 1 runs rotateIn and stores 2, and
				// the fourth runs rotateSign and stores 1.
				if(animNumber==1){
					ivSign.clearAnimation();
					ivSign.startAnimation(rotateIn);
					animNumber=2;
				}
				else if(animNumber==2){
					ivSign.clearAnimation();
					ivSign.startAnimation(rotateOut);
					animNumber=3;
				}
				else if (animNumber==3){
					ivSign.clearAnimation();
					ivSign.startAnimation(rotateSpeed);
					animNumber=4;
				}
				else if(animNumber==4){
					ivSign.clearAnimation();
					ivSign.startAnimation(rotateSign);
					animNumber=1;
				}
			}
		});
		
		
	}
	/**
	 * Stops, resets and releases the track player; an IllegalStateException, such as when
	 * onDestroy follows an Exit that already released it, is swallowed.
	 */
	public void releaseMPlayer(){	
	    try{ 
	    	mPlayer.stop();
	    	mPlayer.reset();
	    	mPlayer.release();
	    	 }catch (IllegalStateException e) {
	         }
	}
	@Override
	public void onBackPressed()
    {
		// Back opens the exit confirmation instead of finishing.
		dialog.show();
    }
	@Override
	protected void onDestroy()
    {
		super.onDestroy();
		// The players and the pool are freed after super.onDestroy.
		releaseMPlayer();
		releaseMPlayer2();
		soundPool.release();
    }
	/**
	 * Static to match the static mPlayer2; it follows the same stop, reset and release order and
	 * silent catch as releaseMPlayer.
	 */
	public static void releaseMPlayer2(){	
	    try{ 
	    	mPlayer2.stop();
	    	mPlayer2.reset();
	    	mPlayer2.release();
	    	 }catch (IllegalStateException e) {
	         }
	}

}
