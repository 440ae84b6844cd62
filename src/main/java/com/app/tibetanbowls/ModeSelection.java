/*
 * Lets the user choose a listening mode: the bowl and music buttons store 1 or 2 in the static
 * mode field and open MainActivity, while the Om button opens Om. Each launch is counted in this
 * activity's private preferences. A rating dialog appears on certain launches until the user
 * presses Rate. Back builds an exit dialog offering rate, a website, a reset of the stored consent
 * choices, exit and cancel.
 */
package com.app.tibetanbowls;

import android.app.Activity;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.media.AudioManager;
import android.media.SoundPool;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.Window;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

public class ModeSelection extends Activity {
	public ImageView modeBowl, modeMusic, modeOm;
	/**
	 * Read by other screens, for example Manipura3, to pick a track; it stays 0 until a mode
	 * button sets it.
	 */
	public static int mode;
	public static SharedPreferences sPref;
	/**
	 * Number of launches recorded before this one; the first launch reads 0.
	 */
	public int launchNum = 0;
	public Dialog dialogRating;
	public int rated = 0;
	
	public static Animation vibrate2;
	
	public static int soundIDclick, soundIDclick1, soundIDclick2, soundIDclick3,
			soundIDclick4, soundIDclick5, soundIDclick6, soundIDclick7;
	public static SoundPool soundPool;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_mode_selection);
		
		soundPool = new SoundPool(1, AudioManager.STREAM_MUSIC, 0);
		soundIDclick = soundPool.load(this, R.raw.bloppp, 1);
		
		vibrate2 = AnimationUtils.loadAnimation(getApplicationContext(),
		R.anim.v2);
		
		modeBowl = findViewById(R.id.imageViewBowlMode);
		modeMusic = findViewById(R.id.imageViewMusicMode);
		modeOm = findViewById(R.id.imageViewOm);
		
		// getPreferences opens a file private to this activity class.
		sPref = getPreferences(MODE_PRIVATE);
		launchNum = sPref.getInt("launchNumber", 0);
		rated = sPref.getInt("rated", 0);
		
		SharedPreferences.Editor ed = sPref.edit();
		ed.putInt("launchNumber", (launchNum + 1));
		// commit writes the incremented count synchronously, so the next launch reads launchNum +
		// 1.
		ed.commit();
		
		dialogRating = new Dialog(this);
		dialogRating.getWindow().setBackgroundDrawableResource(
				android.R.color.transparent);
		dialogRating.requestWindowFeature(Window.FEATURE_NO_TITLE);
		dialogRating.setContentView(R.layout.rating_dialog);
		// Unlike the exit dialog, this one can be dismissed with back or an outside tap.
		dialogRating.setCancelable(true);
		
		Button rate = dialogRating.findViewById(R.id.button_Rating);
		Button noThanks = dialogRating.findViewById(R.id.button_No);
		
		rate.getBackground()
				.setColorFilter(Color.YELLOW, PorterDuff.Mode.MULTIPLY);
		noThanks.getBackground().setColorFilter(Color.YELLOW,
				PorterDuff.Mode.MULTIPLY);
		
		rate.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				SharedPreferences.Editor ed = sPref.edit();
				// rated is stored before the store page is opened, so the prompt stops even if
				// opening it fails.
				ed.putInt("rated", 1);
				ed.commit();
				
				// The market scheme is tried first; when no app handles it,
				// ActivityNotFoundException leads to the store's web page in a browser.
				Intent rate = new Intent(Intent.ACTION_VIEW, Uri.parse(
				"market://details?id=com.app.tibetanbowls"));
				try
				{
					startActivity(rate);
				} catch (ActivityNotFoundException e)
				{
					rate = new Intent(Intent.ACTION_VIEW, Uri.parse(
					"http://play.google.com/store/apps/details?id=com.app.tibetanbowls"));
					startActivity(rate);
				}
			}
		});
		
		noThanks.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				dialogRating.cancel();
			}
		});
		
		// Ask for a rating on a few specific launches until the user has rated
		if ((launchNum == 5 || launchNum == 9 || launchNum == 13 || launchNum == 16)
				&& rated == 0) {
			// Because launchNum counts earlier launches, the prompt appears on the 6th, 10th, 14th
			// and 17th openings.
			dialogRating.show();
		}
		
		modeBowl.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				soundPool.play(soundIDclick, 0.3f, 0.3f,
				0, 0, 1);
					
				// The mode is set before MainActivity starts, so later screens read the new
				// choice.
				mode = 1;
				
				Intent in = new Intent(getApplicationContext(),
				MainActivity.class);
				startActivity(in);
				
				finish();
			}
		});
		
		modeMusic.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				soundPool.play(soundIDclick, 0.3f, 0.3f,
				0, 0, 1);
					
				mode = 2;
				
				Intent in = new Intent(getApplicationContext(),
				MainActivity.class);
				startActivity(in);
				
				finish();
			}
		});
		
		modeOm.setOnClickListener(new android.view.View.OnClickListener() {
			@Override
			public void onClick(View v) {
				soundPool.play(soundIDclick, 0.3f, 0.3f,
				0, 0, 1);
					
				Intent in = new Intent(getApplicationContext(), Om.class);
				startActivity(in);
				
				finish();
			}
		});
	}
	
	@Override
	public void onBackPressed() {
		
		// A new dialog is built on every back press; it is non-cancelable, so only Cancel or
		// another button closes it.
		final Dialog dialogExit = new Dialog(this);
		dialogExit.getWindow().setBackgroundDrawableResource(
				android.R.color.transparent);
		dialogExit.requestWindowFeature(Window.FEATURE_NO_TITLE);
		dialogExit.setContentView(R.layout.exit_dialog);
		dialogExit.setCancelable(false);
		
		Button rate = dialogExit.findViewById(R.id.buttonRat_e);
		Button exit = dialogExit.findViewById(R.id.buttonExi_t);
		Button cancel = dialogExit.findViewById(R.id.buttonCance_k);
		TextView goToWebSite = dialogExit
				.findViewById(R.id.textView);
		TextView personalData = dialogExit
				.findViewById(R.id.textViewData);
		
		// Resets the stored consent choices and returns to the splash screen
		personalData.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				soundPool.play(soundIDclick, 0.3f, 0.3f,
				0, 0, 1);
				Intent in1 = new Intent(getApplicationContext(), Splash.class);
				startActivity(in1);
				
				// Splash is started first, but its creation runs only after this handler returns,
				// so the three zeros are already committed through Splash's shared editor by then.
				Splash.ed.putInt("Agreement", 0);
				Splash.ed.putInt("Personalized", 0);
				Splash.ed.putInt("NonPersonalized", 0);
				Splash.ed.commit();
				
				finish();
				
			}
		});
		
		goToWebSite.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				soundPool.play(soundIDclick, 0.3f, 0.3f,
				0, 0, 1);
				Intent web = new Intent(Intent.ACTION_VIEW, Uri.parse(
				"https://site.example/"));
				try
				{
					startActivity(web);
				} catch (ActivityNotFoundException e)
				{
					// If no activity handles the link, it retries through a chooser with the same
					// address.
					web = new Intent(Intent.ACTION_VIEW, Uri.parse(
					"https://site.example/"));
					startActivity(Intent.createChooser(web, null));
				}
			}
		});
		
		rate.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				soundPool.play(soundIDclick, 0.3f, 0.3f,
				0, 0, 1);
				Intent rate = new Intent(Intent.ACTION_VIEW, Uri.parse(
				"market://details?id=com.app.tibetanbowls"));
				try
				{
					startActivity(rate);
				} catch (ActivityNotFoundException e)
				{
					rate = new Intent(Intent.ACTION_VIEW, Uri.parse(
					"http://play.google.com/store/apps/details?id=com.app.tibetanbowls"));
					startActivity(rate);
				}
			}
		});
		
		exit.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				soundPool.play(soundIDclick, 0.3f, 0.3f,
				0, 0, 1);
				// Exit finishes only this activity.
				finish();
			}
		});
		
		cancel.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				soundPool.play(soundIDclick, 0.3f, 0.3f,
				0, 0, 1);
				dialogExit.cancel();
			}
		});
		
		dialogExit.show();
	}
	
	@Override
	protected void onDestroy() {
		super.onDestroy();
		// The static pool created in onCreate is released with this activity.
		soundPool.release();
	}
}
