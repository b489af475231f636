/** Stand-in for the AdMob SDK's RewardItem: the amount and type a rewarded ad grants. */
package com.google.android.gms.ads.rewarded;

public final class RewardItem {
    private final int amount;
    private final String type;

    RewardItem(int amount, String type) {
        this.amount = amount;
        this.type = type;
    }
}
