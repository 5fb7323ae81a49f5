// Stand-in: Google Mobile Ads SDK.
package com.google.android.gms.ads.reward;

/**
 * Empty here; the SDK's RewardItem also gives getType and getAmount.
 */
public class RewardItem {
}
