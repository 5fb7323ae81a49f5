/*
 * Wraps an AdMob rewarded-video ad and tracks a ready-ad count in slot 0 of
 * AppActivity.sContext.rewardVector. initAdReward must run first: it gets the instance, registers
 * this listener and starts a load. Each successful load raises the count, while a close or a
 * failed show lowers it, and every change is followed by checkRewardDoneState. A new load starts
 * after every close, failed load or failed show.
 */
package org.cocos2dx.ad;

import android.content.Context;
import android.util.Log;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.reward.RewardItem;
import com.google.android.gms.ads.reward.RewardedVideoAd;
import com.google.android.gms.ads.reward.RewardedVideoAdListener;
import com.jirbo.adcolony.AdColony;

import org.cocos2dx.cpp.AppActivity;

public class ADRewardManager implements RewardedVideoAdListener {

	public String TAG = "ADRewardManager";
	private RewardedVideoAd mRewardedVideoAd;
	/**
	 * Set when a request starts and cleared on load or failure, so only one loadAd request runs at
	 * a time.
	 */
	private boolean mIsRewardedVideoLoading;

	private static final String AD_UNIT_ID = AppActivity.googleAdmobId;

	public void initAdReward(Context activity) {
		// Use an activity context to get the rewarded video instance.
		mRewardedVideoAd =
				MobileAds.getRewardedVideoAdInstance(activity);
		mRewardedVideoAd.setRewardedVideoAdListener(this);

		loadRewardedVideoAd();
	}

	private void loadRewardedVideoAd() {
		if (!mIsRewardedVideoLoading && !mRewardedVideoAd.isLoaded()) {
			mIsRewardedVideoLoading = true;
			Log.i(TAG, "rewardAD:loadRewardedVideoAd");

			AdRequest adRequest = new AdRequest.Builder().build();
			
			mRewardedVideoAd.loadAd(AD_UNIT_ID, adRequest);
		}
		else if(mRewardedVideoAd.isLoaded()){
			onRewardedVideoAdLoaded();
		}
	}

	public void showRewardedVideo() {
		Log.i(TAG, "show:admob reward");
		if (mRewardedVideoAd.isLoaded() ) {
			Log.i(TAG, "show:admob playing");
			mRewardedVideoAd.show();
		}else{
			Log.i(TAG, "show:admob fail");
			// A failed show lowers the count but never below zero: 3 becomes 2, while 1 or 0
			// becomes 0.
			int adCount=AppActivity.sContext.rewardVector.get(0);
			if(adCount>1){
				AppActivity.sContext.rewardVector.set(0, adCount-1);
			}else
			AppActivity.sContext.rewardVector.set(0, 0);
			
			loadRewardedVideoAd();
			AppActivity.sContext.checkRewardDoneState();
		}
	}

	public void pauseGame()
	{
		AdColony.pause();
	}

	public void resumeGame()
	{
		AdColony.resume(AppActivity.sContext);
	}

	@Override
	public void onRewardedVideoAdLeftApplication() {

	}

	@Override
	public void onRewardedVideoAdClosed() {
		Log.i(TAG, "rewardAD:admob play over");
		// Closing sets the count to zero instead of decrementing it.
		AppActivity.sContext.rewardVector.set(0, 0);
		AppActivity.sContext.checkRewardDoneState();
		loadRewardedVideoAd();
		Log.i(TAG, "rewardAD:admob closed");
	}

	@Override
	public void onRewardedVideoAdFailedToLoad(int errorCode) {
		// The flag is cleared first; otherwise the guard in loadRewardedVideoAd would skip this
		// immediate retry.
		mIsRewardedVideoLoading = false;
		loadRewardedVideoAd();
		Log.i(TAG, "rewardAD:onRewardedVideoAdFailedToLoad: '" + errorCode);
	}

	@Override
	public void onRewardedVideoAdLoaded() {
		Log.i(TAG, "rewardAD:admob load ok");

		mIsRewardedVideoLoading = false;
		int adCount=AppActivity.sContext.rewardVector.get(0);
		AppActivity.sContext.rewardVector.set(0, adCount+1);
		AppActivity.sContext.checkRewardDoneState();
	}
	@Override
	public void onRewardedVideoAdOpened() {

	}

	@Override
	public void onRewarded(RewardItem reward) {
		// Only logs; no reward is granted here.
		if(mRewardedVideoAd.isLoaded()){
			Log.i(TAG, "rewardAD:onRewarded: '");
		}
		else{
			Log.i(TAG, "rewardAD:onReward1ed: '");
		}
	}

	@Override
	public void onRewardedVideoStarted() {
	}


}
