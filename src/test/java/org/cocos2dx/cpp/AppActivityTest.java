/*
 * Robolectric tests that read slot 0 of rewardVector and count ShadowLog messages by prefix after
 * setup, ad shows, a failed load and pause-resume.
 */
package org.cocos2dx.cpp;

import static org.junit.Assert.assertEquals;
import static org.robolectric.shadows.ShadowLooper.idleMainLooper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class AppActivityTest {

	private final AppActivity activity = Robolectric.buildActivity(AppActivity.class).setup().get();

	private int slot() {
		return activity.rewardVector.get(0);
	}

	private long logged(String prefix) {
		return ShadowLog.getLogs().stream().filter(item -> item.msg.startsWith(prefix)).count();
	}

	@Test
	public void start() {
		assertEquals(1, slot());
		assertEquals(1, logged("rewardAD:video ready: true"));
	}

	@Test
	public void show() {
		activity.rewardManager.showRewardedVideo();
		assertEquals(1, logged("rewardAD:onReward"));
		assertEquals(0, slot());
		// Running the main looper delivers the load callback posted by the stub's loadAd, bringing
		// the slot back to 1.
		idleMainLooper();
		assertEquals(1, slot());
	}

	@Test
	public void showWithNoneReady() {
		activity.rewardManager.showRewardedVideo();
		activity.rewardVector.set(0, 3);
		// With the slot forced to 3, each show without a looper run lowers it by one, stopping at
		// 0.
		for (int count : new int[] {2, 1, 0, 0}) {
			activity.rewardManager.showRewardedVideo();
			assertEquals(count, slot());
		}
		assertEquals(2, logged("rewardAD:load"));
		assertEquals(6, logged("rewardAD:video ready"));
	}

	@Test
	public void failedLoad() {
		activity.rewardManager.showRewardedVideo();
		activity.rewardManager.onRewardedVideoAdFailedToLoad(3);
		assertEquals(3, logged("rewardAD:load"));
	}

	@Test
	public void pauseAndResume() {
		activity.onPause();
		assertEquals(1, logged("pause"));
		activity.onResume();
		// setup() already ran onResume once, so two resume messages are expected against one
		// pause.
		assertEquals(2, logged("resume"));
	}
}
