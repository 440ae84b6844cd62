package com.app.tibetanbowls;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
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

public class Vishidha5 extends Activity {

	public static MediaPlayer mPlayer2;
	public static int soundIDclick, soundIDclickGong5;
	public static SoundPool spo;
	ImageView volMinu_s, volPlu_s, aur_a, iv_Anim, bowl,ivS, tit,Sign,Info;
	public AudioManager audio;
	public static int volu = 13;
	public MediaPlayer M_P;
	public Animation rotate_Sign, rotate_In, rotate_Out, enlarge_Title, rotate_Speed, fad_e ,fad_e_out,vibra_te;
	public Dialog dialog;
	public int anim_Number = 1;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
		getWindow().requestFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.activity_vishidha5);

		dialog = new Dialog(this);
		dialog.getWindow().setBackgroundDrawableResource(
				android.R.color.transparent);
		dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
		dialog.setContentView(R.layout.e);
		dialog.setCancelable(false);
		Button btnExit = (Button) dialog.findViewById(R.id.button_Exit);
		Button btncancek = (Button) dialog.findViewById(R.id.button_Cancek);
		btnExit.getBackground().setColorFilter(0xFFFFFF00,
				PorterDuff.Mode.MULTIPLY);
		btncancek.getBackground().setColorFilter(0xFFFFFF00,
				PorterDuff.Mode.MULTIPLY);
		btnExit.setOnClickListener(new OnClickListener() {
			public void onClick(View v) {
				spo.play(soundIDclick, 0.3f, 0.3f, 0, 0, 1);
				ReleaseM_P();
				Re2MP();
				Intent intent = new Intent(getApplicationContext(),
						MainActivity.class);
				startActivity(intent);
				dialog.cancel();
				finish();
			}
		});

		btncancek.setOnClickListener(new OnClickListener() {

			public void onClick(View v) {
				spo.play(soundIDclick, 0.3f, 0.3f, 0, 0, 1);
				dialog.cancel();
			}
		});

		Sign = (ImageView) findViewById(R.id.imageViewSignC_3);
		ivS = (ImageView) findViewById(R.id.imageViewPlayStop_1);
		Info = (ImageView) findViewById(R.id.imageViewInf_o);
		volMinu_s = (ImageView) findViewById(R.id.imageViewVolMinu_s);
		volPlu_s = (ImageView) findViewById(R.id.imageViewVolPlu_s);
		iv_Anim = (ImageView) findViewById(R.id.imageViewAni_m);
		tit = (ImageView) findViewById(R.id.imageViewCha5Titl_e);
		aur_a = (ImageView) findViewById(R.id.imageViewSign5Aur_a);
		bowl = (ImageView) findViewById(R.id.imageViewBowl5);
		audio = (AudioManager) getSystemService(AUDIO_SERVICE);
		rotate_Sign = AnimationUtils.loadAnimation(getApplicationContext(),
				R.anim.l);
		rotate_In = AnimationUtils.loadAnimation(getApplicationContext(),
				R.anim.i);
		rotate_Out = AnimationUtils.loadAnimation(getApplicationContext(),
				R.anim.j);
		enlarge_Title = AnimationUtils.loadAnimation(getApplicationContext(),
				R.anim.c);
		rotate_Speed = AnimationUtils.loadAnimation(getApplicationContext(),
				R.anim.k);
		fad_e = AnimationUtils.loadAnimation(getApplicationContext(),R.anim.h);
		fad_e_out = AnimationUtils.loadAnimation(getApplicationContext(),R.anim.h_out);
		vibra_te = AnimationUtils.loadAnimation(getApplicationContext(),R.anim.v1);
		aur_a.startAnimation(fad_e);
		fad_e.setAnimationListener(new Animation.AnimationListener() {
			@Override
			public void onAnimationEnd(Animation anim) {
				aur_a.startAnimation(fad_e_out);}
			@Override
			public void onAnimationRepeat(Animation anim) {}
			@Override
			public void onAnimationStart(Animation anim) {}
		});
		
		fad_e_out.setAnimationListener(new Animation.AnimationListener() {
			@Override
			public void onAnimationEnd(Animation anim) {
				aur_a.startAnimation(fad_e);}
			@Override
			public void onAnimationRepeat(Animation anim) {}
			@Override
			public void onAnimationStart(Animation anim) {}
		});
		Sign.startAnimation(enlarge_Title);
		spo = new SoundPool(1, AudioManager.STREAM_MUSIC, 0);
		soundIDclick = spo.load(this, R.raw.bloppp, 1);
		soundIDclickGong5 = spo.load(this, R.raw.gong5, 1);
		int mm;
		mm = ModeSelection.mode;
		M_P = new MediaPlayer();
		M_P.setAudioStreamType(AudioManager.STREAM_MUSIC);
		M_P.setLooping(true);
		Sign.startAnimation(rotate_Sign);
		tit.startAnimation(enlarge_Title);

		try {
			if (ModeSelection.mode == 1) {
				M_P.release();
				M_P = MediaPlayer.create(this, R.raw.mmm5);
				M_P.setLooping(true);
				M_P.start();
			} 
				else if (ModeSelection.mode == 2) {
				M_P.release();
				M_P = MediaPlayer.create(this, R.raw.x5);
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

			public void onClick(View v) {
				spo.play(soundIDclick, 0.3f, 0.3f, 0, 0, 1);
				volu = audio.getStreamVolume(AudioManager.STREAM_MUSIC);
				if (volu > 0) {
					volu--;
				}
				audio.setStreamVolume(AudioManager.STREAM_MUSIC, volu, 0);
			}
		});

		volPlu_s.setOnClickListener(new OnClickListener() {

			public void onClick(View v) {
				spo.play(soundIDclick, 0.3f, 0.3f, 0, 0, 1);
				volu = audio.getStreamVolume(AudioManager.STREAM_MUSIC);
				if (volu < audio.getStreamMaxVolume(AudioManager.STREAM_MUSIC)) {
					volu++;
				}
				audio.setStreamVolume(AudioManager.STREAM_MUSIC, volu, 0);
			}
		});
		ivS.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				spo.play(soundIDclick, 0.3f, 0.3f, 0, 0, 1);
				dialog.show();

			}
		});
		mPlayer2 = new MediaPlayer();
		mPlayer2.release();
		mPlayer2 = MediaPlayer.create(this, R.raw.gong5);
		bowl.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				Re2MP();
				mPlayer2 = MediaPlayer.create(Vishidha5.this, R.raw.gong5);
				mPlayer2.setVolume(1, 1);
				mPlayer2.setLooping(false);
				mPlayer2.start();
				bowl.startAnimation(vibra_te);
				
			}
		});
		final Dialog dialogInfo_5 = new Dialog(this);
    	dialogInfo_5.getWindow().setBackgroundDrawableResource(android.R.color.transparent);	
    	dialogInfo_5.requestWindowFeature(Window.FEATURE_NO_TITLE);
    	dialogInfo_5.setContentView(R.layout.info5_lay);
    	Info.setOnClickListener(new OnClickListener() {
    		@Override
    		public void onClick(View v) {
    		    spo.play(soundIDclick, 0.3f, 0.3f, 0, 0, 1);
    			dialogInfo_5.show();
    		}
    	});
    	iv_Anim.setOnClickListener(new OnClickListener() {
    		@Override
    		public void onClick(View v) {
    		    spo.play(soundIDclick, 0.3f, 0.3f, 0, 0, 1);
    			if (anim_Number == 1) {
    				Sign.clearAnimation();
    				Sign.startAnimation(rotate_In);
    				anim_Number = 2;
    			}
    			else if (anim_Number == 2 ) { 
    				Sign.clearAnimation();
    				Sign.startAnimation(rotate_Out);
    				anim_Number = 3;
    			}
    			else if (anim_Number == 3 ) { 
    				Sign.clearAnimation();
    				Sign.startAnimation(rotate_Speed);
    				anim_Number = 4;
    			    }
    			else if (anim_Number == 4 ) { 
    				Sign.clearAnimation();
    				Sign.startAnimation(rotate_Sign);
    				anim_Number = 1;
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
			// is called if the instance has already been released
		}
	}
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
	
	public static void Re2MP() {
		try {
			mPlayer2.stop();
			mPlayer2.reset();
			mPlayer2.release();
		} catch (IllegalStateException e) {
			// is called if the instance has already been released
		}
	}

}
