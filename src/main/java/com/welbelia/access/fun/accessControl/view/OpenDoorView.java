package com.welbelia.access.fun.accessControl.view;

import com.welbelia.access.fun.accessControl.model.bean.RewardBean;
import com.welbelia.access.fun.accessControl.opendooruser.model.bean.OpenDoorUserBean;
import com.welbelia.utils.mvp.BaseView;

import rx.Observable;

/**
 * The door-opening page as OpenDoorPresenter drives it: the opening animation, the log and the
 * outcome of each way of opening (click, shake, auto feel), and the prize dialogs.
 */
public interface OpenDoorView extends BaseView {
    void showDoorActionAnimation();

    void stopDoorActionAnimation();

    void showDoorLog(String msg);

    void onClickOpenSucc();

    void onClickOpenDoorFail();

    void onClickOrShakeSearchFail();

    void onShakeOpenFail();

    void onAutoFeelOpenFail();

    void onAutoFeelOrShakeOpenSucc();

    void onStaffOpenClassRoom(String classId);

    Observable<OpenDoorUserBean> getOpenDoorUser();

    void createPrizeDialog(RewardBean rewardBean);

    void createNoPrizeDialog(RewardBean rewardBean);
}
