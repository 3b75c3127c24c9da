/*
 * Adapts the server source's reward requests into typed callbacks: reward lists, single reward
 * details, a redemption, a status check and the wedding-coupon static text. Most replies are cast
 * to RewardResponse and reduced to the fields each callback needs. The two detail calls take the
 * first reward in the list and substitute a blank Reward when the list is null or empty, so their
 * listeners are never handed a missing list. Redemption ignores the reply body and reports bare
 * success. App-update and failure signals pass straight through in every method.
 */
package com.valmera.projectsea.core.worker;

import com.valmera.projectsea.base.model.Error;
import com.valmera.projectsea.common.api.DisposableManager;
import com.valmera.projectsea.common.api.ServerSource;
import com.valmera.projectsea.common.api.callback.ServerCallback;
import com.valmera.projectsea.common.content.Constants;
import com.valmera.projectsea.common.model.Mall;
import com.valmera.projectsea.common.model.Reward;
import com.valmera.projectsea.common.model.RewardGroup;
import com.valmera.projectsea.common.model.RewardPointRange;
import com.valmera.projectsea.common.response.BaseResponse;
import com.valmera.projectsea.common.response.RewardResponse;
import com.valmera.projectsea.common.response.StaticInfoResponse;
import com.valmera.projectsea.core.base.Worker;

import java.util.ArrayList;

/**
 * Holds no fields of its own; requests go through the serverSource supplied to the Worker
 * constructor.
 */
public class RewardWorker extends Worker {

    public RewardWorker(ServerSource source) {
        super(source);
    }

    /**
     * Takes neither keys nor an id; the one reply fills rewards, reward groups, point ranges and
     * malls together.
     */
    public void getRewards(DisposableManager manager, RewardListCallback listener) {
        serverSource.getRewards(manager, new ServerCallback() {
            @Override
            public void onAppUpdate(Constants.APP_UPDATE appUpdate) {
                listener.onAppUpdate(appUpdate);
            }

            @Override
            public void onFail(Error error) {
                listener.onFail(error);
            }

            @Override
            public void onSuccess(BaseResponse response) {
                RewardResponse rewardResponse = (RewardResponse) response;
                // Passes the four lists straight from the reply; the cast assumes a
                // RewardResponse, and a different subtype throws ClassCastException.
                listener.onSuccess(rewardResponse.getRewards(),
                        rewardResponse.getRewardGroups(),
                        rewardResponse.getRewardPointRanges(),
                        rewardResponse.getMalls());
            }
        });
    }

    /**
     * keys and id are forwarded unchanged, and only the rewards list of the reply reaches the
     * listener, with no null check.
     */
    public void getMyRewards(DisposableManager manager, String keys, String id, MyRewardListCallback listener) {
        serverSource.getMyRewards(manager, keys, id, new ServerCallback() {
            @Override
            public void onAppUpdate(Constants.APP_UPDATE appUpdate) {
                listener.onAppUpdate(appUpdate);
            }

            @Override
            public void onFail(Error error) {
                listener.onFail(error);
            }

            @Override
            public void onSuccess(BaseResponse response) {
                RewardResponse rewardResponse = (RewardResponse) response;
                listener.onSuccess(rewardResponse.getRewards());
            }
        });
    }

    /**
     * Uses the same RewardResponse as the list calls and narrows it to a single Reward.
     */
    public void getMyReward(DisposableManager manager, String keys, String id, MyRewardDetailCallback listener) {
        serverSource.getMyReward(manager, keys, id, new ServerCallback() {
            @Override
            public void onAppUpdate(Constants.APP_UPDATE appUpdate) {
                listener.onAppUpdate(appUpdate);
            }

            @Override
            public void onFail(Error error) {
                listener.onFail(error);
            }

            @Override
            public void onSuccess(BaseResponse response) {
                RewardResponse rewardResponse = (RewardResponse) response;
                Reward reward;
                // Takes the first element only: a reply with rewards [A, B] delivers A, while a
                // null or empty list yields a freshly constructed blank Reward.
                if (rewardResponse.getRewards() != null && rewardResponse.getRewards().size() > 0) {
                    reward = rewardResponse.getRewards().get(0);
                } else {
                    reward = new Reward();
                }
                listener.onSuccess(reward);
            }
        });
    }

    /**
     * Same first-element rule as getMyReward, sent through the getReward request.
     */
    public void getReward(DisposableManager manager, String keys, String id, RewardDetailCallback listener) {
        serverSource.getReward(manager, keys, id, new ServerCallback() {
            @Override
            public void onAppUpdate(Constants.APP_UPDATE appUpdate) {
                listener.onAppUpdate(appUpdate);
            }

            @Override
            public void onFail(Error error) {
                listener.onFail(error);
            }

            @Override
            public void onSuccess(BaseResponse response) {
                RewardResponse rewardResponse = (RewardResponse) response;
                // Only the first element is used. A null or empty list yields a blank Reward,
                // as in getMyReward.
                Reward reward;
                if (rewardResponse.getRewards() != null && rewardResponse.getRewards().size() > 0) {
                    reward = rewardResponse.getRewards().get(0);
                } else {
                    reward = new Reward();
                }
                listener.onSuccess(reward);
            }
        });
    }

    /**
     * The four ids are forwarded in the order given to serverSource.redeemReward; no keys argument
     * is taken and the reply body is discarded.
     */
    public void redeemReward(DisposableManager manager, String itemId, String id, String mallId, String rewardId, GeneralCallback listener) {
        serverSource.redeemReward(manager, itemId, id, mallId, rewardId, new ServerCallback() {
            @Override
            public void onAppUpdate(Constants.APP_UPDATE appUpdate) {
                listener.onAppUpdate(appUpdate);
            }

            @Override
            public void onFail(Error error) {
                listener.onFail(error);
            }

            @Override
            public void onSuccess(BaseResponse response) {
                listener.onSuccess();
            }
        });
    }

    /**
     * Resolves to the status string the reply reports for keys.
     */
    public void checkRewardStatus(DisposableManager manager, String keys, RewardStatusCallback listener) {
        serverSource.checkRewardStatus(manager, keys, new ServerCallback() {
            @Override
            public void onAppUpdate(Constants.APP_UPDATE appUpdate) {
                listener.onAppUpdate(appUpdate);
            }

            @Override
            public void onFail(Error error) {
                listener.onFail(error);
            }

            @Override
            public void onSuccess(BaseResponse response) {
                // Inline cast with no type check; a reply that is not a RewardResponse throws
                // ClassCastException.
                listener.onSuccess(((RewardResponse) response).getStatus());
            }
        });
    }

    /**
     * Unlike the parking offer and concierge perk calls in PrivilegeWorker, this static-info call
     * keeps both title and content.
     */
    public void getAboutWeddingCoupon(DisposableManager manager, StaticInfoCallback listener) {
        serverSource.getAboutWeddingCoupon(manager, new ServerCallback() {
            @Override
            public void onAppUpdate(Constants.APP_UPDATE appUpdate) {
                listener.onAppUpdate(appUpdate);
            }

            @Override
            public void onFail(Error error) {
                listener.onFail(error);
            }

            @Override
            public void onSuccess(BaseResponse response) {
                StaticInfoResponse staticInfoResponse = (StaticInfoResponse) response;
                // Both strings come from the same getStaticInfo().getDetail() chain, read twice
                // without null checks, so the reply must carry both levels.
                listener.onSuccess(staticInfoResponse.getStaticInfo().getDetail().getTitle(),
                        staticInfoResponse.getStaticInfo().getDetail().getContent());
            }
        });
    }

    /**
     * Receives the whole catalogue reply at once: rewards, groups, point ranges and malls, in that
     * order.
     */
    public interface RewardListCallback {
        void onAppUpdate(Constants.APP_UPDATE appUpdate);

        void onFail(Error error);

        void onSuccess(ArrayList<Reward> rewards, ArrayList<RewardGroup> rewardGroups,
                       ArrayList<RewardPointRange> rewardPointRanges, ArrayList<Mall> malls);
    }

    /**
     * Receives only the rewards list from getMyRewards.
     */
    public interface MyRewardListCallback {
        void onAppUpdate(Constants.APP_UPDATE appUpdate);

        void onFail(Error error);

        void onSuccess(ArrayList<Reward> rewards);
    }

    /**
     * Gets the first reward or a blank one, never the list.
     */
    public interface MyRewardDetailCallback {
        void onAppUpdate(Constants.APP_UPDATE appUpdate);

        void onFail(Error error);

        void onSuccess(Reward reward);
    }

    /**
     * Same shape as MyRewardDetailCallback but a separate type, filled by getReward.
     */
    public interface RewardDetailCallback {
        void onAppUpdate(Constants.APP_UPDATE appUpdate);

        void onFail(Error error);

        void onSuccess(Reward reward);
    }

    /**
     * Receives the status string from checkRewardStatus as the reply reports it.
     */
    public interface RewardStatusCallback {
        void onAppUpdate(Constants.APP_UPDATE appUpdate);

        void onFail(Error error);

        void onSuccess(String status);
    }
}
