package com.app.tibetanbowls;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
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
import android.view.animation.Animation.AnimationListener;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.ImageView;

public class Manipura3 extends Activity {
	public Dialog dialog;
	
	ImageView Sign, ivS, Info, iv_Anim, volMinu_s, volPlu_s, tit, aur_a, bowl;
	public AudioManager audio;
	public MediaPlayer M_P;
	public static MediaPlayer mPlayer2;
	
	public Animation rotate_Sign, rotate_In, rotate_Out, rotate_Speed,
	enlarge_Title;
	public Animation fad_e, fad_e_out, vibra_te;
	
	public int anim_Number = 1;
	public static int volu = 13;
	
	public static SoundPool spo;
	public static int soundIDclick, soundIDclickGong3;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
		getWindow().requestFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.activity_manipura3);
		
		dialog = new Dialog(this);
		dialog.getWindow().setBackgroundDrawableResource(
				android.R.color.transparent);
		dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
		dialog.setContentView(R.layout.e);
		dialog.setCancelable(false);
		
		Button yes = (Button) dialog.findViewById(R.id.button_Exit);
		Button no = (Button) dialog.findViewById(R.id.button_Cancek);
		yes.getBackground().setColorFilter(0xFFFFFF00, PorterDuff.Mode.MULTIPLY);
		no.getBackground().setColorFilter(0xFFFFFF00, PorterDuff.Mode.MULTIPLY);
		
		yes.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				spo.play(soundIDclick, (float) 0.3, (float) 0.3,
				0, 0, 1);
				Release_MP();
				Re2MP();
				Intent in = new Intent(getApplicationContext(),
				MainActivity.class);
				startActivity(in);
				dialog.cancel();
				finish();
			}
		});
		
		no.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				spo.play(soundIDclick, (float) 0.3, (float) 0.3,
				0, 0, 1);
				dialog.cancel();
			}
		});
		
		Sign = (ImageView) findViewById(R.id.imageViewSignC_5);
		ivS = (ImageView) findViewById(R.id.imageViewPlayStop_1);
		Info = (ImageView) findViewById(R.id.imageViewInf_o);
		volMinu_s = (ImageView) findViewById(R.id.imageViewVolMinu_s);
		volPlu_s = (ImageView) findViewById(R.id.imageViewVolPlu_s);
		iv_Anim = (ImageView) findViewById(R.id.imageViewAni_m);
		tit = (ImageView) findViewById(R.id.imageViewCha3Titl_e);
		aur_a = (ImageView) findViewById(R.id.imageViewSign3Aur_a);
		bowl = (ImageView) findViewById(R.id.imageViewBowl3);
		
		audio = (AudioManager) getSystemService(Context.AUDIO_SERVICE);
		
		rotate_Sign = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.l);
		rotate_In = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.i);
		rotate_Out = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.j);
		enlarge_Title = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.c);
		rotate_Speed = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.k);
		
		fad_e = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.h);
		fad_e_out = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.h_out);
		
		vibra_te = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.v1);
		
		spo = new SoundPool(1, AudioManager.STREAM_MUSIC, 0);
		
		soundIDclick = spo.load(this, R.raw.bloppp, 1);
		soundIDclickGong3 = spo.load(this, R.raw.gong3, 1);
		
		int mode = ModeSelection.mode;
		aur_a.startAnimation(fad_e);
		
		// The aura fades in and out endlessly by chaining the two animations
		fad_e.setAnimationListener(new AnimationListener() {
			@Override
			public void onAnimationStart(Animation animation) {
				
			}
			
			@Override
			public void onAnimationRepeat(Animation animation) {
				
			}
			
			@Override
			public void onAnimationEnd(Animation animation) {
				aur_a.startAnimation(fad_e_out);
			}
		});
		
		fad_e_out.setAnimationListener(new AnimationListener() {
			@Override
			public void onAnimationStart(Animation animation) {
				
			}
			
			@Override
			public void onAnimationRepeat(Animation animation) {
				
			}
			
			@Override
			public void onAnimationEnd(Animation animation) {
				aur_a.startAnimation(fad_e);
			}
		});
		
		Sign.startAnimation(enlarge_Title);
		
		M_P = new MediaPlayer();
		M_P.setAudioStreamType(AudioManager.STREAM_MUSIC);
		M_P.setLooping(true);
		
		Sign.startAnimation(rotate_Sign);
		tit.startAnimation(enlarge_Title);
		
		try {
			if (ModeSelection.mode == 1) {
				M_P.release();
				M_P = MediaPlayer.create(this, R.raw.mmm3);
				M_P.setLooping(true);
				M_P.start();
			} else if (ModeSelection.mode == 2) {
				M_P.release();
				M_P = MediaPlayer.create(this, R.raw.x3);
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
				spo.play(soundIDclick, (float) 0.3, (float) 0.3,
				0, 0, 1);
					
				volu = audio.getStreamVolume(AudioManager.STREAM_MUSIC);
				if (volu > 0)
					--volu;
				
				audio.setStreamVolume(AudioManager.STREAM_MUSIC, volu, 0);
			}
		});
		
		volPlu_s.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				spo.play(soundIDclick, (float) 0.3, (float) 0.3,
				0, 0, 1);
					
				volu = audio.getStreamVolume(AudioManager.STREAM_MUSIC);
				if (volu < audio.getStreamMaxVolume(AudioManager.STREAM_MUSIC))
					++volu;
				
				audio.setStreamVolume(AudioManager.STREAM_MUSIC, volu, 0);
			}
		});
		
		ivS.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				spo.play(soundIDclick, (float) 0.3, (float) 0.3,
				0, 0, 1);
				
				dialog.show();
			}
		});
		
		mPlayer2 = new MediaPlayer();
		mPlayer2.release();
		mPlayer2 = MediaPlayer.create(this, R.raw.gong3);
		
		bowl.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				Re2MP();
				mPlayer2 = MediaPlayer.create(Manipura3.this, R.raw.gong3);
				mPlayer2.setVolume(1.0f, 1.0f);
				mPlayer2.setLooping(false);
				mPlayer2.start();
				bowl.startAnimation(vibra_te);
			}
		});
		
		final Dialog dialogInfo_3 = new Dialog(this);
		dialogInfo_3.getWindow().setBackgroundDrawableResource(
				android.R.color.transparent);
		dialogInfo_3.requestWindowFeature(Window.FEATURE_NO_TITLE);
		dialogInfo_3.setContentView(R.layout.info3_lay);
		
		Info.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				spo.play(soundIDclick, (float) 0.3, (float) 0.3,
				0, 0, 1);
				dialogInfo_3.show();
			}
		});
		
		// Each tap switches the sign to the next of its four animations
		iv_Anim.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				spo.play(soundIDclick, (float) 0.3, (float) 0.3,
				0, 0, 1);
				if (anim_Number == 1) {
					Sign.clearAnimation();
					Sign.startAnimation(rotate_In);
					anim_Number = 2;
				} else if (anim_Number == 2) {
					Sign.clearAnimation();
					Sign.startAnimation(rotate_Out);
					anim_Number = 3;
				} else if (anim_Number == 3) {
					Sign.clearAnimation();
					Sign.startAnimation(rotate_Speed);
					anim_Number = 4;
				} else if (anim_Number == 4) {
					Sign.clearAnimation();
					Sign.startAnimation(rotate_Sign);
					anim_Number = 1;
				}
			}
		});
	}
	
	@Override
	public void onBackPressed() {
		dialog.show();
	}
	
	@Override
	protected void onDestroy() {
		super.onDestroy();
		Release_MP();
		Re2MP();
		spo.release();
	}
	
	public void Release_MP() {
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
}
