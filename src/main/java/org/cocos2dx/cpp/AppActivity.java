/*
 * Activity that stores itself in sContext, seeds rewardVector with one zero slot, starts
 * ADRewardManager and forwards pause and resume to it; checkRewardDoneState logs whether the slot
 * is positive.
 */
package org.cocos2dx.cpp;

import android.app.Activity;
import android.os.Bundle;
import android.util.Log;

import java.util.Vector;

import org.cocos2dx.ad.ADRewardManager;

public class AppActivity extends Activity {

	public static AppActivity sContext;
	public static String googleAdmobId = "ca-app-pub-3940256099942544/5224354917";
	public Vector<Integer> rewardVector = new Vector<>();
	public ADRewardManager rewardManager = new ADRewardManager();

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		sContext = this;
		// The slot must exist before anything calls checkRewardDoneState, since get(0) on an empty
		// Vector throws.
		rewardVector.add(0);
		rewardManager.initAdReward(this);
	}

	@Override
	protected void onPause() {
		super.onPause();
		rewardManager.pauseGame();
	}

	@Override
	protected void onResume() {
		super.onResume();
		rewardManager.resumeGame();
	}

	public void checkRewardDoneState() {
		Log.i("AppActivity", "rewardAD:video ready: " + (rewardVector.get(0) > 0));
	}
}
