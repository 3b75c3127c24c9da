/*
 * Picks the state SampleFragment shows: updateSpeUI1 when items is set, showEmptyUI when it is
 * null, and nothing when no view is attached.
 */
package com.welbelia.hongkong.wheelock.utils.fun.followUpList.followUpAppointment.presenter;

import com.welbelia.hongkong.wheelock.utils.fun.followUpList.followUpAppointment.view.base.SampleFragment;
import com.welbelia.utils.mvp.BasePresenter;

import java.util.ArrayList;

public class SampleFragmentPresenter extends BasePresenter<SampleFragment> {

    ArrayList<String> items;

    /**
     * Only null counts as empty; an empty but non-null list still goes to updateSpeUI1.
     */
    public void updateUI() {
        if (items != null) {
            if (isViewAttached()) {
                getView().updateSpeUI1();
            }
        } else {
            if (isViewAttached()) {
                getView().showEmptyUI();
            }
        }
    }
}
