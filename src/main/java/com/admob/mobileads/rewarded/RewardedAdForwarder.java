/*
 * Relays rewarded ad events from the Yandex listener to the Google mediation listener, always
 * passing the same adapter as the source. Several events are renamed on the way: dismissed becomes
 * closed, opened becomes clicked, and shown becomes opened followed by video started. Rewards are
 * wrapped in RewardItemWrapper, and load errors are converted by ErrorMapper.
 */
package com.admob.mobileads.rewarded;

import androidx.annotation.NonNull;

import com.admob.mobileads.request.ErrorMapper;
import com.google.android.gms.ads.reward.mediation.MediationRewardedVideoAdAdapter;
import com.google.android.gms.ads.reward.mediation.MediationRewardedVideoAdListener;
import com.yandex.mobile.ads.AdRequestError;
import com.yandex.mobile.ads.rewarded.Reward;
import com.yandex.mobile.ads.rewarded.RewardedAdEventListener;

public final class RewardedAdForwarder extends RewardedAdEventListener {

    @NonNull
    private final MediationRewardedVideoAdAdapter adapter;

    @NonNull
    private final MediationRewardedVideoAdListener listener;

    public RewardedAdForwarder(
            @NonNull final MediationRewardedVideoAdAdapter adapter,
            @NonNull final MediationRewardedVideoAdListener listener
    ) {
        this.adapter = adapter;
        this.listener = listener;
    }

    @Override
    public final void onAdDismissed() {
        listener.onAdClosed(adapter);
    }

    @Override
    public final void onAdFailedToLoad(final AdRequestError error) {
        listener.onAdFailedToLoad(adapter, ErrorMapper.map(error));
    }

    @Override
    public final void onAdLeftApplication() {
        // The click that led here was reported already, when the ad opened.
        listener.onAdLeftApplication(adapter);
    }

    @Override
    public final void onAdLoaded() {
        listener.onAdLoaded(adapter);
    }

    @Override
    public final void onAdOpened() {
        listener.onAdClicked(adapter);
    }

    @Override
    public final void onRewarded(@NonNull final Reward reward) {
        listener.onRewarded(adapter, new RewardItemWrapper(reward));
    }

    @Override
    public final void onAdShown() {
        // Each show reports two events to the listener: opened first, then video started.
        listener.onAdOpened(adapter);
        listener.onVideoStarted(adapter);
    }

    @Override
    public final void onAdClosed() {
    }

}
