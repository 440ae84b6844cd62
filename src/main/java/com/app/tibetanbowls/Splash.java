/*
 * Shows a splash screen, decides whether to ask for ad consent, then loads an interstitial ad
 * before handing over to ModeSelection. A 5-second CountDownTimer calls runAds. If the consent
 * dialog is accepted, the timer is replaced by one that calls runAdsOnYes. Consent is kept in
 * default SharedPreferences under Agreement and Personalized, and is written without asking when
 * the network country is outside a fixed list. Each ad path moves on as soon as an ad loads, or
 * after SPLASH_TIME if no ad has been shown. onPauseDone stops either path from starting
 * ModeSelection while the splash is paused.
 */
package com.app.tibetanbowls;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.preference.PreferenceManager;
import android.telephony.TelephonyManager;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.Window;
import android.widget.Button;
import android.widget.TextView;

import com.google.ads.mediation.admob.AdMobAdapter;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

@SuppressLint("CommitPrefEdits")
public class Splash extends Activity {
    
    /**
     * Delay in milliseconds before the fallback hand-off that follows an ad request.
     */
    public static int SPLASH_TIME =11000; //This is 11 seconds

    private InterstitialAd advertise;
    /**
     * Set to 1 between onPause and onResume. While it is 1, the load callback and
     * displayInterstitial skip, and the delayed fallback finishes the splash without starting
     * ModeSelection.
     */
    public int onPauseDone = 0;
    public static int adDisplay = 0;
    public static CountDownTimer myTimer;
    /**
     * Set to 1 once the ad is shown or dismissed, which turns the delayed fallback into a no-op.
     */
    public int opened = 0;
	public AdRequest adRequest;

    //User consent
    public static int EURO = 0;
    public              String countryCodeValue;
    public Dialog       consentDialog;
    public static int   consentInfo;
    public static int   Personalized    = 1;
    public static int   NonPersonalized = 0;
    SharedPreferences sPref;
    public static SharedPreferences sPrefConsent;
    public static SharedPreferences.Editor ed;

    @Override
 	protected void onCreate(Bundle savedInstanceState) {
 		super.onCreate(savedInstanceState);
 		setContentView(R.layout.activity_splash);

 		opened =    0;

        // Calls runAds after 5 s; onTick does nothing. It is kept in a static field so the Yes
        // button can cancel it and start its own timer.
        myTimer = new CountDownTimer(5000, 1000) {
            public void onTick(long millisUntilFinished) {

            }

            public void onFinish() {
                runAds();
            }
        };
        myTimer.start();
        // The completion callback is empty, so initialization never gates anything; ad loading is
        // started only by the timers.
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) { }
        });

 	    hideSystemUI();

        //Recognize user consent
        sPrefConsent = PreferenceManager.getDefaultSharedPreferences(this);
        ed= sPrefConsent.edit();
        TelephonyManager tm = (TelephonyManager) getSystemService( Context.TELEPHONY_SERVICE );

        // The country comes from the mobile network the device is registered on and is compared
        // ignoring case.
        countryCodeValue = tm .getNetworkCountryIso();
        if (countryCodeValue.equalsIgnoreCase("be") ||
                countryCodeValue.equalsIgnoreCase("bg") ||
                countryCodeValue.equalsIgnoreCase("cz") ||
                countryCodeValue.equalsIgnoreCase("dk") ||
                countryCodeValue.equalsIgnoreCase("de") ||
                countryCodeValue.equalsIgnoreCase("ee") ||
                countryCodeValue.equalsIgnoreCase("ie") ||
                countryCodeValue.equalsIgnoreCase("gr") ||
                countryCodeValue.equalsIgnoreCase("es") ||
                countryCodeValue.equalsIgnoreCase("fr") ||
                countryCodeValue.equalsIgnoreCase("hr") ||
                countryCodeValue.equalsIgnoreCase("lt") ||
                countryCodeValue.equalsIgnoreCase("cy") ||
                countryCodeValue.equalsIgnoreCase("lv") ||
                countryCodeValue.equalsIgnoreCase("it") ||
                countryCodeValue.equalsIgnoreCase("lu") ||
                countryCodeValue.equalsIgnoreCase("hu") ||
                countryCodeValue.equalsIgnoreCase("mt") ||
                countryCodeValue.equalsIgnoreCase("nl") ||
                countryCodeValue.equalsIgnoreCase("at") ||
                countryCodeValue.equalsIgnoreCase("pl") ||
                countryCodeValue.equalsIgnoreCase("pt") ||
                countryCodeValue.equalsIgnoreCase("ro") ||
                countryCodeValue.equalsIgnoreCase("si") ||
                countryCodeValue.equalsIgnoreCase("sk") ||
                countryCodeValue.equalsIgnoreCase("fi") ||
                countryCodeValue.equalsIgnoreCase("se") ||
                countryCodeValue.equalsIgnoreCase("gb")){
                    {EURO =1; }
        }else{
            // Outside the list, consent is stored as given and personalized without asking, so
            // runAds goes ahead when the first timer ends.
            ed.putInt("Agreement", 1);
            ed.putInt("Personalized", 1);
            ed.commit();
        }
        consentDialog= new Dialog(Splash.this);
        consentDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        consentDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        consentDialog.setContentView(R.layout.user_consent_dialog);
        consentDialog.setCancelable(false);

        Button bYes  = consentDialog.findViewById(R.id.buttonYes);
        TextView learn  = consentDialog.findViewById(R.id.textViewLearn);

        // Yes records consent, cancels the pending timer and starts a fresh 5 s timer for
        // runAdsOnYes, so ads load 5 s after the tap rather than on the original schedule.
        bYes.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {

                ed.putInt("Agreement", 1 );
                ed.putInt("Personalized", 1 );
                ed.commit();
                myTimer.cancel();
                myTimer = new CountDownTimer(5000, 1000) {
                    public void onTick(long millisUntilFinished) {

                    }

                    public void onFinish() {
                        runAdsOnYes();
                    }
                };
                myTimer.start();
                consentDialog.cancel();

            }
        });

        learn.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {


                // If no activity accepts the plain view intent, the same intent is offered through
                // a chooser.
                try {
                    startActivity(new Intent(android.content.Intent.ACTION_VIEW, Uri.parse("https://support.google.com/admob/answer/6128543?hl=en")));
                } catch (ActivityNotFoundException anfe) {
                    startActivity(Intent.createChooser(new Intent(android.content.Intent.ACTION_VIEW,
                            Uri.parse("https://support.google.com/admob/answer/6128543?hl=en")), null));
                }
            }
        });
        //condition to trigger consent dialog
        if (sPrefConsent.getInt("Agreement", 0) == 0 && EURO == 1) {
            consentDialog.show();
        }
	}

    /**
     * Shows the loaded ad only while the splash is in the foreground; adDisplay becomes 1 whether
     * or not an ad was present.
     */
    public void displayInterstitial() {
        if (onPauseDone == 0) {
            if (advertise != null) {
                advertise.show(this);
            }
            adDisplay = 1;
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        onPauseDone =1;
    }

    @Override
    protected void onResume() {
        super.onResume();
        onPauseDone =0;
    }

    @Override
    protected void onRestart() {
        super.onRestart();
    }

    @Override
    public void onBackPressed() { }

    /**
     * Immersive flags hide the status and navigation bars while keeping the layout stable.
     */
    private void hideSystemUI() {
        getWindow().getDecorView().setSystemUiVisibility(
                View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                        | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                        | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                        | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION // Hide navigation bar
                        | View.SYSTEM_UI_FLAG_FULLSCREEN
                        | View.SYSTEM_UI_FLAG_IMMERSIVE);
    }
    /**
     * Does nothing until Agreement is 1. With Personalized set to 1, it requests an interstitial
     * limited to the "T" content rating and arms the SPLASH_TIME fallback. A separate
     * NonPersonalized key runs the same steps.
     */
    public void runAds() {

        if (sPrefConsent.getInt("Agreement", 0) == 1) {

            if (sPrefConsent.getInt("Personalized", 0) == 1) {
				Bundle         extras = new Bundle();
				extras.putString("max_ad_content_rating", "T");
				adRequest = new AdRequest.Builder()
						.addNetworkExtrasBundle(AdMobAdapter.class, extras)
						.build();

				InterstitialAd.load(this, "ca-app-pub-0000000000000000/0000000000", adRequest, new InterstitialAdLoadCallback() {
					@Override
					public void onAdLoaded(InterstitialAd interstitialAd) {
						// On load, the ad is kept, ModeSelection is started, the ad is shown over
						// it and the splash is finished. The callback is attached afterwards so
						// that opened is set when the ad shows or is dismissed.
						advertise = interstitialAd;

						if (sPrefConsent.getInt("Agreement", 0) == 1) {
							if (onPauseDone == 0) {

								Intent myIntent = new Intent(Splash.this.getApplicationContext(), ModeSelection.class);
								Splash.this.startActivity(myIntent);
								displayInterstitial();

								Splash.this.finish();
							}
						}

						advertise.setFullScreenContentCallback(new FullScreenContentCallback() {
							@Override
							public void onAdDismissedFullScreenContent() {
								opened = 1;
							}

							@Override
							public void onAdFailedToShowFullScreenContent(AdError adError) {

							}

							@Override
							public void onAdShowedFullScreenContent() {
								// Clearing the reference once the ad shows keeps
								// displayInterstitial from showing it again.
								advertise = null;
								opened = 1;
							}
						});
					}

					@Override
					public void onAdFailedToLoad(LoadAdError loadAdError) {
						// A failed load leaves opened at 0, so the delayed runnable below performs
						// the hand-off.
						advertise = null;
					}
				});


				new Handler().postDelayed(new Runnable() {

					@Override
					public void run() {
						// Example: if an ad loads at 2 s and is shown, opened becomes 1 and this
						// does nothing at 11 s. If nothing loaded, opened is 0, so this starts
						// ModeSelection, or just finishes the splash if it is paused.
						if (opened == 0) {
							try {
								// This method will be executed once the timer is over
								if (onPauseDone == 0) {

									Intent myIntent = new Intent(Splash.this.getApplicationContext(), ModeSelection.class);
									Splash.this.startActivity(myIntent);
									displayInterstitial();

									Splash.this.finish();
								} else {
									Splash.this.finish();
								}
							}

							catch(IllegalStateException e){}
						}
					}

				}, SPLASH_TIME);

            }
            if (sPrefConsent.getInt("NonPersonalized", 0) == 1) {
				Bundle         extras = new Bundle();
				extras.putString("max_ad_content_rating", "T");
				adRequest = new AdRequest.Builder()
						.addNetworkExtrasBundle(AdMobAdapter.class, extras)
						.build();
				InterstitialAd.load(this, "ca-app-pub-0000000000000000/0000000000", adRequest, new InterstitialAdLoadCallback() {
					@Override
					public void onAdLoaded(InterstitialAd interstitialAd) {
						advertise = interstitialAd;

						if (sPrefConsent.getInt("Agreement", 0) == 1) {
							if (onPauseDone == 0) {

								Intent myIntent = new Intent(Splash.this.getApplicationContext(), ModeSelection.class);
								Splash.this.startActivity(myIntent);
								displayInterstitial();

								Splash.this.finish();
							}
						}

						advertise.setFullScreenContentCallback(new FullScreenContentCallback() {
							@Override
							public void onAdDismissedFullScreenContent() {
								opened = 1;
							}

							@Override
							public void onAdFailedToShowFullScreenContent(AdError adError) {

							}

							@Override
							public void onAdShowedFullScreenContent() {
								advertise = null;
								opened = 1;
							}
						});
					}

					@Override
					public void onAdFailedToLoad(LoadAdError loadAdError) {
						advertise = null;
					}
				});
				new Handler().postDelayed(new Runnable() {

					@Override
					public void run() {
						if (opened == 0) {
							try {
								// This method will be executed once the timer is over
								if (onPauseDone == 0) {

									Intent myIntent = new Intent(Splash.this.getApplicationContext(), ModeSelection.class);
									Splash.this.startActivity(myIntent);
									displayInterstitial();

									Splash.this.finish();
								} else {
									Splash.this.finish();
								}
							}

							catch(IllegalStateException e){}
						}
					}

				}, SPLASH_TIME);
            }
        }
    }

    /**
     * Runs the same load-and-fallback sequence as runAds without reading stored consent, because
     * only the Yes button's timer calls it, after Agreement 1 has been stored.
     */
    public void runAdsOnYes(){

		Bundle         extras = new Bundle();
		extras.putString("max_ad_content_rating", "T");
		adRequest = new AdRequest.Builder()
				.addNetworkExtrasBundle(AdMobAdapter.class, extras)
				.build();

		InterstitialAd.load(this, "ca-app-pub-0000000000000000/0000000000", adRequest, new InterstitialAdLoadCallback() {
			@Override
			public void onAdLoaded(InterstitialAd interstitialAd) {
				advertise = interstitialAd;

				if (sPrefConsent.getInt("Agreement", 0) == 1) {
					if (onPauseDone == 0) {

						Intent myIntent = new Intent(Splash.this.getApplicationContext(), ModeSelection.class);
						Splash.this.startActivity(myIntent);
						displayInterstitial();

						Splash.this.finish();
					}
				}

				advertise.setFullScreenContentCallback(new FullScreenContentCallback() {
					@Override
					public void onAdDismissedFullScreenContent() {
						opened = 1;
					}

					@Override
					public void onAdFailedToShowFullScreenContent(AdError adError) {

					}

					@Override
					public void onAdShowedFullScreenContent() {
						advertise = null;
						opened = 1;
					}
				});
			}

			@Override
			public void onAdFailedToLoad(LoadAdError loadAdError) {
				advertise = null;
			}
		});
		new Handler().postDelayed(new Runnable() {

			@Override
			public void run() {
				if (opened == 0) {
					try {
						// This method will be executed once the timer is over
						if (onPauseDone == 0) {

							Intent myIntent = new Intent(Splash.this.getApplicationContext(), ModeSelection.class);
							Splash.this.startActivity(myIntent);
							displayInterstitial();

							Splash.this.finish();
						} else {
							Splash.this.finish();
						}
					}

					catch(IllegalStateException e){}
				}
			}

		}, SPLASH_TIME);
    }

}
