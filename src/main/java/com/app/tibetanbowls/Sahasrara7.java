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
	ImageView bowl, Info, volMinu_s,volPlu_s,ivS,TIT,aur_a;
	public Animation vibra_te;
	public static int soundIDclick;
	ImageView iv_Anim;
	ImageView iv_Sign; 
	public Animation rotate_Speed,  fad_e , fad_e_out;
	public Animation rotate_Sign,rotate_In,rotate_Out,enlarge_Title;
	public int anim_Number=1;
	public Dialog dialog;
	public MediaPlayer M_P;
	public static MediaPlayer mPlayer2;
	public static int volum_e= 13;
	public static int soundIDclickGong6;
	public static SoundPool spo;
	public AudioManager audio;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
	    getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
	    
	    getWindow().requestFeature(Window.FEATURE_NO_TITLE);
	    
		setContentView(R.layout.activity_sahasrara7);
		
		dialog= new Dialog(Sahasrara7.this);
		dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
		dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
		dialog.setContentView(R.layout.e);
		dialog.setCancelable(false);
		
		Button button = (Button) dialog.findViewById(R.id.button_Exit);
		Button button2 = (Button) dialog.findViewById(R.id.button_Cancek);
		button.getBackground().setColorFilter(Color.YELLOW, PorterDuff.Mode.MULTIPLY);
		button2.getBackground().setColorFilter(Color.YELLOW, PorterDuff.Mode.MULTIPLY);
		button.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				spo.play(soundIDclick, 0.3f, 0.3f, 0, 0, 1.0f);
				ReleaseM_P();
				Re2MP();
				Intent myIntent = new Intent(Sahasrara7.this.getApplicationContext(), MainActivity.class);
				startActivity(myIntent);
				dialog.cancel();
				finish();
			}
		});
		button2.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				spo.play(soundIDclick, 0.3f, 0.3f, 0, 0, 1.0f);
				dialog.cancel();
			}
		});
		iv_Sign = (ImageView) findViewById(R.id.imageViewSignC_2);
		ivS= (ImageView)  findViewById(R.id.imageViewPlayStop_1);
		Info= (ImageView)  findViewById(R.id.imageViewInf_o);
		volMinu_s = (ImageView)  findViewById(R.id.imageViewVolMinu_s);
		volPlu_s = (ImageView)  findViewById(R.id.imageViewVolPlu_s);
		iv_Anim = (ImageView) findViewById(R.id.imageViewAni_m);
		
		TIT= (ImageView)  findViewById(R.id.imageViewCha7Titl_e);
		aur_a= (ImageView)  findViewById(R.id.imageViewSign7Aur_a);
		bowl = (ImageView)  findViewById(R.id.imageViewBowl7);
		audio = (AudioManager) getSystemService(Context.AUDIO_SERVICE);

		//animation init
		rotate_Sign = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.l);
		rotate_In = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.i);
		rotate_Out = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.j);
		enlarge_Title = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.c);
		rotate_Speed = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.k);
		fad_e= AnimationUtils.loadAnimation(getApplicationContext(), R.anim.h);
		fad_e_out= AnimationUtils.loadAnimation(getApplicationContext(), R.anim.h_out);
		vibra_te = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.v1);
		
		//soundPool init
		spo =new SoundPool(1,AudioManager.STREAM_MUSIC,0);
		
		//sounds loading
		soundIDclick =spo.load(this, R.raw.bloppp, 1);
		soundIDclickGong6 = spo.load(this, R.raw.gong6, 1);
		int mod = ModeSelection.mode;

		// Aura alpha
        aur_a.startAnimation(fad_e);
        fad_e.setAnimationListener(new AnimationListener() {
            public void onAnimationStart(Animation animation) {}
            public void onAnimationRepeat(Animation animation) {}
            public void onAnimationEnd(Animation animation) {
            	aur_a.startAnimation(fad_e_out);
            }
        });
        fad_e_out.setAnimationListener(new AnimationListener() {
            public void onAnimationStart(Animation animation) {}
            public void onAnimationRepeat(Animation animation) {}
            public void onAnimationEnd(Animation animation) {
            	aur_a.startAnimation(fad_e);
            }
        });
        
		//enlarges the chakra sign
		iv_Sign.startAnimation(enlarge_Title);
		M_P =new MediaPlayer();
		M_P.setAudioStreamType(AudioManager.STREAM_MUSIC);
		M_P.setLooping(true);

		//makes the sign to turn when program starts
		iv_Sign.startAnimation(rotate_Sign);
		TIT.startAnimation(enlarge_Title);

		try {
			if (ModeSelection.mode == 1)
			{M_P.release();
			M_P = MediaPlayer.create(
					Sahasrara7.this, R.raw.mmm7);
			M_P.setLooping(true);
			M_P.start();
			}			
			
			else if (ModeSelection.mode == 2)
			{M_P.release();
			M_P = MediaPlayer.create(
					Sahasrara7.this, R.raw.x7);
			M_P.setLooping(true);
			M_P.start();
			}				
		} catch (IllegalArgumentException e) {
			e.printStackTrace();
		} catch (SecurityException e) {
			e.printStackTrace();
		} catch (IllegalStateException e) {
			e.printStackTrace();
		}
		M_P.start();
		
		volMinu_s.setOnClickListener(new OnClickListener() {
			
			@Override
			public void onClick(View v) {
				spo.play(soundIDclick, 0.3f, 0.3f, 0, 0, 1.0f);
				volum_e = audio.getStreamVolume(AudioManager.STREAM_MUSIC);
				if (volum_e >0) {volum_e--;};

				audio.setStreamVolume(AudioManager.STREAM_MUSIC, volum_e, 0);
			}
		});
		
		volPlu_s.setOnClickListener(new OnClickListener() {
			
			@Override
			public void onClick(View v) {
				spo.play(soundIDclick, 0.3f, 0.3f, 0, 0, 1.0f);
				volum_e = audio.getStreamVolume(AudioManager.STREAM_MUSIC);
				if (volum_e < audio.getStreamMaxVolume(AudioManager.STREAM_MUSIC)) {volum_e++;};

				audio.setStreamVolume(AudioManager.STREAM_MUSIC, volum_e, 0);
			}
		});
		
		ivS.setOnClickListener(new OnClickListener() {
			
			@Override
			public void onClick(View v) {
				spo.play(soundIDclick, 0.3f, 0.3f, 0, 0, 1.0f);

				dialog.show();
			}
		});
		
		mPlayer2 = new MediaPlayer();
		mPlayer2.release();
		mPlayer2=MediaPlayer.create(
				Sahasrara7.this, R.raw.gong7);
		
		bowl.setOnClickListener(new OnClickListener() {
			
			@Override
			public void onClick(View arg0) {
				Re2MP();
				
				mPlayer2=MediaPlayer.create(
						Sahasrara7.this, R.raw.gong7);
				mPlayer2.setVolume(1, 1);
				mPlayer2.setLooping(false);
				mPlayer2.start();
				bowl.startAnimation(vibra_te);
			}
		});
		
		
		
		//dialog for info initiation
		final Dialog dialogInfo_6= new Dialog(Sahasrara7.this);
		dialogInfo_6.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
		dialogInfo_6.requestWindowFeature(Window.FEATURE_NO_TITLE);
		dialogInfo_6.setContentView(R.layout.info7_lay);
		//on info click method
		Info.setOnClickListener(new OnClickListener() {
			
			@Override
			public void onClick(View v) {
				spo.play(soundIDclick, 0.3f, 0.3f, 0, 0, 1.0f);
				
					dialogInfo_6.show();
				}
			}
		);

		//sign animation
		iv_Anim.setOnClickListener(new OnClickListener() {
			
			@Override
			public void onClick(View v) {
				spo.play(soundIDclick, 0.3f, 0.3f, 0, 0, 1.0f);
				if (anim_Number ==1) {
					iv_Sign.clearAnimation();
					iv_Sign.startAnimation(rotate_In);
					anim_Number =2;
				}
				else if (anim_Number ==2) {
					iv_Sign.clearAnimation();
					iv_Sign.startAnimation(rotate_Out);
					anim_Number =3;
				}
				else if (anim_Number ==3) {
					iv_Sign.clearAnimation();
					iv_Sign.startAnimation(rotate_Speed);
					anim_Number =4;
				}
				else if (anim_Number ==4) {
					iv_Sign.clearAnimation();
					iv_Sign.startAnimation(rotate_Sign);
					anim_Number =1;
				}
			}
		}	);

		}
	
	public void ReleaseM_P (){
		try {
			M_P.stop();
			M_P.reset();
			M_P.release();
		} catch (IllegalStateException e) {}
	};
	
	@Override
	public void onBackPressed() {
		dialog.show();
	}
	
	@Override
	protected void onDestroy() {
		super.onDestroy();
		ReleaseM_P();
		Re2MP();
		spo.release();
	}
	
	public static void Re2MP (){
		try {
			mPlayer2.stop();
			mPlayer2.reset();
			mPlayer2.release();
		} catch (IllegalStateException e) {}
	};

}
