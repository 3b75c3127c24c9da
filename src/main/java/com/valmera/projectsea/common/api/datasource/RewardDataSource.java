/*
 * Declares reward calls: a catalogue list, a single reward, the member's own rewards filtered by a
 * type String, a status check, wedding coupon info and redemption. All take a DisposableManager
 * first and a ServerCallback last, and every id is a String.
 */
package com.valmera.projectsea.common.api.datasource;

import com.valmera.projectsea.common.api.DisposableManager;
import com.valmera.projectsea.common.api.callback.ServerCallback;

public interface RewardDataSource {
    void checkRewardStatus(DisposableManager call, String akMemberId, ServerCallback callback);
    void getAboutWeddingCoupon(DisposableManager call, ServerCallback callback);
    /**
     * Takes the reward as a String named akReward rather than an id-named parameter.
     */
    void getMyReward(DisposableManager call, String akMemberId, String akReward, ServerCallback callback);
    void getMyRewards(DisposableManager call, String akMemberId, String type, ServerCallback callback);
    void getReward(DisposableManager call, String akMemberId, String akRewardId, ServerCallback callback);
    void getRewards(DisposableManager call, ServerCallback callback);
    /**
     * Redemption needs the member id, both the promotion id and the reward id, and a pin, all
     * Strings in this order, so a swapped pair still compiles.
     */
    void redeemReward(DisposableManager call, String akMemberId, String akRewardPromotionId, String akRewardId, String pin, ServerCallback callback);
}
