package com.example.android_open_ai.adManager;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.lifecycle.ProcessLifecycleOwner;

import com.example.android_open_ai.newUi.activities.StartingScreen;
import com.example.android_open_ai.utility.App;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.appopen.AppOpenAd;

import callbacks.ActivityCallback;

import billing.BillingManager;

import utils.AdConfig;

/** Loads and shows app open ads. */
public final class OpenAppAd implements Application.ActivityLifecycleCallbacks, LifecycleObserver {
	/** The activity in front, as reported by the lifecycle callbacks.
	 */
	public Activity currentActivity;
	public AppOpenAd appOpenAd = null;
	public boolean isLoadingAd = false;
	public boolean isShowingAd = false;

	public final String TAG="AppOpenAdManager";

	public ActivityCallback fullScreenListener;

	public OpenAppAd(App app){

		app.registerActivityLifecycleCallbacks(this);
		ProcessLifecycleOwner.get().getLifecycle().addObserver(this);
	}

	/** Check if ad exists and can be shown.
	 */
	public boolean isAdAvailable() {
		return appOpenAd != null;
	}

	/** Request an ad. */
	public void loadAd() {
		// Do not load ad if there is an unused ad or one is already loading.
		if (isLoadingAd || isAdAvailable()) {
			return;
		}
		String id;
		if (App.preferences.getBoolean("openAdIdShift")){
			id="YOUR_APP_OPEN_AD_UNIT_ID_1";
		}else {
			id="YOUR_APP_OPEN_AD_UNIT_ID_2";
		}

		// The flag is flipped after the ID is chosen, so successive loads alternate between the
		// two ad unit IDs.
		App.preferences.putBoolean("openAdIdShift",!App.preferences.getBoolean("openAdIdShift"));

		Log.d(TAG, "Send laod Request laodAd2");
		// Set before the asynchronous load so that repeated calls return at the guard above until
		// a load callback clears it.
		isLoadingAd = true;
		AdRequest request = new AdRequest.Builder().build();
		AppOpenAd.load(
				App.instance, id, request,
                AppOpenAd.APP_OPEN_AD_ORIENTATION_PORTRAIT, new AppOpenAd.AppOpenAdLoadCallback() {
					@Override
					public void onAdLoaded(AppOpenAd ad) {
						// Called when an app open ad has loaded.
						Log.d(TAG, "Ad was loaded. laodAd2");
						appOpenAd = ad;
						isLoadingAd = false;
								// A freshly loaded ad is shown at once only if the current
								// activity is StartingScreen. Otherwise it stays cached for a
								// later foreground event.
								showAdIfAvailable();
					}

					@Override
					public void onAdFailedToLoad(LoadAdError loadAdError) {
						// Called when an app open ad has failed to load.
						Log.d(TAG, loadAdError.getMessage());
						isLoadingAd = false;
					}
				});
	}

	/** Shows the ad if one isn't already showing. */
	public void showAdIfAvailable(
	) {
		// Only show ad if there is not already an app open ad currently showing
		// and an ad is available.
		if (isShowingAd) {
			Log.d(TAG, "The app open ad is already showing.");
			return;
		}
		if (!isAdAvailable()) {
			Log.d(TAG, "The app open ad is not ready yet.");
			return;
		}

		if (appOpenAd != null) {
			appOpenAd.setFullScreenContentCallback(new FullScreenContentCallback() {
				@Override
				public void onAdDismissedFullScreenContent() {
					// Called when fullscreen content is dismissed.
					// Set the reference to null so isAdAvailable() returns false.
					ActivityCallback fullScreeList = fullScreenListener ;
					if(fullScreeList != null)
					{
						fullScreeList.onAdDismissed();
					}

					Log.d(TAG, "Ad dismissed fullscreen content.");


					// The cached ad must be cleared before loadAd(), otherwise isAdAvailable()
					// makes loadAd() return without requesting a new ad.
					appOpenAd = null;
					isShowingAd = false;
					loadAd();
				}

				@Override
				public void onAdFailedToShowFullScreenContent(AdError adError) {
					// Called when fullscreen content failed to show.
					// Set the reference to null so isAdAvailable() returns false.
					ActivityCallback fullScreeList = fullScreenListener ;
					if(fullScreeList != null)
					{
						fullScreeList.onAdFailedToShow();
					}
					Log.d(TAG, adError.getMessage());
					// No new load is requested here, so after a failed show the next load depends
					// on another call to loadAd().
					appOpenAd = null;
					isShowingAd = false;
				}

				@Override
				public void onAdShowedFullScreenContent() {
					ActivityCallback fullScreeList = fullScreenListener ;
					if(fullScreeList != null)
					{
						fullScreeList.onAdShown();
					}
					// Called when fullscreen content is shown.
					Log.d(TAG, "Ad showed fullscreen content.");
				}
			});
		}
		if (currentActivity != null &&  currentActivity instanceof StartingScreen) {
			// isShowingAd is set only when show() is reached. For other activities the ad remains
			// available and unshown.
			isShowingAd = true;
			if(appOpenAd != null) {
				appOpenAd.show(currentActivity);
			}
		}
	}
	@Override
	public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
		currentActivity = activity ;
		Log.d("OpenAppAd","onActivityCreated");
	}

	@Override
	public void onActivityDestroyed(Activity activity) {

		// Only the tracked activity is cleared: another one may be in front already.
		if (currentActivity == activity) {
			currentActivity= null ;
		}
		Log.d("OpenAppAd","onActivityDestroyed");
	}

	@Override
	public void onActivityPaused(Activity activity) {
		currentActivity = activity ;
		Log.d("OpenAppAd","onActivityPaused");
	}

	@Override
	public void onActivityResumed(Activity activity) {
		currentActivity = activity ;
		Log.d("OpenAppAd","onActivityResumed");
	}

	@Override
	public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
		Log.d("OpenAppAd","onActivitySaveInstanceState");
	}

	@Override
	public void onActivityStarted(Activity activity) {
		currentActivity = activity ;
		Log.d("OpenAppAd","onActivityStarted");
	}

	@Override
	public void onActivityStopped(Activity activity) {
		// A stop never replaces a tracked activity: the next one has started before the old one
		// stops.
		if (currentActivity == null) {
			currentActivity = activity ;
		}
		Log.d("OpenAppAd","onActivityStopped");
	}
	/** LifecycleObserver method that opens the starting screen to show the app open ad when the app moves to foreground. */
	@OnLifecycleEvent(Lifecycle.Event.ON_START)
	public void onMoveToForeground() {
		// Show the ad (if available) when the app moves to foreground.
		Log.d(TAG, "onMoveToForeground");
		Log.d(TAG, "billing "+BillingManager.getBillingState());
		// Pro users never get the redirect and never re-arm openAdAllowed.
		boolean pro = App.preferences.getBoolean("pro_user");
		if(pro){
			Log.d(TAG, "User is Pro");
		}else {
			Log.d(TAG, "User is not Pro");
			if(appOpenAd != null  ){
				Log.d(TAG, "Add was not null");

				if (App.openAppAd.isAdAvailable() && !App.openAppAd.isShowingAd && App.openAppAd.currentActivity != null)
				{
					if(App.openAppAd.currentActivity instanceof  StartingScreen){
						// Already on StartingScreen, so there is no redirect; the next foreground
						// event is allowed to redirect.
						AdConfig.openAdAllowed= true;
					}else {
						if(!AdConfig.openAdBlocked && AdConfig.openAdAllowed) {
							Log.d(TAG, "show Ads lifecle ");
							// The ad is not shown directly from here. The app opens StartingScreen
							// with the "showOpenAds" extra, and its resume then reaches
							// showAdIfAvailable() through whatever code StartingScreen runs.
							Intent intent = new Intent(App.openAppAd.currentActivity, StartingScreen.class);
							intent.putExtra("showOpenAds", "showOpenAds");
							App.openAppAd.currentActivity.startActivity(intent);

						}else{
							// A blocked or disallowed redirect is skipped this time but re-armed
							// for the next foreground event.
							AdConfig.openAdAllowed= true;
						}
					}

				}else {
					// No ready ad or no tracked activity: only openAdAllowed is re-armed.
					AdConfig.openAdAllowed= true;
				}


			}
			Log.d(TAG, "Add was  null-> should show ad:");
		}
	}
}
