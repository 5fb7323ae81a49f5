// Stand-in: Google Mobile Ads SDK.
package com.google.android.gms.ads.reward;

import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.AdRequest;

public class RewardedVideoAd {
	private RewardedVideoAdListener mListener;
	private boolean mLoaded;

	public void setRewardedVideoAdListener(RewardedVideoAdListener listener) {
		mListener = listener;
	}

	/**
	 * Always loads on the next main-loop turn; the SDK can fail.
	 */
	public void loadAd(String adUnitId, AdRequest request) {
		new Handler(Looper.getMainLooper()).post(() -> {
			mLoaded = true;
			mListener.onRewardedVideoAdLoaded();
		});
	}

	public boolean isLoaded() {
		return mLoaded;
	}

	public void show() {
		mLoaded = false;
		mListener.onRewarded(new RewardItem());
		mListener.onRewardedVideoAdClosed();
	}
}
