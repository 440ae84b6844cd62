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
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.Animation.AnimationListener;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.ImageView;

public class Anahata4 extends Activity {
	
	public Dialog dialog;
	public Animation rotate_Sign,vibra_te,rotate_Out,enlarge_Title,rotate_Speed,rotate_In,fad_e,fad_e_out;
	public int anim_Number=1;
	public  static int volum_e=13;
	public  AudioManager audio;
	public  MediaPlayer M_P;
	public  static  SoundPool spo;
    public  static  int soundIDclick,soundIDclickGong4;
    ImageView bowl,ivS,volMinu_s,volPlu_s,iv_Anim,iv_Sign,tit,iv_Info,aur_a;
    public  static  MediaPlayer  mPlayer2;
   	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
		getWindow().requestFeature(Window.FEATURE_NO_TITLE);	
		setContentView(R.layout.activity_anahata4);
		dialog= new Dialog(this);
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.e);
        dialog.setCancelable(false);
        
        Button button_Exit=(Button)dialog.findViewById(R.id.button_Exit);
        Button button_Cancel=(Button)dialog.findViewById(R.id.button_Cancek);
        button_Exit.getBackground().setColorFilter(0xFFFFFF00, PorterDuff.Mode.MULTIPLY);
        button_Cancel.getBackground().setColorFilter(0xFFFFFF00, PorterDuff.Mode.MULTIPLY);
        button_Exit.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View arg0) {
				spo.play(soundIDclick, 0.3F, 0.3F, 0, 0, 1);
				Release_MP();
				Re2MP();
				Intent intent=new Intent(getApplicationContext(),MainActivity.class);
				startActivity(intent);
				dialog.cancel();
				finish();
			}
		});
        button_Cancel.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View arg0) {
				spo.play(soundIDclick, 0.3F, 0.3F, 0, 0, 1);
				dialog.cancel();
			}
		});
					
	    iv_Sign=(ImageView)findViewById(R.id.imageViewSignC_4);
	    ivS=(ImageView)findViewById(R.id.imageViewPlayStop_1);
	    iv_Info=(ImageView)findViewById(R.id.imageViewInf_o);
	    volMinu_s=(ImageView)findViewById(R.id.imageViewVolMinu_s);
	    volPlu_s=(ImageView)findViewById(R.id.imageViewVolPlu_s);
	    iv_Anim=(ImageView)findViewById(R.id.imageViewAni_m);
	    tit=(ImageView)findViewById(R.id.imageViewCha4Titl_e);
	    aur_a=(ImageView)findViewById(R.id.imageViewSign4Aur_a);
	    bowl=(ImageView)findViewById(R.id.imageViewBowl4);
	    audio=(AudioManager)getSystemService(Context.AUDIO_SERVICE);
	    
        rotate_Sign=AnimationUtils.loadAnimation(getApplicationContext(), R.anim.l);
        rotate_In=AnimationUtils.loadAnimation(getApplicationContext(), R.anim.i);
        rotate_Out=AnimationUtils.loadAnimation(getApplicationContext(), R.anim.j);
        enlarge_Title=AnimationUtils.loadAnimation(getApplicationContext(), R.anim.c);
        rotate_Speed=AnimationUtils.loadAnimation(getApplicationContext(), R.anim.k);
        fad_e=AnimationUtils.loadAnimation(getApplicationContext(), R.anim.h);
        fad_e_out=AnimationUtils.loadAnimation(getApplicationContext(), R.anim.h_out);
        vibra_te=  AnimationUtils.loadAnimation(getApplicationContext(), R.anim.v1);
        aur_a.startAnimation(fad_e);
        // the aura fades in and out in an endless loop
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
        spo = new SoundPool(1, AudioManager.STREAM_MUSIC, 0);
    	soundIDclick = spo.load(this, R.raw.bloppp, 1);
    	soundIDclickGong4 = spo.load(this, R.raw.gong4, 1);
    	int mode=ModeSelection.mode;
        
        iv_Sign.startAnimation(enlarge_Title);
		M_P =	new MediaPlayer();
		M_P.setAudioStreamType(AudioManager.STREAM_MUSIC);
		M_P.setLooping(true);
	  	iv_Sign.startAnimation(rotate_Sign);
        tit.startAnimation(enlarge_Title);
		try{
			if(ModeSelection.mode==1 ) {
				M_P.release();
				M_P = MediaPlayer.create(this, R.raw.mmm4);
				M_P.setLooping(true);
				M_P.start();
			}
			else if(ModeSelection.mode==2){
				M_P.release();
				M_P = MediaPlayer.create(this, R.raw.x4);
				M_P.setLooping(true);
				M_P.start();
			}
		}catch(IllegalArgumentException e){
			e.printStackTrace();
		}catch(SecurityException e){
			e.printStackTrace();
		}catch(IllegalStateException e){
			e.printStackTrace();
		}
		M_P.start();

		//Music buttons
		volMinu_s.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				spo.play(soundIDclick, 0.3F, 0.3F, 0, 0, 1);
				volum_e = audio.getStreamVolume(AudioManager.STREAM_MUSIC);
				if(volum_e>0)volum_e=volum_e-1;
				audio.setStreamVolume(AudioManager.STREAM_MUSIC,volum_e, 0);
			}
		});
		volPlu_s.setOnClickListener(new View.OnClickListener() {

			@Override
				public void onClick(View view) {
				spo.play(soundIDclick, 0.3F, 0.3F, 0, 0, 1);
				volum_e = audio.getStreamVolume(AudioManager.STREAM_MUSIC);
				if(volum_e< audio.getStreamMaxVolume(AudioManager.STREAM_MUSIC))volum_e=volum_e+1;
				audio.setStreamVolume(AudioManager.STREAM_MUSIC, volum_e, 0);
			}
		});
		ivS.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				spo.play(soundIDclick, 0.3F, 0.3F, 0, 0, 1);
				dialog.show();
				
			}
		});
		//Info
		final Dialog dialogInfo_4= new Dialog(this);
		dialogInfo_4.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
		dialogInfo_4.requestWindowFeature(Window.FEATURE_NO_TITLE);
		dialogInfo_4.setContentView(R.layout.info4_lay);
		iv_Info.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View view) {
				spo.play(soundIDclick, 0.3F, 0.3F, 0, 0, 1);
				dialogInfo_4.show();	
			}
		});
		//bowl
		mPlayer2 = new MediaPlayer();  
		mPlayer2.release();
		mPlayer2 = MediaPlayer.create(this, R.raw.gong4);
		
		bowl.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View view) {
				Re2MP();
				mPlayer2 = MediaPlayer.create(Anahata4.this, R.raw.gong4);
				mPlayer2.setVolume(1.0F,1.0F);
				mPlayer2.setLooping(false);
				mPlayer2.start();
				bowl.startAnimation(vibra_te);
				
			}
		});
		iv_Anim.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View view) {
				spo.play(soundIDclick, 0.3F, 0.3F, 0, 0, 1);
				if(anim_Number==1){
					iv_Sign.clearAnimation();
					iv_Sign.startAnimation(rotate_In);
					anim_Number=2;
				}
				else if(anim_Number==2){
					iv_Sign.clearAnimation();
					iv_Sign.startAnimation(rotate_Out);
					anim_Number=3;
				}
				else if (anim_Number==3){
					iv_Sign.clearAnimation();
					iv_Sign.startAnimation(rotate_Speed);
					anim_Number=4;
				}
				else if(anim_Number==4){
					iv_Sign.clearAnimation();
					iv_Sign.startAnimation(rotate_Sign);
					anim_Number=1;
				}
			}
		});
		
		
	}
	public void Release_MP(){	
	    try{ 
	    	M_P.stop();
	    	M_P.reset();
	    	M_P.release();
	    	 }catch (IllegalStateException e) {
	         }
	}
	@Override
	public void onBackPressed()
    {
		dialog.show();
    }
	@Override
	protected void onDestroy()
    {
		super.onDestroy();
		Release_MP();
		Re2MP();
		spo.release();
    }
	public static void Re2MP(){	
	    try{ 
	    	mPlayer2.stop();
	    	mPlayer2.reset();
	    	mPlayer2.release();
	    	 }catch (IllegalStateException e) {
	         }
	}

}
