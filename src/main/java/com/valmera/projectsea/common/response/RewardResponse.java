/*
 * Holds a reward list reply: the reward items, the mall, group and point range lists that come
 * with them, and a status string. Gson fills each list from its key and leaves it null if the key
 * is absent.
 */
package com.valmera.projectsea.common.response;

import com.google.gson.annotations.SerializedName;
import com.valmera.projectsea.common.model.Mall;
import com.valmera.projectsea.common.model.Reward;
import com.valmera.projectsea.common.model.RewardGroup;
import com.valmera.projectsea.common.model.RewardPointRange;

import java.util.ArrayList;

public class RewardResponse extends BaseResponse {

    @SerializedName("malls")
    private ArrayList<Mall> malls;

    @SerializedName("reward_groups")
    private ArrayList<RewardGroup> rewardGroups;

    @SerializedName("reward_point_ranges")
    private ArrayList<RewardPointRange> rewardPointRanges;

    @SerializedName("rewards")
    private ArrayList<Reward> rewards;

    /**
     * A plain String. This class gives its values no meaning and does not check them.
     */
    @SerializedName("status")
    private String status;

    public ArrayList<Mall> getMalls() {
        return malls;
    }

    public ArrayList<RewardGroup> getRewardGroups() {
        return rewardGroups;
    }

    public ArrayList<RewardPointRange> getRewardPointRanges() {
        return rewardPointRanges;
    }

    public ArrayList<Reward> getRewards() {
        return rewards;
    }

    public String getStatus() {
        return status;
    }
}
