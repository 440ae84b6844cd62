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

public class Muladhara1 extends Activity {
	ImageView ivS , Info , volMinu_s , volPlu_s , iv_Anim , tit , aur_a , Sign , bowl;
	public AudioManager audio;
	public static int volu = 13;
	public MediaPlayer M_P ;
	public Dialog dialog;
	public Animation rotate_Sign , rotate_In , rotate_Out , rotate_Speed;
	public Animation fad_e , fad_e_out , vibra_te;
	public Animation enlarge_Title;
	public static SoundPool spo;
	public static int soundIDclick;
	public static MediaPlayer mPlayer2;
	public int anim_Number = 1;


	@Override
	protected void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);
		getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
		getWindow().requestFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.activity_muladhara1);

		dialog = new Dialog(this);
		dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);// after this ... no corners on custom dialogs
		dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
		dialog.setContentView(R.layout.e);
		dialog.setCancelable(false);
		Button r=(Button)dialog.findViewById(R.id.button_Exit);
		Button a=(Button)dialog.findViewById(R.id.button_Cancek);
		r.getBackground().setColorFilter(Color.YELLOW, PorterDuff.Mode.MULTIPLY);
		a.getBackground().setColorFilter(Color.YELLOW, PorterDuff.Mode.MULTIPLY);

		r.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				spo.play(soundIDclick, 0.3f, 0.3f, 0, 0, 1);
				ReleaseM_P();
				Re2MP();
				Intent intent = new Intent(getApplicationContext(), MainActivity.class); 
				startActivity(intent);
				dialog.cancel();
				Muladhara1.this.finish();
			}
		});

		a.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				spo.play(soundIDclick, 0.3f, 0.3f, 0, 0, 1);
				dialog.cancel();
			}
		});




		Sign=(ImageView)findViewById(R.id.imageViewSignC_7);

		ivS=(ImageView)findViewById(R.id.imageViewPlayStop_1);
		Info=(ImageView)findViewById(R.id.imageViewInf_o);
		volMinu_s=(ImageView)findViewById(R.id.imageViewVolMinu_s);
		volPlu_s=(ImageView)findViewById(R.id.imageViewVolPlu_s);
		iv_Anim=(ImageView)findViewById(R.id.imageViewAni_m);
		tit=(ImageView)findViewById(R.id.imageViewCha1Titl_e);
		aur_a=(ImageView)findViewById(R.id.imageViewSign1Aur_a);
		bowl=(ImageView)findViewById(R.id.imageViewBowl);
		audio = (AudioManager)getSystemService(Context.AUDIO_SERVICE);

		rotate_Sign = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.l);
		rotate_In = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.i);
		rotate_Out = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.j);
		rotate_Speed = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.k);
		enlarge_Title = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.c);
		fad_e = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.h);
		fad_e_out = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.h_out);
		vibra_te = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.v1);

		spo = new SoundPool(1, AudioManager.STREAM_MUSIC, 0);
		soundIDclick = spo.load(Muladhara1.this, R.raw.bloppp, 1); // in 2nd param u have to pass your desire ringtone
		int mode = ModeSelection.mode;

		aur_a.startAnimation(fad_e);
		fad_e.setAnimationListener(new AnimationListener() {
			@Override
			public void onAnimationStart(Animation animation) {}
			@Override
			public void onAnimationRepeat(Animation animation) {}
			@Override
			public void onAnimationEnd(Animation animation) {
				aur_a.startAnimation(fad_e_out);
			}
		});
		fad_e_out.setAnimationListener(new AnimationListener() {
			@Override
			public void onAnimationStart(Animation animation) {}
			@Override
			public void onAnimationRepeat(Animation animation) {}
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
			if(ModeSelection.mode == 1) {
				M_P.release();
				M_P = MediaPlayer.create(this, R.raw.mmm1);
				M_P.setLooping(true);
				M_P.start();
			}
			else if (ModeSelection.mode == 2) {
				M_P.release();
				M_P = MediaPlayer.create(this, R.raw.x1);
				M_P.setLooping(true);
				M_P.start();
			}	
		} catch (IllegalArgumentException e) {
			e.printStackTrace();
		} 

		catch (SecurityException e) {
			e.printStackTrace();
		} catch (IllegalStateException e) {
			e.printStackTrace();
		}


		M_P.start();
		volMinu_s.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				spo.play(soundIDclick, 0.3f, 0.3f, 0, 0, 1);
				volu = audio.getStreamVolume(AudioManager.STREAM_MUSIC);
				if(volu > 0)volu-=1;
				audio.setStreamVolume(AudioManager.STREAM_MUSIC ,volu ,0);
			}
		});
		volPlu_s.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				spo.play(soundIDclick, 0.3f, 0.3f, 0, 0, 1);
				volu = audio.getStreamVolume(AudioManager.STREAM_MUSIC);
				if(volu < audio.getStreamMaxVolume(AudioManager.STREAM_MUSIC))volu+=1;	
				audio.setStreamVolume(AudioManager.STREAM_MUSIC, volu, 0);// 0 - is flags (if u set it to 1 or something , that will show up volume UI)
			}
		});

		mPlayer2 = new MediaPlayer();
		mPlayer2.release();
		mPlayer2 = MediaPlayer.create(this , R.raw.gong1);
		
		bowl.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				Re2MP();
				mPlayer2 = MediaPlayer.create(Muladhara1.this , R.raw.gong1); 
				mPlayer2.setVolume(1.0f, 1.0f);
				mPlayer2.setLooping(false);
				mPlayer2.start();	
				
				bowl.startAnimation(vibra_te);
			}
		});
		
		ivS.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				spo.play(soundIDclick, 0.3f, 0.3f, 0, 0, 1);
				dialog.show();
			}
		});

		final Dialog dialogInfo_1;
		dialogInfo_1 = new Dialog(this);
		dialogInfo_1.getWindow().setBackgroundDrawableResource(android.R.color.transparent);// after this ... no corners on custom dialogs
		dialogInfo_1.requestWindowFeature(Window.FEATURE_NO_TITLE);
		dialogInfo_1.setContentView(R.layout.info1_lay);
		
		Info.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				spo.play(soundIDclick, 0.3f, 0.3f, 0, 0, 1);
				dialogInfo_1.show();
			}
		});

		iv_Anim.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				spo.play(soundIDclick, 0.3f, 0.3f, 0, 0, 1);
				if(anim_Number == 1) {
					Sign.clearAnimation();
					Sign.startAnimation(rotate_In);
					anim_Number = 2;
				}

				else if(anim_Number == 2) {
					Sign.clearAnimation();
					Sign.startAnimation(rotate_Out);
					anim_Number = 3;
				}
				else if(anim_Number == 3) {
					Sign.clearAnimation();
					Sign.startAnimation(rotate_Speed);
					anim_Number = 4;
				}
				else if(anim_Number == 4) {
					Sign.clearAnimation();
					Sign.startAnimation(rotate_Sign);
					anim_Number = 1;
				}
			}
		});
	}

	public void ReleaseM_P()
	{
		try{
			M_P.stop();
			M_P.reset();
			M_P.release();
		}
		catch(IllegalStateException e){}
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
		try{
			mPlayer2.stop();
			mPlayer2.reset();
			mPlayer2.release();
		}
		catch(IllegalStateException e){}
		
	}
}
