/*
 * Runs one screen of seven tappable chakra images and seven bowl buttons. It plays tracks and
 * gongs through two shared static MediaPlayer objects, and plays a click sample through a
 * SoundPool. onCreate builds everything in order: it looks up views, loads animations, starts an
 * interstitial ad load when a consent flag is stored, prepares the stop and info dialogs, and
 * wires every listener. A chakra tap stores its index in chosenChakra, which the colour and info
 * buttons later read to pick the next activity or dialog. The track played depends on the static
 * ModeSelection.mode, and every path that leaves the screen releases both players first.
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
import android.preference.PreferenceManager;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.ImageView;

import com.google.ads.mediation.admob.AdMobAdapter;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

import java.io.IOException;

/**
 * Most state is kept in fields so the anonymous listeners created in onCreate can share it. The
 * static players, pool and sample IDs can also be reached through the class name.
 */
public class MainActivity extends Activity {

	/**
	 * Sample IDs returned by SoundPool.load in onCreate. soundIDclick is the short click played by
	 * the stop button, both dialog buttons, the colour button and the info button.
	 */
	public static int soundIDclick, soundIDclick1,soundIDclick2, soundIDclick3, 
			soundIDclick4, soundIDclick5, soundIDclick6, soundIDclick7;
	/**
	 * Rebuilt on each onCreate and released in onDestroy. Because it is static, one instance is
	 * shared by anything that reads it through the class name.
	 */
	public static SoundPool soundPool;

	public AudioManager audio;

	/**
	 * Player for the chakra track. Each chakra tap releases the current instance and assigns a new
	 * one from MediaPlayer.create, so the field always refers to the most recent track.
	 */
	public static MediaPlayer mPlayer;

	ImageView volPlus, volMinus;
	public static int volume=13;

	public static Animation rotateIn, rotateOut, rotateSign, enlarge, fade, fadeIn, fadeOut, vibrate,
	enlarge2, enlarge3, enlarge4, vibrate1, enlargeTitle, enlargeTitle1, enlargeTitle2, 
	enlargeTitle3, enlargeTitle4, enlargeTitle5, enlargeTitle6, enlargeTitle7, vibrate2;

	public ImageView aura_1, aura_2, aura_3, aura_4, aura_5, aura_6, aura_7;

	public ImageView cha1Title, cha2Title, cha3Title, cha4Title, cha5Title, cha6Title, cha7Title;
	/**
	 * 0 means no chakra has been picked yet; 1 to 7 name the last tapped chakra image. Chakra taps
	 * set it, the stop dialog's Yes button resets it to 0, and the colour and info buttons branch
	 * on it.
	 */
	public int chosenChakra=0;

	public ImageView ivColor, info;

	public Dialog dialog;

	ImageView iv_c1, iv_c2, iv_c3, iv_c4, iv_c5, iv_c6, iv_c7;

	ImageView b1, b2, b3, b4, b5, b6, b7; 

	ImageView ivStop;
	/**
	 * Advances by one only when chakras are tapped in order: at 0 a tap on chakra 1 sets 1, at 1
	 * chakra 2 sets 2, and so on. At 6 a tap on chakra 7 sets it back to 0. An out-of-order tap
	 * leaves it unchanged; for example, at 2 a tap on chakra 5 keeps 2.
	 */
	public int chakraCounter =0;
	/**
	 * Preference keys holding int consent flags. A stored value of 1 under either key selects the
	 * matching ad request in onCreate, and any other value counts as unset.
	 */
	private static final String PREF_PERSONALIZED = "Personalized";
	private static final String PREF_NONPERSONALIZED = "NonPersonalized";
	/**
	 * Filled in by the load callback when an interstitial arrives and set to null when loading
	 * fails. It stays null when neither consent flag is 1, because then no load is started.
	 */
	private InterstitialAd advertise;
	public AdRequest adRequest;
	public static SharedPreferences sPrefConsent;
	/**
	 * Player for the bowl buttons, kept apart from mPlayer so a gong can sound over a chakra track
	 * without stopping it.
	 */
	public static MediaPlayer mPlayer2;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// requestWindowFeature must run before setContentView. Android rejects a feature request
		// once content has been added, so these two calls have to stay ahead of the layout call.
		getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.activity_main);

		// A player exists before the first bowl tap, so that tap's releaseMPlayer2 has an object
		// to stop rather than a null field.
		mPlayer2 = new MediaPlayer();
		mPlayer2.setLooping(false);

		
		
		vibrate2 = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.v2); 


		mPlayer = new MediaPlayer();
		mPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
		mPlayer.setLooping(false);


		soundPool = new SoundPool(1, AudioManager.STREAM_MUSIC, 0);
			soundIDclick = soundPool.load(this, R.raw.bloppp, 1);
			
			
		  
		soundPool.release();
		// maxStreams of 1 lets only one sample sound at a time, so a new play may cut off one that
		// is still sounding. load decodes asynchronously, so a play issued before decoding
		// finishes can be silent.
		soundPool = new SoundPool(1, AudioManager.STREAM_MUSIC, 0);
		soundIDclick = soundPool.load(this, R.raw.bloppp, 1);
		soundIDclick1 = soundPool.load(this, R.raw.gong1, 1);
		soundIDclick2 = soundPool.load(this, R.raw.gong2, 1);
		soundIDclick3 = soundPool.load(this, R.raw.gong3, 1);
		soundIDclick4 = soundPool.load(this, R.raw.gong4, 1);
		soundIDclick5 = soundPool.load(this, R.raw.gong5, 1);
		soundIDclick6 = soundPool.load(this, R.raw.gong6, 1);
		soundIDclick7 = soundPool.load(this, R.raw.gong7, 1);


		// All seven aura images start hidden. Each chakra tap later makes exactly one of them
		// visible and hides the other six.
		aura_1 = findViewById(R.id.imageViewRedAur_a);
		aura_1.setVisibility(View.INVISIBLE);
		aura_2 = findViewById(R.id.imageViewOrangeAur_a);
		aura_2.setVisibility(View.INVISIBLE);
		aura_3 = findViewById(R.id.imageViewYelloAur_a);
		aura_3.setVisibility(View.INVISIBLE);
		aura_4 = findViewById(R.id.imageViewGreenAur_a);
		aura_4.setVisibility(View.INVISIBLE);
		aura_5 = findViewById(R.id.imageViewBlueAur_a);
		aura_5.setVisibility(View.INVISIBLE);
		aura_6 = findViewById(R.id.imageViewPrpleAur_a);
		aura_6.setVisibility(View.INVISIBLE);
		aura_7 = findViewById(R.id.imageViewCrownAur_a);
		aura_7.setVisibility(View.INVISIBLE);


		// The seven chakra images that select a chakra; their listeners are attached further down.
		iv_c1 = findViewById(R.id.imageView_1);
		iv_c2 = findViewById(R.id.imageView_2);
		iv_c3 = findViewById(R.id.imageView_3);
		iv_c4 = findViewById(R.id.imageView_4);
		iv_c5 = findViewById(R.id.imageView_5);
		iv_c6 = findViewById(R.id.imageView_6);
		iv_c7 = findViewById(R.id.imageView_7);



		// The seven bowl buttons. Each plays its own gong resource through mPlayer2.
		b1 = findViewById(R.id.imageViewB1);
		b2 = findViewById(R.id.imageViewB2);
		b3 = findViewById(R.id.imageViewB3);
		b4 = findViewById(R.id.imageViewB4);
		b5 = findViewById(R.id.imageViewB5);
		b6 = findViewById(R.id.imageViewB6);
		b7 = findViewById(R.id.imageViewB7);


		ivStop = findViewById(R.id.imageViewPlayStop_1);



		// Titles stay hidden until a chakra is selected. Each chakra tap then shows only its own
		// title.
		cha1Title = findViewById(R.id.imageViewCha1Titl_e);
		cha1Title.setVisibility(View.INVISIBLE);
		cha2Title = findViewById(R.id.imageViewCha2Titl_e);
		cha2Title.setVisibility(View.INVISIBLE);
		cha3Title = findViewById(R.id.imageViewCha3Titl_e);
		cha3Title.setVisibility(View.INVISIBLE);
		cha4Title = findViewById(R.id.imageViewCha4Titl_e);
		cha4Title.setVisibility(View.INVISIBLE);
		cha5Title = findViewById(R.id.imageViewCha5Titl_e);
		cha5Title.setVisibility(View.INVISIBLE);
		cha6Title = findViewById(R.id.imageViewCha6Titl_e);
		cha6Title.setVisibility(View.INVISIBLE);
		cha7Title = findViewById(R.id.imageViewCha7Titl_e);
		cha7Title.setVisibility(View.INVISIBLE);



		ivColor = findViewById(R.id.imageViewColorHealin_g);
		info = findViewById(R.id.imageViewInf_o);




		audio = (AudioManager)getSystemService(Context.AUDIO_SERVICE);


		rotateSign = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.l); 
		rotateIn = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.i); 
		rotateOut = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.j);
		// Each title gets its own Animation object loaded from the same resource, so starting one
		// title's animation does not use the instance held by another title.
		enlargeTitle = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.c); 
		enlargeTitle1 = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.c); 
		enlargeTitle2 = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.c); 
		enlargeTitle3 = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.c); 
		enlargeTitle4 = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.c); 
		enlargeTitle5 = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.c); 
		enlargeTitle6 = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.c); 
		enlargeTitle7 = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.c); 

		fade = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.h);
		vibrate = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.n);
		vibrate1 = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.v1); 

	
		
		// Consent flags are read from the default preferences. The personalized flag is checked
		// first, so if both flags are 1 the personalized request wins.
		sPrefConsent = PreferenceManager.getDefaultSharedPreferences(this);

		if (sPrefConsent.getInt(PREF_PERSONALIZED, 0) == 1) {

			// The max_ad_content_rating extra is attached to the request through the AdMob adapter
			// class as network extras.
			Bundle extras = new Bundle();
			extras.putString("max_ad_content_rating", "T");

			// The load runs asynchronously. advertise is set later by the callback, so
			// displayInterstitial finds it null if it runs before loading completes or after
			// loading fails.
			InterstitialAd.load(this, "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX",
			    adRequest = new AdRequest.Builder()
						.addNetworkExtrasBundle(AdMobAdapter.class, extras)
						.build(),
					new InterstitialAdLoadCallback() {
						@Override
						public void onAdLoaded(InterstitialAd ad) {
							// The advertise was loaded successfully and ready for display.
							advertise = ad;
						}

						@Override
						public void onAdFailedToLoad(LoadAdError loadAdError) {
							advertise = null;
						}
					});
		} else if (sPrefConsent.getInt(PREF_NONPERSONALIZED, 0) == 1) {
			Bundle extras = new Bundle();
			// In AdMob network extras, npa set to 1 asks for non-personalized ads.
			extras.putString("npa", "1");

			Bundle extras2 = new Bundle();
			extras2.putString("max_ad_content_rating", "T");

			InterstitialAd.load(this, "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX",
			    adRequest = new AdRequest.Builder()
						.addNetworkExtrasBundle(AdMobAdapter.class, extras)
						.addNetworkExtrasBundle(AdMobAdapter.class, extras2).build(),
					new InterstitialAdLoadCallback() {
						@Override
						public void onAdLoaded(InterstitialAd ad) {
							// The advertise was loaded successfully and ready for display.
							advertise = ad;
						}

						@Override
						public void onAdFailedToLoad(LoadAdError loadAdError) {
							advertise = null;
						}
					});
		}	
		
		



		// The stop confirmation dialog, reused by the stop icon and by Back. It is not cancelable,
		// so Back does not dismiss it; only the Yes or No button closes it.
		dialog = new Dialog(this);
		dialog.getWindow().setBackgroundDrawableResource(
				android.R.color.transparent);
		dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
		dialog.setContentView(R.layout.stopmedi);
		dialog.setCancelable(false);

		Button buttonYes = dialog.findViewById(R.id.buttonYes);
		Button buttonNo = dialog.findViewById(R.id.buttonNo);

		// MULTIPLY tints the buttons' existing background drawables yellow instead of replacing
		// them, so their shape and states are kept.
		buttonYes.getBackground().setColorFilter(Color.YELLOW, PorterDuff.Mode.MULTIPLY);
	    buttonNo.getBackground().setColorFilter(Color.YELLOW, PorterDuff.Mode.MULTIPLY);
	    
	    
		// Yes leaves the screen. It clears the selection, releases both players so no audio
		// continues, hides titles, stops chakra animations, opens ModeSelection, shows the
		// interstitial if one has loaded, and finishes this activity.
		buttonYes.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				// Arguments: left and right volume 0.3, priority 0, loop 0 (play once), rate 1.0
				// (normal speed).
				soundPool.play(soundIDclick, 0.3f, 0.3f, 0, 0, 1.0f);
				chosenChakra=0;

				
				releaseMPlayer();
				releaseMPlayer2();

				cha1Title.setVisibility(View.INVISIBLE);
				cha2Title.setVisibility(View.INVISIBLE);
				cha3Title.setVisibility(View.INVISIBLE);
				cha4Title.setVisibility(View.INVISIBLE);
				cha5Title.setVisibility(View.INVISIBLE);
				cha6Title.setVisibility(View.INVISIBLE);
				cha7Title.setVisibility(View.INVISIBLE);


				iv_c1.clearAnimation();
				iv_c2.clearAnimation();
				iv_c3.clearAnimation();
				iv_c4.clearAnimation();
				iv_c5.clearAnimation();
				iv_c6.clearAnimation();
				iv_c7.clearAnimation();

				// The dialog is closed before the next activity starts, so it is not left attached
				// to a window that finish is about to remove.
				dialog.cancel();
				Intent iStart = new Intent(getApplicationContext(), ModeSelection.class);

				startActivity(iStart);

				displayInterstitial();
				finish();
			}
		});
		// No only closes the dialog. Selection, animations and any playing track are left as they
		// were.
		buttonNo.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				soundPool.play(soundIDclick, 0.3f, 0.3f, 0, 0, 1.0f);
				dialog.cancel();
			}
		});



		// Every bowl button follows the same steps with its own gong. It releases the previous
		// bowl player so taps don't stack up, creates and starts a new one at full volume, and
		// shakes the button with vibrate2. Only mPlayer2 is touched, so a chakra track keeps
		// playing.
		b1.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
			
			releaseMPlayer2();
				// MediaPlayer.create returns a player that is already prepared, so start can
				// follow without a prepare call.
				mPlayer2 = MediaPlayer.create(MainActivity.this, R.raw.gong1);
				mPlayer2.setVolume(1, 1);
				mPlayer2.setLooping(false);
				mPlayer2.start();
					
					b1.startAnimation(vibrate2);

			}
		});
		// Same steps as bowl 1, using the second gong resource.
		b2.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
			
					releaseMPlayer2();
				

				mPlayer2 = MediaPlayer.create(MainActivity.this, R.raw.gong2);
				mPlayer2.setVolume(1, 1);
				mPlayer2.setLooping(false);
				mPlayer2.start();

				
				b2.startAnimation(vibrate2);

			}
		});
		b3.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
			
					releaseMPlayer2();
				mPlayer2 = MediaPlayer.create(MainActivity.this, R.raw.gong3);
				mPlayer2.setVolume(1, 1);
				mPlayer2.setLooping(false);
				mPlayer2.start();
 
				b3.startAnimation(vibrate2);


			}
		});
		b4.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
			
					releaseMPlayer2();
				mPlayer2 = MediaPlayer.create(MainActivity.this, R.raw.gong4);
				mPlayer2.setVolume(1, 1);
				mPlayer2.setLooping(false);
				mPlayer2.start();

				
				b4.startAnimation(vibrate2);


			}
		});
		// Same steps as bowl 1, using the fifth gong resource.
		b5.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
			
					releaseMPlayer2();

				mPlayer2 = MediaPlayer.create(MainActivity.this, R.raw.gong5);
				mPlayer2.setVolume(1, 1);
				mPlayer2.setLooping(false);
				mPlayer2.start();

				
				b5.startAnimation(vibrate2);


			}
		});
		b6.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
		
					releaseMPlayer2();

				mPlayer2 = MediaPlayer.create(MainActivity.this, R.raw.gong6);
				mPlayer2.setVolume(1, 1);
				mPlayer2.setLooping(false);
				mPlayer2.start();

				
				b6.startAnimation(vibrate2);


			}
		});
		b7.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
			
					releaseMPlayer2();

				mPlayer2 = MediaPlayer.create(MainActivity.this, R.raw.gong7);
				mPlayer2.setVolume(1, 1);
				mPlayer2.setLooping(false);
				mPlayer2.start();

			
				b7.startAnimation(vibrate2);


			}
		});


		// The stop icon asks for confirmation instead of stopping at once. Teardown happens only
		// if the user picks Yes.
		ivStop.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				soundPool.play(soundIDclick, 0.3f, 0.3f, 0, 0, 1.0f);

				dialog.show();
			}
		});



		// Every chakra tap follows one pattern. It records the index, stops the running track,
		// animates only this image, advances chakraCounter, starts the track for the current mode,
		// then shows only this title and aura.
		iv_c1.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				
				chosenChakra=1;

				// The old player is released before the field is reassigned. Without this, its
				// track would keep sounding with no reference left to stop it.
				releaseMPlayer();

				iv_c1.startAnimation(vibrate);

				iv_c2.clearAnimation();
				iv_c3.clearAnimation();
				iv_c4.clearAnimation();
				iv_c5.clearAnimation();
				iv_c6.clearAnimation();
				iv_c7.clearAnimation();
				

				if (chakraCounter ==0){
					chakraCounter=1;
				}
								
					// Mode 1 and mode 2 each pick their own set of seven tracks. For any other
					// mode value neither branch runs, and mPlayer stays the instance that was just
					// released.
					if ((ModeSelection.mode) == 1){
				// Each exception is printed and swallowed, so the start call below the block still
				// runs even if a call inside the block failed.
				try {
					mPlayer =  MediaPlayer.create(MainActivity.this, R.raw.mmm1); 
					mPlayer.setLooping(false);
					mPlayer.prepare();
				} catch (IllegalArgumentException e) {
					e.printStackTrace();
				} catch (SecurityException e) {
					e.printStackTrace();
				} catch (IllegalStateException e) {
					e.printStackTrace();
				} catch (IOException e) {
					e.printStackTrace();
				}
				
				mPlayer.start();
				}
				else if ((ModeSelection.mode) == 2){
					try {
						mPlayer =  MediaPlayer.create(MainActivity.this, R.raw.x1); 
						mPlayer.setLooping(false);
						mPlayer.prepare();
					} catch (IllegalArgumentException e) {
						e.printStackTrace();
					} catch (SecurityException e) {
						e.printStackTrace();
					} catch (IllegalStateException e) {
						e.printStackTrace();
					} catch (IOException e) {
						e.printStackTrace();
					}
					
					mPlayer.start();

				}
				
				cha2Title.setVisibility(View.INVISIBLE);
				cha3Title.setVisibility(View.INVISIBLE);
				cha4Title.setVisibility(View.INVISIBLE);
				cha5Title.setVisibility(View.INVISIBLE);
				cha6Title.setVisibility(View.INVISIBLE);
				cha7Title.setVisibility(View.INVISIBLE);

				// The enlarge animation starts and the title becomes visible in the same pass. The
				// clears that follow stop any animation still running on the other six titles.
				cha1Title.startAnimation(enlargeTitle1);
				cha1Title.setVisibility(View.VISIBLE);

				cha2Title.clearAnimation();
				cha3Title.clearAnimation();
				cha4Title.clearAnimation();
				cha5Title.clearAnimation();
				cha6Title.clearAnimation();
				cha7Title.clearAnimation();

				// Only aura 1 is shown, fading in; the other six are hidden so at most one aura is
				// visible at a time.
				aura_1.startAnimation(fade);
				aura_1.setVisibility(View.VISIBLE);
				aura_2.setVisibility(View.INVISIBLE);
				aura_3.setVisibility(View.INVISIBLE);
				aura_4.setVisibility(View.INVISIBLE);
				aura_5.setVisibility(View.INVISIBLE);
				aura_6.setVisibility(View.INVISIBLE);
				aura_7.setVisibility(View.INVISIBLE);
				

			}
		});

		// Same pattern as chakra 1 with index 2. The counter moves from 1 to 2 only.
		iv_c2.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {

				chosenChakra=2;

				releaseMPlayer();

				iv_c2.startAnimation(vibrate);

				iv_c1.clearAnimation();
				iv_c3.clearAnimation();
				iv_c4.clearAnimation();
				iv_c5.clearAnimation();
				iv_c6.clearAnimation();
				iv_c7.clearAnimation();
				
				if (chakraCounter ==1){
					chakraCounter=2;
				}
				
				
				if ((ModeSelection.mode) == 1){
				try {
					mPlayer =  MediaPlayer.create(MainActivity.this, R.raw.mmm2); 
					mPlayer.setLooping(false);
					mPlayer.prepare();
				} catch (IllegalArgumentException e) {
					e.printStackTrace();
				} catch (SecurityException e) {
					e.printStackTrace();
				} catch (IllegalStateException e) {
					e.printStackTrace();
				} catch (IOException e) {
					e.printStackTrace();
				}


				mPlayer.start();
				}
				else if ((ModeSelection.mode) == 2){
					try {
						mPlayer =  MediaPlayer.create(MainActivity.this, R.raw.x2); 
						mPlayer.setLooping(false);
						mPlayer.prepare();
					} catch (IllegalArgumentException e) {
						e.printStackTrace();
					} catch (SecurityException e) {
						e.printStackTrace();
					} catch (IllegalStateException e) {
						e.printStackTrace();
					} catch (IOException e) {
						e.printStackTrace();
					}
			        
					mPlayer.start();

				}
				
				cha1Title.setVisibility(View.INVISIBLE);
				cha3Title.setVisibility(View.INVISIBLE);
				cha4Title.setVisibility(View.INVISIBLE);
				cha5Title.setVisibility(View.INVISIBLE);
				cha6Title.setVisibility(View.INVISIBLE);
				cha7Title.setVisibility(View.INVISIBLE);

				cha2Title.startAnimation(enlargeTitle2);	
				cha2Title.setVisibility(View.VISIBLE);

				cha1Title.clearAnimation();
				cha3Title.clearAnimation();
				cha4Title.clearAnimation();
				cha5Title.clearAnimation();
				cha6Title.clearAnimation();
				cha7Title.clearAnimation();

				aura_2.startAnimation(fade);
				aura_2.setVisibility(View.VISIBLE);
				aura_1.setVisibility(View.INVISIBLE);
				aura_3.setVisibility(View.INVISIBLE);
				aura_4.setVisibility(View.INVISIBLE);
				aura_5.setVisibility(View.INVISIBLE);
				aura_6.setVisibility(View.INVISIBLE);
				aura_7.setVisibility(View.INVISIBLE);
			

			}
		});

		// Same pattern with index 3. The counter moves from 2 to 3 only.
		iv_c3.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {

				chosenChakra=3;

				releaseMPlayer();

				iv_c3.startAnimation(vibrate);

				iv_c2.clearAnimation();
				iv_c1.clearAnimation();
				iv_c4.clearAnimation();
				iv_c5.clearAnimation();
				iv_c6.clearAnimation();
				iv_c7.clearAnimation();
				
				if (chakraCounter ==2){
					chakraCounter=3;
				}
				
				if ((ModeSelection.mode) == 1){
				try {
					mPlayer =  MediaPlayer.create(MainActivity.this, R.raw.mmm3); 
					mPlayer.setLooping(false);
					mPlayer.prepare();
				} catch (IllegalArgumentException e) {
					e.printStackTrace();
				} catch (SecurityException e) {
					e.printStackTrace();
				} catch (IllegalStateException e) {
					e.printStackTrace();
				} catch (IOException e) {
					e.printStackTrace();
				}
		        
				mPlayer.start();
				}
				else if ((ModeSelection.mode) == 2){
					try {
						mPlayer =  MediaPlayer.create(MainActivity.this, R.raw.x3); 
						mPlayer.setLooping(false);
						mPlayer.prepare();
					} catch (IllegalArgumentException e) {
						e.printStackTrace();
					} catch (SecurityException e) {
						e.printStackTrace();
					} catch (IllegalStateException e) {
						e.printStackTrace();
					} catch (IOException e) {
						e.printStackTrace();
					}
			        
					mPlayer.start();

				}
				
				cha1Title.setVisibility(View.INVISIBLE);
				cha2Title.setVisibility(View.INVISIBLE);
				cha4Title.setVisibility(View.INVISIBLE);
				cha5Title.setVisibility(View.INVISIBLE);
				cha6Title.setVisibility(View.INVISIBLE);
				cha7Title.setVisibility(View.INVISIBLE);

				cha3Title.startAnimation(enlargeTitle3);
				cha3Title.setVisibility(View.VISIBLE);

				cha2Title.clearAnimation();
				cha1Title.clearAnimation();
				cha4Title.clearAnimation();
				cha5Title.clearAnimation();
				cha6Title.clearAnimation();
				cha7Title.clearAnimation();

				aura_3.startAnimation(fade);
				aura_3.setVisibility(View.VISIBLE);
				aura_1.setVisibility(View.INVISIBLE);
				aura_2.setVisibility(View.INVISIBLE);
				aura_4.setVisibility(View.INVISIBLE);
				aura_5.setVisibility(View.INVISIBLE);
				aura_6.setVisibility(View.INVISIBLE);
				aura_7.setVisibility(View.INVISIBLE);
				

			}
		});


		// Same pattern with index 4. The counter moves from 3 to 4 only.
		iv_c4.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {

				chosenChakra=4;

				releaseMPlayer();

				iv_c4.startAnimation(vibrate);

				iv_c2.clearAnimation();
				iv_c3.clearAnimation();
				iv_c1.clearAnimation();
				iv_c5.clearAnimation();
				iv_c6.clearAnimation();
				iv_c7.clearAnimation();
				
				if (chakraCounter ==3){
					chakraCounter=4;
				}
				
				if ((ModeSelection.mode) == 1){
				try {
					mPlayer =  MediaPlayer.create(MainActivity.this, R.raw.mmm4); 
					mPlayer.setLooping(false);
					mPlayer.prepare();
				} catch (IllegalArgumentException e) {
					e.printStackTrace();
				} catch (SecurityException e) {
					e.printStackTrace();
				} catch (IllegalStateException e) {
					e.printStackTrace();
				} catch (IOException e) {
					e.printStackTrace();
				}
		        
				mPlayer.start();
				}
				else if ((ModeSelection.mode) == 2){
					try {
						mPlayer =  MediaPlayer.create(MainActivity.this, R.raw.x4); 
						mPlayer.setLooping(false);
						mPlayer.prepare();
					} catch (IllegalArgumentException e) {
						e.printStackTrace();
					} catch (SecurityException e) {
						e.printStackTrace();
					} catch (IllegalStateException e) {
						e.printStackTrace();
					} catch (IOException e) {
						e.printStackTrace();
					}
			        
					mPlayer.start();

				}
				
				cha1Title.setVisibility(View.INVISIBLE);
				cha2Title.setVisibility(View.INVISIBLE);
				cha3Title.setVisibility(View.INVISIBLE);
				cha5Title.setVisibility(View.INVISIBLE);
				cha6Title.setVisibility(View.INVISIBLE);
				cha7Title.setVisibility(View.INVISIBLE);

				cha4Title.startAnimation(enlargeTitle4);
				cha4Title.setVisibility(View.VISIBLE);

				cha2Title.clearAnimation();
				cha3Title.clearAnimation();
				cha1Title.clearAnimation();
				cha5Title.clearAnimation();
				cha6Title.clearAnimation();
				cha7Title.clearAnimation();

				aura_4.startAnimation(fade);
				aura_4.setVisibility(View.VISIBLE);
				aura_1.setVisibility(View.INVISIBLE);
				aura_2.setVisibility(View.INVISIBLE);
				aura_3.setVisibility(View.INVISIBLE);
				aura_5.setVisibility(View.INVISIBLE);
				aura_6.setVisibility(View.INVISIBLE);
				aura_7.setVisibility(View.INVISIBLE);
				
			}
		});


		// Same pattern with index 5. The counter moves from 4 to 5 only.
		iv_c5.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {	

				chosenChakra = 5;

				releaseMPlayer();

				iv_c5.startAnimation(vibrate);

				iv_c2.clearAnimation();
				iv_c3.clearAnimation();
				iv_c4.clearAnimation();
				iv_c1.clearAnimation();
				iv_c6.clearAnimation();
				iv_c7.clearAnimation();
				

				if (chakraCounter ==4){
					chakraCounter=5;
				}
				
				if ((ModeSelection.mode) == 1){
				try {
					mPlayer =  MediaPlayer.create(MainActivity.this, R.raw.mmm5); 
					mPlayer.setLooping(false);
					mPlayer.prepare();
				} catch (IllegalArgumentException e) {
					e.printStackTrace();
				} catch (SecurityException e) {
					e.printStackTrace();
				} catch (IllegalStateException e) {
					e.printStackTrace();
				} catch (IOException e) {
					e.printStackTrace();
				}
		        
				mPlayer.start();
				}
				else if ((ModeSelection.mode) == 2){
					try {
						mPlayer =  MediaPlayer.create(MainActivity.this, R.raw.x5); 
						mPlayer.setLooping(false);
						mPlayer.prepare();
					} catch (IllegalArgumentException e) {
						e.printStackTrace();
					} catch (SecurityException e) {
						e.printStackTrace();
					} catch (IllegalStateException e) {
						e.printStackTrace();
					} catch (IOException e) {
						e.printStackTrace();
					}
			        
					mPlayer.start();

				}
				
				cha1Title.setVisibility(View.INVISIBLE);
				cha2Title.setVisibility(View.INVISIBLE);
				cha3Title.setVisibility(View.INVISIBLE);
				cha4Title.setVisibility(View.INVISIBLE);
				cha6Title.setVisibility(View.INVISIBLE);
				cha7Title.setVisibility(View.INVISIBLE);

				cha5Title.startAnimation(enlargeTitle5);
				cha5Title.setVisibility(View.VISIBLE);

				cha2Title.clearAnimation();
				cha3Title.clearAnimation();
				cha4Title.clearAnimation();
				cha1Title.clearAnimation();
				cha6Title.clearAnimation();
				cha7Title.clearAnimation();

				aura_5.startAnimation(fade);
				aura_5.setVisibility(View.VISIBLE);
				aura_1.setVisibility(View.INVISIBLE);
				aura_2.setVisibility(View.INVISIBLE);
				aura_3.setVisibility(View.INVISIBLE);
				aura_4.setVisibility(View.INVISIBLE);
				aura_6.setVisibility(View.INVISIBLE);
				aura_7.setVisibility(View.INVISIBLE);
				

			}
		});

		// Same pattern with index 6. The counter moves from 5 to 6 only.
		iv_c6.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {	

				chosenChakra=6;

				releaseMPlayer();

				iv_c6.startAnimation(vibrate);


				iv_c2.clearAnimation();
				iv_c3.clearAnimation();
				iv_c4.clearAnimation();
				iv_c5.clearAnimation();
				iv_c1.clearAnimation();
				iv_c7.clearAnimation();
				

				if (chakraCounter ==5){
					chakraCounter=6;
				}
				
				if ((ModeSelection.mode) == 1){
				try {
					mPlayer =  MediaPlayer.create(MainActivity.this, R.raw.mmm6); 
					mPlayer.setLooping(false);
					mPlayer.prepare();
				} catch (IllegalArgumentException e) {
					e.printStackTrace();
				} catch (SecurityException e) {
					e.printStackTrace();
				} catch (IllegalStateException e) {
					e.printStackTrace();
				} catch (IOException e) {
					e.printStackTrace();
				}

				mPlayer.start();
				}
				else if ((ModeSelection.mode) == 2){
					try {
						mPlayer =  MediaPlayer.create(MainActivity.this, R.raw.x6); 
						mPlayer.setLooping(false);
						mPlayer.prepare();
					} catch (IllegalArgumentException e) {
						e.printStackTrace();
					} catch (SecurityException e) {
						e.printStackTrace();
					} catch (IllegalStateException e) {
						e.printStackTrace();
					} catch (IOException e) {
						e.printStackTrace();
					}

					mPlayer.start();

				}
				
				cha1Title.setVisibility(View.INVISIBLE);
				cha2Title.setVisibility(View.INVISIBLE);
				cha3Title.setVisibility(View.INVISIBLE);
				cha4Title.setVisibility(View.INVISIBLE);
				cha5Title.setVisibility(View.INVISIBLE);
				cha7Title.setVisibility(View.INVISIBLE);

				cha6Title.startAnimation(enlargeTitle6);
				cha6Title.setVisibility(View.VISIBLE);

				cha2Title.clearAnimation();
				cha3Title.clearAnimation();
				cha4Title.clearAnimation();
				cha5Title.clearAnimation();
				cha1Title.clearAnimation();
				cha7Title.clearAnimation();

				aura_6.startAnimation(fade);
				aura_6.setVisibility(View.VISIBLE);
				aura_1.setVisibility(View.INVISIBLE);
				aura_2.setVisibility(View.INVISIBLE);
				aura_3.setVisibility(View.INVISIBLE);
				aura_4.setVisibility(View.INVISIBLE);
				aura_5.setVisibility(View.INVISIBLE);
				aura_7.setVisibility(View.INVISIBLE);
				

			}
		});

		// Same pattern with index 7. Unlike the others, it sends the counter back to 0 instead of
		// advancing it.
		iv_c7.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				
				chosenChakra=7;

				releaseMPlayer();

				iv_c7.startAnimation(vibrate);

				iv_c6.clearAnimation();
				iv_c2.clearAnimation();
				iv_c3.clearAnimation();
				iv_c4.clearAnimation();
				iv_c5.clearAnimation();	
				iv_c1.clearAnimation();
				

				// Chakra 7 closes the sequence: from 6 the counter wraps to 0. A full run of taps
				// 1 through 7 in order therefore starts at 0 and ends at 0.
				if (chakraCounter ==6){
					chakraCounter=0;
				}
				
				if ((ModeSelection.mode) == 1){
				try {
					mPlayer =  MediaPlayer.create(MainActivity.this, R.raw.mmm7); 
					mPlayer.setLooping(false);
					mPlayer.prepare();
				} catch (IllegalArgumentException e) {
					e.printStackTrace();
				} catch (SecurityException e) {
					e.printStackTrace();
				} catch (IllegalStateException e) {
					e.printStackTrace();
				} catch (IOException e) {
					e.printStackTrace();
				}
		        
				mPlayer.start();
				}
				else if ((ModeSelection.mode) == 2){
					try {
						mPlayer =  MediaPlayer.create(MainActivity.this, R.raw.x7); 
						mPlayer.setLooping(false);
						mPlayer.prepare();
					} catch (IllegalArgumentException e) {
						e.printStackTrace();
					} catch (SecurityException e) {
						e.printStackTrace();
					} catch (IllegalStateException e) {
						e.printStackTrace();
					} catch (IOException e) {
						e.printStackTrace();
					}
			        
					mPlayer.start();

				}
				
				cha1Title.setVisibility(View.INVISIBLE);
				cha2Title.setVisibility(View.INVISIBLE);
				cha3Title.setVisibility(View.INVISIBLE);
				cha4Title.setVisibility(View.INVISIBLE);
				cha5Title.setVisibility(View.INVISIBLE);
				cha6Title.setVisibility(View.INVISIBLE);

				cha7Title.startAnimation(enlargeTitle7);
				cha7Title.setVisibility(View.VISIBLE);

				cha2Title.clearAnimation();
				cha3Title.clearAnimation();
				cha4Title.clearAnimation();
				cha5Title.clearAnimation();
				cha6Title.clearAnimation();
				cha1Title.clearAnimation();

				// The other auras are hidden first, then aura 7 is made visible and its fade
				// starts. The end state matches the other chakra handlers.
				aura_6.setVisibility(View.INVISIBLE);
				aura_1.setVisibility(View.INVISIBLE);
				aura_2.setVisibility(View.INVISIBLE);
				aura_3.setVisibility(View.INVISIBLE);
				aura_4.setVisibility(View.INVISIBLE);
				aura_5.setVisibility(View.INVISIBLE);
				aura_7.setVisibility(View.VISIBLE);
				aura_7.startAnimation(fade);
				

			}
		});



		// The colour button opens the activity for the selected chakra and finishes this one. It
		// releases both players first so audio does not carry into the next screen. With nothing
		// selected it shows a hint dialog instead.
		ivColor.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				soundPool.play(soundIDclick, 0.3f, 0.3f, 0, 0, 1.0f);

				if (chosenChakra==1){
					releaseMPlayer();
					releaseMPlayer2();

					// The index-to-activity mapping here must stay in step with the numbers the
					// chakra listeners assign to chosenChakra.
					Intent iStar = new Intent(getApplicationContext(), Muladhara1.class);
					startActivity(iStar);
				finish();

				}

				if (chosenChakra==2){
					releaseMPlayer();
					releaseMPlayer2();

					Intent iStart = new Intent(getApplicationContext(), Swadhisdana2.class);
					startActivity(iStart);
				finish();

				}

				if (chosenChakra==3){

					releaseMPlayer();
					releaseMPlayer2();

					Intent iStart = new Intent(getApplicationContext(), Manipura3.class);
					startActivity(iStart);
				finish(); 

				}

				if (chosenChakra==4){

					releaseMPlayer();
					releaseMPlayer2();

					Intent iStart = new Intent(getApplicationContext(), Anahata4.class);
					startActivity(iStart);
				finish();

				}

				if (chosenChakra==5){

					releaseMPlayer();
					releaseMPlayer2();

					Intent iStart = new Intent(getApplicationContext(), Vishidha5.class);
					startActivity(iStart);
					finish();

				}
				if (chosenChakra==6){

					releaseMPlayer();
					releaseMPlayer2();

					Intent iStart = new Intent(getApplicationContext(), Ajna6.class);
					startActivity(iStart);
				finish();

				}

				if (chosenChakra==7){

					releaseMPlayer();
					releaseMPlayer2();

					Intent iStart = new Intent(getApplicationContext(), Sahasrara7.class);
					startActivity(iStart);
				finish();

				}
				
				else if (chosenChakra==0){
					{
								// This local dialog hides the stop dialog field, so the field is
								// unchanged. A new hint dialog is built on every tap with no
								// selection.
								Dialog dialog = new Dialog(MainActivity.this);
						        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
						        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
						        dialog.setContentView(R.layout.info_c_dialog);
						        
						        dialog.show();
					}


				}

			}
		});


		

		// The earlier player is replaced with a fresh looping instance. The first chakra tap's
		// releaseMPlayer then has an idle player to release before creating its own.
		mPlayer.release();
		mPlayer = new MediaPlayer();
		mPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
		mPlayer.setLooping(true);
		
		
		// Eight info dialogs are built once and captured by the info listener. dialogInfo is for
		// no selection, and dialogInfo1 to dialogInfo7 are for chakras 1 to 7.
		final Dialog dialogInfo = new Dialog(this);
        dialogInfo.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        dialogInfo.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialogInfo.setContentView(R.layout.info_layout);
        
        
        
        final Dialog dialogInfo1 = new Dialog(this);
        dialogInfo1.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        dialogInfo1.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialogInfo1.setContentView(R.layout.info1_lay);
        
        
        
        final Dialog dialogInfo2 = new Dialog(this);
        dialogInfo2.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        dialogInfo2.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialogInfo2.setContentView(R.layout.info2_lay);
        
        
        
        
        final Dialog dialogInfo3 = new Dialog(this);
        dialogInfo3.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        dialogInfo3.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialogInfo3.setContentView(R.layout.info3_lay);
        
        
        
        
        final Dialog dialogInfo4 = new Dialog(this);
        dialogInfo4.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        dialogInfo4.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialogInfo4.setContentView(R.layout.info4_lay);
        
        
        final Dialog dialogInfo5 = new Dialog(this);
        dialogInfo5.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        dialogInfo5.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialogInfo5.setContentView(R.layout.info5_lay);
        
        
        
        final Dialog dialogInfo6 = new Dialog(this);
        dialogInfo6.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        dialogInfo6.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialogInfo6.setContentView(R.layout.info6_lay);
        
        
        
        
        final Dialog dialogInfo7 = new Dialog(this);
        dialogInfo7.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        dialogInfo7.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialogInfo7.setContentView(R.layout.info7_lay);
        
        
        
        // For chosenChakra values 0 to 7 exactly one of the eight tests matches and shows its
        // dialog. Any other value shows nothing.
        info.setOnClickListener(new OnClickListener() {
			
			@Override
			public void onClick(View v) {
				soundPool.play(soundIDclick, 0.3f, 0.3f, 0, 0, 1.0f);
				
				if (chosenChakra==0){
					dialogInfo.show();
					
				}
				
				if (chosenChakra==1){
					dialogInfo1.show();
					
				}
				
				if (chosenChakra==2){
					dialogInfo2.show();
				}
				if (chosenChakra==3){
					dialogInfo3.show();
				}
				if (chosenChakra==4){
					dialogInfo4.show();
				}
				if (chosenChakra==5){
					dialogInfo5.show();
				}
				if (chosenChakra==6){
					dialogInfo6.show();
				}
				if (chosenChakra==7){
					dialogInfo7.show();
				}
				
			}
		});
        
        
	}


	/**
	 * Stops, resets and releases the shared track player. Calling stop on a player that is idle or
	 * already released throws IllegalStateException; the exception is swallowed, and the steps
	 * after the failing call are skipped. The field still refers to the released object
	 * afterwards.
	 */
	public void releaseMPlayer() {
		try {
			mPlayer.stop();
			mPlayer.reset();
			mPlayer.release();
		} catch (IllegalStateException e) {
		}
	}
	
	/**
	 * Same teardown as releaseMPlayer, applied to the bowl player. It is static, so it can be
	 * called through the class name without an instance.
	 */
	public static void releaseMPlayer2() {
		try {
			mPlayer2.stop();
			mPlayer2.reset();
			mPlayer2.release();
		} catch (IllegalStateException e) {
		}
	}



	/**
	 * Back opens the stop confirmation instead of closing the screen. super is not called, so the
	 * default finish does not happen.
	 */
	@Override
	public void onBackPressed() {
		dialog.show();
	}
	
	/**
	 * Releases the static pool. The next onCreate builds a fresh one before any click can play.
	 */
	@Override
	protected void onDestroy() {
		super.onDestroy();
		soundPool.release();
	}
	
		
	
	
/**
 * Shows the interstitial only if the load callback has stored one. Otherwise nothing happens and
 * the caller's navigation goes ahead unchanged.
 */
public void displayInterstitial() {
		        if (advertise != null) {
		        advertise.show(this);
		    }
		}

	
	
	/**
	 * Puts a new idle MediaPlayer into the shared static field. It has no data source until a
	 * caller sets one.
	 */
	public void readyMPlayer() {
		mPlayer = new MediaPlayer();
	}

}
