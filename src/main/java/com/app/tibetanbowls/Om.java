/*
 * Plays a looping om track with an optional sleep timer and shows an interstitial ad when the user
 * exits. On creation it reads consent flags from the default shared preferences to choose a
 * personalized or a non-personalized ad request, or none at all. It then starts the track, makes
 * the aura pulse, and wires an info dialog, a timer dialog and an exit dialog. The timer dialog
 * turns a spinner choice of minutes into a CountDownTimer whose end releases the track and
 * finishes the activity. The exit button and onDestroy free the player through the static
 * releaseMpOm, and the back key only shows the exit dialog.
 */
package com.app.tibetanbowls;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.media.SoundPool;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.preference.PreferenceManager;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.Window;
import android.view.animation.Animation;
import android.view.animation.Animation.AnimationListener;
import android.view.animation.AnimationUtils;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemSelectedListener;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import com.google.ads.mediation.admob.AdMobAdapter;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

import java.io.IOException;

public class Om extends Activity {
	public int onOf = 0;
	public TextView tv;
	ImageView C1 , C2 , C3 , C4 , C5 , C6, C7, aura , wave , infa , timer , btnFreq;
	Spinner spn;
	/**
	 * Spinner choices in minutes. The chosen string is parsed with Integer.valueOf, so each entry
	 * must be a plain integer.
	 */
	String []timerMinutes={"1", "2", "3", "5", "7", "10", "15", "20", "25", "30"};
	private static int SPLASH_TIME_OUT2 = 3000;
	private static int SPLASH_TIME_OUT;
	/**
	 * Timer length in milliseconds. The default works out as 400 * 0.1 = 40.0, times 1,000,000,
	 * giving 40,000,000, and the timer's onFinish restores this value.
	 */
	public static double timerSetTo = 400*0.1*1000000f;
	public static int valInt ;
	/**
	 * Last spinner selection, written by the spinner listener and read when OK is tapped.
	 */
	public static String val ;
	public static MediaPlayer mpOm ;
	public static Animation rotateSpeed , rotate , head;
	public static Animation fade;
	public static AudioManager audio;
	public static Animation fadeOut ;
	public int om_onOf_Sound1 = 0;
	public static int soundIDclick;
	public static int onOf_Sound1 = 0;
	public static int onOf_Sound2 = 0;
	public static int onOf_Sound3 = 0;
	public static int onOf_Sound4 = 0;
	public static int onOf_Sound5 = 0;
	public static int onOf_Sound6 = 0;
	public static int onOf_Sound7 = 0;
	public static int onOf_binaural1 = 0;
	public static int onOf_binaural2 = 0;
	public static int onOf_binaural3 = 0;
	public static int onOf_binaural4 = 0;
	public static int onOf_binaural5 = 0;
	public static SoundPool soundPool;
	/**
	 * Set to 1 once a countdown has started, so a later start and onDestroy know there is a
	 * myTimer to cancel.
	 */
	public static int startedTimer = 0;
	public static CountDownTimer myTimer;
	public Dialog dialogExit;
	/**
	 * Stays null until the load callback delivers an ad, and is set back to null when loading
	 * fails.
	 */
	private InterstitialAd advertise;
	public AdRequest adRequest;
	public RelativeLayout layout;
	public static SharedPreferences sPrefConsent;
	LinearLayout lay;


	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_om);
       
		sPrefConsent = PreferenceManager.getDefaultSharedPreferences(this);
		// Personalized is checked first, so it wins when both flags are 1. If neither flag is 1,
		// no ad is requested, advertise stays null and exiting shows no ad.
		if(sPrefConsent.getInt("Personalized",0)== 1) {
			Bundle extras = new Bundle();
	          // Caps ad content at the T rating.
	          extras.putString("max_ad_content_rating", "T"); 
			adRequest = new AdRequest
				.Builder()
				  .addNetworkExtrasBundle(AdMobAdapter.class,extras)
				  .build();
			InterstitialAd.load(this,"ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX", adRequest,
		               new InterstitialAdLoadCallback() {
		                   @Override
		                   public void onAdLoaded(InterstitialAd interstitialAd) {
		                       // advertise stays null until an ad is loaded.
		                       advertise = interstitialAd;
		                   }

		                   @Override
		                   public void onAdFailedToLoad(LoadAdError loadAdError) {
		                       advertise = null;
		                   }
		               });
			
		}else if(sPrefConsent.getInt("NonPersonalized",0)==1) {
			Bundle extras = new Bundle();
		    // Setting npa to 1 asks AdMob for non-personalized ads.
		    extras.putString("npa", "1");
			Bundle extras2 = new Bundle();
		          extras2.putString("max_ad_content_rating", "T");

				adRequest = new AdRequest
					.Builder()
					  .addNetworkExtrasBundle(AdMobAdapter.class,extras)
					  .addNetworkExtrasBundle(AdMobAdapter.class, extras2)
					  .build();
				InterstitialAd.load(this,"ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX", adRequest,
						new InterstitialAdLoadCallback() {
							@Override
							public void onAdLoaded(InterstitialAd interstitialAd) {
								// advertise stays null until an ad is loaded.
								advertise = interstitialAd;
								              }
								    @Override
								    public void onAdFailedToLoad(LoadAdError loadAdError) {
								                      advertise = null;
														   }
								           });
									    }
		

		wave = findViewById(R.id.imageViewWave);
		timer = findViewById(R.id.imageViewTimer);
		infa = findViewById(R.id.imageViewInfa);
		layout= findViewById(R.id.LinearLayout111);
		aura = findViewById(R.id.imageViewAura);
		// Multiplies the aura image by the given opaque ARGB colour.
		aura.setColorFilter(Color.argb(255, 250, 190, 215), PorterDuff.Mode.MULTIPLY);

		audio = (AudioManager)getSystemService(Context.AUDIO_SERVICE);
        // Default player, replaced inside the try by the player create returns for the raw om
        // resource.
        mpOm = new MediaPlayer();
        mpOm.setAudioStreamType(AudioManager.STREAM_MUSIC);
        mpOm.setLooping(true);
		// Any caught exception is only printed, and execution continues to the start call after
		// the try.
		try {
			mpOm.release();
			mpOm = MediaPlayer.create(this, R.raw.om);
			mpOm.setLooping(true);
			mpOm.start();
			mpOm.prepare();
		} catch (IllegalArgumentException e) {
			e.printStackTrace();
		} 

		catch (SecurityException e) {
			e.printStackTrace();
		} catch (IllegalStateException e) {
			e.printStackTrace();
		} catch (IOException e) {
			e.printStackTrace();
		}

		mpOm.start();
		// Allows at most one click stream. Loading is asynchronous and returns the id that every
		// click handler plays.
		soundPool = new SoundPool(1, AudioManager.STREAM_MUSIC, 0);
		soundIDclick = soundPool.load(Om.this, R.raw.bloppp, 1); // in 2nd param u have to pass your desire ringtone

		fade = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.fvf);
		fadeOut = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.fvf_out);
		rotateSpeed = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.rotate_speed);
		rotate = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.rotate);
		head = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.head);

		// Once the listeners below are set, fade and fadeOut restart each other when they end, so
		// the aura keeps pulsing.
		aura.startAnimation(fade);
		fade.setAnimationListener(new AnimationListener() {
			@Override
			public void onAnimationStart(Animation animation) {}
			@Override
			public void onAnimationRepeat(Animation animation) {}
			@Override
			public void onAnimationEnd(Animation animation) {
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
		
		final Dialog dialogInfa;
		dialogInfa = new Dialog(this);
		dialogInfa.getWindow().setBackgroundDrawableResource(android.R.color.transparent);// after this ... no corners on custom dialogs
		dialogInfa.requestWindowFeature(Window.FEATURE_NO_TITLE);
		dialogInfa.setContentView(R.layout.infa);
		// Cancelable, unlike the exit dialog, so the back key or an outside tap closes it.
		dialogInfa.setCancelable(true);
		
		infa.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				soundPool.play(soundIDclick, 0.3f, 0.3f, 0, 0, 1);
				dialogInfa.show();
			}
		});
		
		timer.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				soundPool.play(soundIDclick, 0.3f, 0.3f, 0, 0, 1);
				// A new timer dialog, spinner and adapter are built on every tap of the timer
				// icon.
				final Dialog dialogTimer;
				dialogTimer = new Dialog(Om.this);
				dialogTimer.getWindow().setBackgroundDrawableResource(android.R.color.transparent);// after this ... no corners on custom dialogs
				dialogTimer.requestWindowFeature(Window.FEATURE_NO_TITLE);
				dialogTimer.setContentView(R.layout.timer_om_dialog);
				dialogTimer.setCancelable(true);

				final ImageView okTimer = dialogTimer.findViewById(R.id.imageViewOkay);

				final Spinner spn = dialogTimer.findViewById(R.id.spinner1);
				ArrayAdapter<String> adp1 = new ArrayAdapter<String>(Om.this, android.R.layout.simple_list_item_1, timerMinutes);
				adp1.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
				spn.setAdapter(adp1);
				spn.setPrompt("Time in minutes");
				spn.setSelection(0);
				// Copies the selected minutes into the static val whenever the selection changes.
				spn.setOnItemSelectedListener(new OnItemSelectedListener() {
					@Override
					public void onItemSelected(AdapterView<?> arg0, View arg1,int arg2, long arg3) {
						val = spn.getSelectedItem().toString();
					}
					public void onNothingSelected(AdapterView<?> arg0) {}
				});

               dialogTimer.show();

				okTimer.setOnClickListener(new OnClickListener() {
					@Override
					public void onClick(View v) {
						soundPool.play(soundIDclick, 0.3f, 0.3f, 0, 0, 1);
						// Example: choosing "5" gives valInt 5 and timerSetTo = 1000 * 60 * 5 =
						// 300000 ms, a five-minute countdown.
						valInt = Integer.valueOf(val);
						timerSetTo = (1000*60*valInt);
						dialogTimer.dismiss();

						// Cancels a countdown still running from an earlier choice, so only the
						// newest one can close the activity.
						if(startedTimer == 1){myTimer.cancel();}
						dialogTimer.dismiss();
						
						// The double is cast to long milliseconds. The timer ticks every 1000 ms
						// with an empty onTick, so only onFinish acts.
						myTimer = new CountDownTimer((long)timerSetTo, 1000) {
							@Override
							public void onTick(long l) {
							}

							@Override
							public void onFinish() {
								// When time runs out: release the om player, restore the default
								// length, then finish the activity.
								releaseMpOm ();
								myTimer.cancel();
								timerSetTo = 400*0.1*1000000f;
								Om.this.finish();
							}
						};
						startedTimer=1;
						myTimer.start();
						Toast.makeText(Om.this, "Timer Started !",Toast.LENGTH_LONG).show();						
					}
				});
			}
		});
		
		dialogExit = new Dialog(this);
		dialogExit.getWindow().setBackgroundDrawableResource(android.R.color.transparent);// after this ... no corners on custom dialogs
		dialogExit.requestWindowFeature(Window.FEATURE_NO_TITLE);
		dialogExit.setContentView(R.layout.e);
		dialogExit.setCancelable(false);
		Button buttonExit=dialogExit.findViewById(R.id.button_Exit);
		Button buttonCancel=dialogExit.findViewById(R.id.button_Cancek);
		buttonExit.getBackground().setColorFilter(Color.YELLOW, PorterDuff.Mode.MULTIPLY);
		buttonCancel.getBackground().setColorFilter(Color.YELLOW, PorterDuff.Mode.MULTIPLY);

		// Releases the track, starts ModeSelection, shows the interstitial if one has loaded, then
		// closes the dialog and finishes this activity.
		buttonExit.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				soundPool.play(soundIDclick, 0.3f, 0.3f, 0, 0, 1);
				releaseMpOm();
				
				Intent intent = new Intent(getApplicationContext(), ModeSelection.class); 
				startActivity(intent);
				displayInterstitial();
				dialogExit.cancel();
				Om.this.finish();
			}
		});

		buttonCancel.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				soundPool.play(soundIDclick, 0.3f, 0.3f, 0, 0, 1);
				dialogExit.cancel();
			}
		});
	}
	
	/**
	 * Static and acting on the static mpOm, with stop, reset and release in that order.
	 * IllegalStateException is swallowed, so a player already freed by the exit button or the
	 * timer does not throw again in onDestroy.
	 */
	public static void releaseMpOm () {
		try{
			mpOm.stop();
			mpOm.reset();
			mpOm.release();
		}
		catch(IllegalStateException e){}	
	}

	/**
	 * A plain activity method, not the CountDownTimer callback; it only finishes this activity.
	 */
	public void onFinish() {
		Om.this.finish();
	}
	/**
	 * Shows the loaded interstitial over this activity, and does nothing while advertise is null.
	 */
	public void displayInterstitial() {
	    if (advertise != null) {
	    	advertise.show(this);
	    }
	}
	/**
	 * Back does not close the screen directly; it opens the exit dialog.
	 */
	@Override
	public void onBackPressed() {
		dialogExit.show();
	}
	
	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Cancels the countdown if one was ever started, so it gives no further callbacks once the
		// activity is gone. It then frees the player and the click pool.
		if(startedTimer == 1){myTimer.cancel();}
		releaseMpOm();
		soundPool.release();
	}
	
}
