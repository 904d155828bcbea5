/*
 * Adapts a Yandex Reward to the Google RewardItem interface by forwarding getAmount and getType to
 * the wrapped reward on every call, with no state of its own.
 */
package com.admob.mobileads.rewarded;

import androidx.annotation.NonNull;

import com.google.android.gms.ads.reward.RewardItem;
import com.yandex.mobile.ads.rewarded.Reward;

final class RewardItemWrapper implements RewardItem {

    @NonNull
    private final Reward reward;

    RewardItemWrapper(@NonNull final Reward reward) {
        this.reward = reward;
    }

    @Override
    public final int getAmount() {
        return reward.getAmount();
    }

    @NonNull
    @Override
    public final String getType() {
        return reward.getType();
    }

}
