package com.app.tibetanbowls;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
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

public class MainActivity extends Activity {

	public static int soundIDclick, soundIDclick1,soundIDclick2, soundIDclick3, 
			soundIDclick4, soundIDclick5, soundIDclick6, soundIDclick7;
	public static SoundPool sound_Pool;

	public AudioManager audio;

	public static MediaPlayer M_P;

	ImageView vol_Plus, vol_Minus;
	public static int v_olume=13;

	public static Animation rotate_In, rotate_Out, rotate_Sign, enlarg_e, fade, fade_In, fade_Out, vibrate,
	enlarg_e2, enlarg_e3, enlarg_e4, vibra_te, enlarg_eTitle, enlarg_eTitle1, enlarg_eTitle2, 
	enlarg_eTitle3, enlarg_eTitle4, enlarg_eTitle5, enlarg_eTitle6, enlarg_eTitle7, vibra_te2;

	public ImageView aura_1, aura_2, aura_3, aura_4, aura_5, aura_6, aura_7;

	public ImageView cha1_Title, cha2_Title, cha3_Title, cha4T, cha5_Title, cha6_Title, cha7_Title;
	public int cha_int=0;

	public ImageView ivColor, Info;

	public Dialog dialog;

	ImageView iv_c1, iv_c2, iv_c3, iv_c4, iv_c5, iv_c6, iv_c7;

	ImageView b1, b2, b3, b4, b5, b6, b7; 

	ImageView ivStop;
	public int cha_Counter =0;
	private static final String PREF_PERSONALIZED = "Personalized";
	private static final String PREF_NONPERSONALIZED = "NonPersonalized";
	private InterstitialAd advertise;
	public AdRequest adRequest;
	public static SharedPreferences sPrefConsent;
	public static MediaPlayer mPlayer2;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.activity_main);

		mPlayer2 = new MediaPlayer();
		mPlayer2.setLooping(false);

		
		
		vibra_te2 = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.v2); 


		M_P = new MediaPlayer();
		M_P.setAudioStreamType(AudioManager.STREAM_MUSIC);
		M_P.setLooping(false);


		sound_Pool = new SoundPool(1, AudioManager.STREAM_MUSIC, 0);
			soundIDclick = sound_Pool.load(this, R.raw.bloppp, 1);
			
			
		  
		sound_Pool.release();
		sound_Pool = new SoundPool(1, AudioManager.STREAM_MUSIC, 0);
		soundIDclick = sound_Pool.load(this, R.raw.bloppp, 1);
		soundIDclick1 = sound_Pool.load(this, R.raw.gong1, 1);
		soundIDclick2 = sound_Pool.load(this, R.raw.gong2, 1);
		soundIDclick3 = sound_Pool.load(this, R.raw.gong3, 1);
		soundIDclick4 = sound_Pool.load(this, R.raw.gong4, 1);
		soundIDclick5 = sound_Pool.load(this, R.raw.gong5, 1);
		soundIDclick6 = sound_Pool.load(this, R.raw.gong6, 1);
		soundIDclick7 = sound_Pool.load(this, R.raw.gong7, 1);


		aura_1 = (ImageView)findViewById(R.id.imageViewRedAur_a);
		aura_1.setVisibility(View.INVISIBLE);
		aura_2 = (ImageView)findViewById(R.id.imageViewOrangeAur_a);
		aura_2.setVisibility(View.INVISIBLE);
		aura_3 = (ImageView)findViewById(R.id.imageViewYelloAur_a);
		aura_3.setVisibility(View.INVISIBLE);
		aura_4 = (ImageView)findViewById(R.id.imageViewGreenAur_a);
		aura_4.setVisibility(View.INVISIBLE);
		aura_5 = (ImageView)findViewById(R.id.imageViewBlueAur_a);
		aura_5.setVisibility(View.INVISIBLE);
		aura_6 = (ImageView)findViewById(R.id.imageViewPrpleAur_a);
		aura_6.setVisibility(View.INVISIBLE);
		aura_7 = (ImageView)findViewById(R.id.imageViewCrownAur_a);
		aura_7.setVisibility(View.INVISIBLE);


		iv_c1 = (ImageView)findViewById(R.id.imageView_1);
		iv_c2 = (ImageView)findViewById(R.id.imageView_2);
		iv_c3 = (ImageView)findViewById(R.id.imageView_3);
		iv_c4 = (ImageView)findViewById(R.id.imageView_4);
		iv_c5 = (ImageView)findViewById(R.id.imageView_5);
		iv_c6 = (ImageView)findViewById(R.id.imageView_6);
		iv_c7 = (ImageView)findViewById(R.id.imageView_7);



		b1 = (ImageView)findViewById(R.id.imageViewB1);
		b2 = (ImageView)findViewById(R.id.imageViewB2);
		b3 = (ImageView)findViewById(R.id.imageViewB3);
		b4 = (ImageView)findViewById(R.id.imageViewB4);
		b5 = (ImageView)findViewById(R.id.imageViewB5);
		b6 = (ImageView)findViewById(R.id.imageViewB6);
		b7 = (ImageView)findViewById(R.id.imageViewB7);


		ivStop = (ImageView)findViewById(R.id.imageViewPlayStop_1);



		cha1_Title = (ImageView)findViewById(R.id.imageViewCha1Titl_e);
		cha1_Title.setVisibility(View.INVISIBLE);
		cha2_Title = (ImageView)findViewById(R.id.imageViewCha2Titl_e);
		cha2_Title.setVisibility(View.INVISIBLE);
		cha3_Title = (ImageView)findViewById(R.id.imageViewCha3Titl_e);
		cha3_Title.setVisibility(View.INVISIBLE);
		cha4T = (ImageView)findViewById(R.id.imageViewCha4Titl_e);
		cha4T.setVisibility(View.INVISIBLE);
		cha5_Title = (ImageView)findViewById(R.id.imageViewCha5Titl_e);
		cha5_Title.setVisibility(View.INVISIBLE);
		cha6_Title = (ImageView)findViewById(R.id.imageViewCha6Titl_e);
		cha6_Title.setVisibility(View.INVISIBLE);
		cha7_Title = (ImageView)findViewById(R.id.imageViewCha7Titl_e);
		cha7_Title.setVisibility(View.INVISIBLE);



		ivColor = (ImageView) findViewById(R.id.imageViewColorHealin_g);
		Info = (ImageView)findViewById(R.id.imageViewInf_o);




		audio = (AudioManager)getSystemService(Context.AUDIO_SERVICE);


		rotate_Sign = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.l); 
		rotate_In = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.i); 
		rotate_Out = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.j);
		enlarg_eTitle = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.c); 
		enlarg_eTitle1 = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.c); 
		enlarg_eTitle2 = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.c); 
		enlarg_eTitle3 = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.c); 
		enlarg_eTitle4 = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.c); 
		enlarg_eTitle5 = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.c); 
		enlarg_eTitle6 = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.c); 
		enlarg_eTitle7 = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.c); 

		fade = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.h);
		vibrate = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.n);
		vibra_te = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.v1); 

	
		
		sPrefConsent = PreferenceManager.getDefaultSharedPreferences(this);

		if (sPrefConsent.getInt(PREF_PERSONALIZED, 0) == 1) {

			Bundle extras = new Bundle();
			extras.putString("max_ad_content_rating", "T");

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
		
		



		dialog = new Dialog(this);
		dialog.getWindow().setBackgroundDrawableResource(
				android.R.color.transparent);
		dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
		dialog.setContentView(R.layout.stopmedi);
		dialog.setCancelable(false);

		Button buttonYes = (Button) dialog.findViewById(R.id.buttonYes);
		Button buttonNo = (Button) dialog.findViewById(R.id.buttonNo);

		buttonYes.getBackground().setColorFilter(0xFFFFFF00, PorterDuff.Mode.MULTIPLY);
	    buttonNo.getBackground().setColorFilter(0xFFFFFF00, PorterDuff.Mode.MULTIPLY);
	    
	    
		buttonYes.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				sound_Pool.play(soundIDclick, 0.3f, 0.3f, 0, 0, 1.0f);
				cha_int=0;

				
				ReleaseM_P();
				Re2MP();

				cha1_Title.setVisibility(View.INVISIBLE);
				cha2_Title.setVisibility(View.INVISIBLE);
				cha3_Title.setVisibility(View.INVISIBLE);
				cha4T.setVisibility(View.INVISIBLE);
				cha5_Title.setVisibility(View.INVISIBLE);
				cha6_Title.setVisibility(View.INVISIBLE);
				cha7_Title.setVisibility(View.INVISIBLE);


				iv_c1.clearAnimation();
				iv_c2.clearAnimation();
				iv_c3.clearAnimation();
				iv_c4.clearAnimation();
				iv_c5.clearAnimation();
				iv_c6.clearAnimation();
				iv_c7.clearAnimation();

				dialog.cancel();
				Intent iStart = new Intent(getApplicationContext(), ModeSelection.class);

				startActivity(iStart);

				displayInterstitial();
				finish();
			}
		});
		buttonNo.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				sound_Pool.play(soundIDclick, 0.3f, 0.3f, 0, 0, 1.0f);
				dialog.cancel();
			}
		});



		b1.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
			
			Re2MP();
				mPlayer2 = MediaPlayer.create(MainActivity.this, R.raw.gong1);
				mPlayer2.setVolume(1, 1);
				mPlayer2.setLooping(false);
				mPlayer2.start();
					
					b1.startAnimation(vibra_te2);

			}
		});
		b2.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
			
					Re2MP();
				

				mPlayer2 = MediaPlayer.create(MainActivity.this, R.raw.gong2);
				mPlayer2.setVolume(1, 1);
				mPlayer2.setLooping(false);
				mPlayer2.start();

				
				b2.startAnimation(vibra_te2);

			}
		});
		b3.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
			
					Re2MP();
				mPlayer2 = MediaPlayer.create(MainActivity.this, R.raw.gong3);
				mPlayer2.setVolume(1, 1);
				mPlayer2.setLooping(false);
				mPlayer2.start();
 
				b3.startAnimation(vibra_te2);


			}
		});
		b4.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
			
					Re2MP();
				mPlayer2 = MediaPlayer.create(MainActivity.this, R.raw.gong4);
				mPlayer2.setVolume(1, 1);
				mPlayer2.setLooping(false);
				mPlayer2.start();

				
				b4.startAnimation(vibra_te2);


			}
		});
		b5.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
			
					Re2MP();

				mPlayer2 = MediaPlayer.create(MainActivity.this, R.raw.gong5);
				mPlayer2.setVolume(1, 1);
				mPlayer2.setLooping(false);
				mPlayer2.start();

				
				b5.startAnimation(vibra_te2);


			}
		});
		b6.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
		
					Re2MP();

				mPlayer2 = MediaPlayer.create(MainActivity.this, R.raw.gong6);
				mPlayer2.setVolume(1, 1);
				mPlayer2.setLooping(false);
				mPlayer2.start();

				
				b6.startAnimation(vibra_te2);


			}
		});
		b7.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
			
					Re2MP();

				mPlayer2 = MediaPlayer.create(MainActivity.this, R.raw.gong7);
				mPlayer2.setVolume(1, 1);
				mPlayer2.setLooping(false);
				mPlayer2.start();

			
				b7.startAnimation(vibra_te2);


			}
		});


		ivStop.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				sound_Pool.play(soundIDclick, 0.3f, 0.3f, 0, 0, 1.0f);

				dialog.show();
			}
		});



		iv_c1.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				
				cha_int=1;

				ReleaseM_P();

				iv_c1.startAnimation(vibrate);

				iv_c2.clearAnimation();
				iv_c3.clearAnimation();
				iv_c4.clearAnimation();
				iv_c5.clearAnimation();
				iv_c6.clearAnimation();
				iv_c7.clearAnimation();
				

				if (cha_Counter ==0){
					cha_Counter=1;
				}
								
					if ((ModeSelection.mode) == 1){
				try {
					M_P =  MediaPlayer.create(MainActivity.this, R.raw.mmm1); 
					M_P.setLooping(false);
					M_P.prepare();
				} catch (IllegalArgumentException e) {
					e.printStackTrace();
				} catch (SecurityException e) {
					e.printStackTrace();
				} catch (IllegalStateException e) {
					e.printStackTrace();
				} catch (IOException e) {
					e.printStackTrace();
				}
				
				M_P.start();
				}
				else if ((ModeSelection.mode) == 2){
					try {
						M_P =  MediaPlayer.create(MainActivity.this, R.raw.x1); 
						M_P.setLooping(false);
						M_P.prepare();
					} catch (IllegalArgumentException e) {
						e.printStackTrace();
					} catch (SecurityException e) {
						e.printStackTrace();
					} catch (IllegalStateException e) {
						e.printStackTrace();
					} catch (IOException e) {
						e.printStackTrace();
					}
					
					M_P.start();

				}
				
				cha2_Title.setVisibility(View.INVISIBLE);
				cha3_Title.setVisibility(View.INVISIBLE);
				cha4T.setVisibility(View.INVISIBLE);
				cha5_Title.setVisibility(View.INVISIBLE);
				cha6_Title.setVisibility(View.INVISIBLE);
				cha7_Title.setVisibility(View.INVISIBLE);

				cha1_Title.startAnimation(enlarg_eTitle1);
				cha1_Title.setVisibility(View.VISIBLE);

				cha2_Title.clearAnimation();
				cha3_Title.clearAnimation();
				cha4T.clearAnimation();
				cha5_Title.clearAnimation();
				cha6_Title.clearAnimation();
				cha7_Title.clearAnimation();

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

		iv_c2.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {

				cha_int=2;

				ReleaseM_P();

				iv_c2.startAnimation(vibrate);

				iv_c1.clearAnimation();
				iv_c3.clearAnimation();
				iv_c4.clearAnimation();
				iv_c5.clearAnimation();
				iv_c6.clearAnimation();
				iv_c7.clearAnimation();
				
				if (cha_Counter ==1){
					cha_Counter=2;
				}
				
				
				if ((ModeSelection.mode) == 1){
				try {
					M_P =  MediaPlayer.create(MainActivity.this, R.raw.mmm2); 
					M_P.setLooping(false);
					M_P.prepare();
				} catch (IllegalArgumentException e) {
					e.printStackTrace();
				} catch (SecurityException e) {
					e.printStackTrace();
				} catch (IllegalStateException e) {
					e.printStackTrace();
				} catch (IOException e) {
					e.printStackTrace();
				}


				M_P.start();
				}
				else if ((ModeSelection.mode) == 2){
					try {
						M_P =  MediaPlayer.create(MainActivity.this, R.raw.x2); 
						M_P.setLooping(false);
						M_P.prepare();
					} catch (IllegalArgumentException e) {
						e.printStackTrace();
					} catch (SecurityException e) {
						e.printStackTrace();
					} catch (IllegalStateException e) {
						e.printStackTrace();
					} catch (IOException e) {
						e.printStackTrace();
					}
			        
					M_P.start();

				}
				
				cha1_Title.setVisibility(View.INVISIBLE);
				cha3_Title.setVisibility(View.INVISIBLE);
				cha4T.setVisibility(View.INVISIBLE);
				cha5_Title.setVisibility(View.INVISIBLE);
				cha6_Title.setVisibility(View.INVISIBLE);
				cha7_Title.setVisibility(View.INVISIBLE);

				cha2_Title.startAnimation(enlarg_eTitle2);	
				cha2_Title.setVisibility(View.VISIBLE);

				cha1_Title.clearAnimation();
				cha3_Title.clearAnimation();
				cha4T.clearAnimation();
				cha5_Title.clearAnimation();
				cha6_Title.clearAnimation();
				cha7_Title.clearAnimation();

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

		iv_c3.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {

				cha_int=3;

				ReleaseM_P();

				iv_c3.startAnimation(vibrate);

				iv_c2.clearAnimation();
				iv_c1.clearAnimation();
				iv_c4.clearAnimation();
				iv_c5.clearAnimation();
				iv_c6.clearAnimation();
				iv_c7.clearAnimation();
				
				if (cha_Counter ==2){
					cha_Counter=3;
				}
				
				if ((ModeSelection.mode) == 1){
				try {
					M_P =  MediaPlayer.create(MainActivity.this, R.raw.mmm3); 
					M_P.setLooping(false);
					M_P.prepare();
				} catch (IllegalArgumentException e) {
					e.printStackTrace();
				} catch (SecurityException e) {
					e.printStackTrace();
				} catch (IllegalStateException e) {
					e.printStackTrace();
				} catch (IOException e) {
					e.printStackTrace();
				}
		        
				M_P.start();
				}
				else if ((ModeSelection.mode) == 2){
					try {
						M_P =  MediaPlayer.create(MainActivity.this, R.raw.x3); 
						M_P.setLooping(false);
						M_P.prepare();
					} catch (IllegalArgumentException e) {
						e.printStackTrace();
					} catch (SecurityException e) {
						e.printStackTrace();
					} catch (IllegalStateException e) {
						e.printStackTrace();
					} catch (IOException e) {
						e.printStackTrace();
					}
			        
					M_P.start();

				}
				
				cha1_Title.setVisibility(View.INVISIBLE);
				cha2_Title.setVisibility(View.INVISIBLE);
				cha4T.setVisibility(View.INVISIBLE);
				cha5_Title.setVisibility(View.INVISIBLE);
				cha6_Title.setVisibility(View.INVISIBLE);
				cha7_Title.setVisibility(View.INVISIBLE);

				cha3_Title.startAnimation(enlarg_eTitle3);
				cha3_Title.setVisibility(View.VISIBLE);

				cha2_Title.clearAnimation();
				cha1_Title.clearAnimation();
				cha4T.clearAnimation();
				cha5_Title.clearAnimation();
				cha6_Title.clearAnimation();
				cha7_Title.clearAnimation();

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


		iv_c4.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {

				cha_int=4;

				ReleaseM_P();

				iv_c4.startAnimation(vibrate);

				iv_c2.clearAnimation();
				iv_c3.clearAnimation();
				iv_c1.clearAnimation();
				iv_c5.clearAnimation();
				iv_c6.clearAnimation();
				iv_c7.clearAnimation();
				
				if (cha_Counter ==3){
					cha_Counter=4;
				}
				
				if ((ModeSelection.mode) == 1){
				try {
					M_P =  MediaPlayer.create(MainActivity.this, R.raw.mmm4); 
					M_P.setLooping(false);
					M_P.prepare();
				} catch (IllegalArgumentException e) {
					e.printStackTrace();
				} catch (SecurityException e) {
					e.printStackTrace();
				} catch (IllegalStateException e) {
					e.printStackTrace();
				} catch (IOException e) {
					e.printStackTrace();
				}
		        
				M_P.start();
				}
				else if ((ModeSelection.mode) == 2){
					try {
						M_P =  MediaPlayer.create(MainActivity.this, R.raw.x4); 
						M_P.setLooping(false);
						M_P.prepare();
					} catch (IllegalArgumentException e) {
						e.printStackTrace();
					} catch (SecurityException e) {
						e.printStackTrace();
					} catch (IllegalStateException e) {
						e.printStackTrace();
					} catch (IOException e) {
						e.printStackTrace();
					}
			        
					M_P.start();

				}
				
				cha1_Title.setVisibility(View.INVISIBLE);
				cha2_Title.setVisibility(View.INVISIBLE);
				cha3_Title.setVisibility(View.INVISIBLE);
				cha5_Title.setVisibility(View.INVISIBLE);
				cha6_Title.setVisibility(View.INVISIBLE);
				cha7_Title.setVisibility(View.INVISIBLE);

				cha4T.startAnimation(enlarg_eTitle4);
				cha4T.setVisibility(View.VISIBLE);

				cha2_Title.clearAnimation();
				cha3_Title.clearAnimation();
				cha1_Title.clearAnimation();
				cha5_Title.clearAnimation();
				cha6_Title.clearAnimation();
				cha7_Title.clearAnimation();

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


		iv_c5.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {	

				cha_int = 5;

				ReleaseM_P();

				iv_c5.startAnimation(vibrate);

				iv_c2.clearAnimation();
				iv_c3.clearAnimation();
				iv_c4.clearAnimation();
				iv_c1.clearAnimation();
				iv_c6.clearAnimation();
				iv_c7.clearAnimation();
				

				if (cha_Counter ==4){
					cha_Counter=5;
				}
				
				if ((ModeSelection.mode) == 1){
				try {
					M_P =  MediaPlayer.create(MainActivity.this, R.raw.mmm5); 
					M_P.setLooping(false);
					M_P.prepare();
				} catch (IllegalArgumentException e) {
					e.printStackTrace();
				} catch (SecurityException e) {
					e.printStackTrace();
				} catch (IllegalStateException e) {
					e.printStackTrace();
				} catch (IOException e) {
					e.printStackTrace();
				}
		        
				M_P.start();
				}
				else if ((ModeSelection.mode) == 2){
					try {
						M_P =  MediaPlayer.create(MainActivity.this, R.raw.x5); 
						M_P.setLooping(false);
						M_P.prepare();
					} catch (IllegalArgumentException e) {
						e.printStackTrace();
					} catch (SecurityException e) {
						e.printStackTrace();
					} catch (IllegalStateException e) {
						e.printStackTrace();
					} catch (IOException e) {
						e.printStackTrace();
					}
			        
					M_P.start();

				}
				
				cha1_Title.setVisibility(View.INVISIBLE);
				cha2_Title.setVisibility(View.INVISIBLE);
				cha3_Title.setVisibility(View.INVISIBLE);
				cha4T.setVisibility(View.INVISIBLE);
				cha6_Title.setVisibility(View.INVISIBLE);
				cha7_Title.setVisibility(View.INVISIBLE);

				cha5_Title.startAnimation(enlarg_eTitle5);
				cha5_Title.setVisibility(View.VISIBLE);

				cha2_Title.clearAnimation();
				cha3_Title.clearAnimation();
				cha4T.clearAnimation();
				cha1_Title.clearAnimation();
				cha6_Title.clearAnimation();
				cha7_Title.clearAnimation();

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

		iv_c6.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {	

				cha_int=6;

				ReleaseM_P();

				iv_c6.startAnimation(vibrate);


				iv_c2.clearAnimation();
				iv_c3.clearAnimation();
				iv_c4.clearAnimation();
				iv_c5.clearAnimation();
				iv_c1.clearAnimation();
				iv_c7.clearAnimation();
				

				if (cha_Counter ==5){
					cha_Counter=6;
				}
				
				if ((ModeSelection.mode) == 1){
				try {
					M_P =  MediaPlayer.create(MainActivity.this, R.raw.mmm6); 
					M_P.setLooping(false);
					M_P.prepare();
				} catch (IllegalArgumentException e) {
					e.printStackTrace();
				} catch (SecurityException e) {
					e.printStackTrace();
				} catch (IllegalStateException e) {
					e.printStackTrace();
				} catch (IOException e) {
					e.printStackTrace();
				}

				M_P.start();
				}
				else if ((ModeSelection.mode) == 2){
					try {
						M_P =  MediaPlayer.create(MainActivity.this, R.raw.x6); 
						M_P.setLooping(false);
						M_P.prepare();
					} catch (IllegalArgumentException e) {
						e.printStackTrace();
					} catch (SecurityException e) {
						e.printStackTrace();
					} catch (IllegalStateException e) {
						e.printStackTrace();
					} catch (IOException e) {
						e.printStackTrace();
					}

					M_P.start();

				}
				
				cha1_Title.setVisibility(View.INVISIBLE);
				cha2_Title.setVisibility(View.INVISIBLE);
				cha3_Title.setVisibility(View.INVISIBLE);
				cha4T.setVisibility(View.INVISIBLE);
				cha5_Title.setVisibility(View.INVISIBLE);
				cha7_Title.setVisibility(View.INVISIBLE);

				cha6_Title.startAnimation(enlarg_eTitle6);
				cha6_Title.setVisibility(View.VISIBLE);

				cha2_Title.clearAnimation();
				cha3_Title.clearAnimation();
				cha4T.clearAnimation();
				cha5_Title.clearAnimation();
				cha1_Title.clearAnimation();
				cha7_Title.clearAnimation();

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

		iv_c7.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				
				cha_int=7;

				ReleaseM_P();

				iv_c7.startAnimation(vibrate);

				iv_c6.clearAnimation();
				iv_c2.clearAnimation();
				iv_c3.clearAnimation();
				iv_c4.clearAnimation();
				iv_c5.clearAnimation();	
				iv_c1.clearAnimation();
				

				if (cha_Counter ==6){
					cha_Counter=0;
				}
				
				if ((ModeSelection.mode) == 1){
				try {
					M_P =  MediaPlayer.create(MainActivity.this, R.raw.mmm7); 
					M_P.setLooping(false);
					M_P.prepare();
				} catch (IllegalArgumentException e) {
					e.printStackTrace();
				} catch (SecurityException e) {
					e.printStackTrace();
				} catch (IllegalStateException e) {
					e.printStackTrace();
				} catch (IOException e) {
					e.printStackTrace();
				}
		        
				M_P.start();
				}
				else if ((ModeSelection.mode) == 2){
					try {
						M_P =  MediaPlayer.create(MainActivity.this, R.raw.x7); 
						M_P.setLooping(false);
						M_P.prepare();
					} catch (IllegalArgumentException e) {
						e.printStackTrace();
					} catch (SecurityException e) {
						e.printStackTrace();
					} catch (IllegalStateException e) {
						e.printStackTrace();
					} catch (IOException e) {
						e.printStackTrace();
					}
			        
					M_P.start();

				}
				
				cha1_Title.setVisibility(View.INVISIBLE);
				cha2_Title.setVisibility(View.INVISIBLE);
				cha3_Title.setVisibility(View.INVISIBLE);
				cha4T.setVisibility(View.INVISIBLE);
				cha5_Title.setVisibility(View.INVISIBLE);
				cha6_Title.setVisibility(View.INVISIBLE);

				cha7_Title.startAnimation(enlarg_eTitle7);
				cha7_Title.setVisibility(View.VISIBLE);

				cha2_Title.clearAnimation();
				cha3_Title.clearAnimation();
				cha4T.clearAnimation();
				cha5_Title.clearAnimation();
				cha6_Title.clearAnimation();
				cha1_Title.clearAnimation();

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



		ivColor.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				sound_Pool.play(soundIDclick, 0.3f, 0.3f, 0, 0, 1.0f);

				if (cha_int==1){
					ReleaseM_P();
					Re2MP();

					Intent iStar = new Intent(getApplicationContext(), Muladhara1.class);
					startActivity(iStar);
				finish();

				}

				if (cha_int==2){
					ReleaseM_P();
					Re2MP();

					Intent iStart = new Intent(getApplicationContext(), Swadhisdana2.class);
					startActivity(iStart);
				finish();

				}

				if (cha_int==3){

					ReleaseM_P();
					Re2MP();

					Intent iStart = new Intent(getApplicationContext(), Manipura3.class);
					startActivity(iStart);
				finish(); 

				}

				if (cha_int==4){

					ReleaseM_P();
					Re2MP();

					Intent iStart = new Intent(getApplicationContext(), Anahata4.class);
					startActivity(iStart);
				finish();

				}

				if (cha_int==5){

					ReleaseM_P();
					Re2MP();

					Intent iStart = new Intent(getApplicationContext(), Vishidha5.class);
					startActivity(iStart);
					finish();

				}
				if (cha_int==6){

					ReleaseM_P();
					Re2MP();

					Intent iStart = new Intent(getApplicationContext(), Ajna6.class);
					startActivity(iStart);
				finish();

				}

				if (cha_int==7){

					ReleaseM_P();
					Re2MP();

					Intent iStart = new Intent(getApplicationContext(), Sahasrara7.class);
					startActivity(iStart);
				finish();

				}
				
				else if (cha_int==0){
					{
								Dialog dialog = new Dialog(MainActivity.this);
						        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
						        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
						        dialog.setContentView(R.layout.info_c_dialog);
						        
						        dialog.show();
					}


				}

			}
		});


		

		M_P.release();
		M_P = new MediaPlayer();
		M_P.setAudioStreamType(AudioManager.STREAM_MUSIC);
		M_P.setLooping(true);
		
		
		final Dialog dialog_Info = new Dialog(this);
        dialog_Info.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        dialog_Info.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog_Info.setContentView(R.layout.info_layout);
        
        
        
        final Dialog dialog_Info1 = new Dialog(this);
        dialog_Info1.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        dialog_Info1.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog_Info1.setContentView(R.layout.info1_lay);
        
        
        
        final Dialog dialog_Info2 = new Dialog(this);
        dialog_Info2.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        dialog_Info2.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog_Info2.setContentView(R.layout.info2_lay);
        
        
        
        
        final Dialog dialog_Info3 = new Dialog(this);
        dialog_Info3.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        dialog_Info3.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog_Info3.setContentView(R.layout.info3_lay);
        
        
        
        
        final Dialog dialog_Info4 = new Dialog(this);
        dialog_Info4.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        dialog_Info4.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog_Info4.setContentView(R.layout.info4_lay);
        
        
        final Dialog dialog_Info5 = new Dialog(this);
        dialog_Info5.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        dialog_Info5.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog_Info5.setContentView(R.layout.info5_lay);
        
        
        
        final Dialog dialog_Info6 = new Dialog(this);
        dialog_Info6.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        dialog_Info6.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog_Info6.setContentView(R.layout.info6_lay);
        
        
        
        
        final Dialog dialog_Info7 = new Dialog(this);
        dialog_Info7.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        dialog_Info7.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog_Info7.setContentView(R.layout.info7_lay);
        
        
        
        Info.setOnClickListener(new OnClickListener() {
			
			@Override
			public void onClick(View v) {
				sound_Pool.play(soundIDclick, 0.3f, 0.3f, 0, 0, 1.0f);
				
				if (cha_int==0){
					dialog_Info.show();
					
				}
				
				if (cha_int==1){
					dialog_Info1.show();
					
				}
				
				if (cha_int==2){
					dialog_Info2.show();
				}
				if (cha_int==3){
					dialog_Info3.show();
				}
				if (cha_int==4){
					dialog_Info4.show();
				}
				if (cha_int==5){
					dialog_Info5.show();
				}
				if (cha_int==6){
					dialog_Info6.show();
				}
				if (cha_int==7){
					dialog_Info7.show();
				}
				
			}
		});
        
        
	}


	public void ReleaseM_P() {
		try {
			M_P.stop();
			M_P.reset();
			M_P.release();
		} catch (IllegalStateException e) {
		}
	}
	
	public static void Re2MP() {
		try {
			mPlayer2.stop();
			mPlayer2.reset();
			mPlayer2.release();
		} catch (IllegalStateException e) {
		}
	}



	@Override
	public void onBackPressed() {
		dialog.show();
	}
	
	@Override
	protected void onDestroy() {
		super.onDestroy();
		sound_Pool.release();
	}
	
		
	
	
public void displayInterstitial() {
		        if (advertise != null) {
		        advertise.show(this);
		    }
		}

	
	
	public void readyM_P() {
		M_P = new MediaPlayer();
	}

}
