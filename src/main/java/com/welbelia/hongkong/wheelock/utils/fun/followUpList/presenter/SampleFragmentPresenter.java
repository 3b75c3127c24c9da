/*
 * Chooses between the view's data UI and its empty UI based on whether sampleStringList is set,
 * and does nothing when no view is attached.
 */
package com.welbelia.hongkong.wheelock.utils.fun.followUpList.presenter;

import com.welbelia.hongkong.wheelock.utils.fun.followUpList.view.base.SampleFragment;
import com.welbelia.utils.mvp.BasePresenter;

import java.util.ArrayList;

public class SampleFragmentPresenter extends BasePresenter<SampleFragment> {
    ArrayList<String> sampleStringList;

    public void updateUI() {
        if (sampleStringList != null){
            // 请求到数据才更新
            if (isViewAttached()) {
                getView().updateSpeUI1();
            }
        } else {
            // 无数据，则显示空UI
            if (isViewAttached()) {
                getView().showEmptyUI();
            }
        }
    }
}
