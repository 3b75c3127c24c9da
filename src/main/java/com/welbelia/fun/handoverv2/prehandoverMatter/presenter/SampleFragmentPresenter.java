/*
 * Presenter for SampleFragment that picks between the item UI and the empty UI by whether items is
 * non-null, and does nothing while no view is attached.
 */
package com.welbelia.fun.handoverv2.prehandoverMatter.presenter;

import com.welbelia.fun.handoverv2.prehandoverMatter.view.base.SampleFragment;
import com.welbelia.utils.mvp.BasePresenter;

import java.util.ArrayList;

/**
 * 类描述：SampleFragment的presenter
 */
public class SampleFragmentPresenter extends BasePresenter<SampleFragment> {

    ArrayList<String> items;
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
