/*
 * Picks which UI the attached fragment shows from whether speItems is set. A non-null list, even
 * an empty one, leads to updateSpeUI1, a null list leads to showEmptyUI, and nothing happens when
 * no view is attached.
 */
package com.welbelia.hongkong.wheelock.utils.fun.followUpList.visitAppointment.presenter;

import com.welbelia.hongkong.wheelock.utils.fun.followUpList.visitAppointment.view.base.SampleFragment;
import com.welbelia.utils.mvp.BasePresenter;

import java.util.ArrayList;

public class SampleFragmentPresenter extends BasePresenter<SampleFragment> {
   ArrayList<String>speItems;

    public void updateUI() {
        if(speItems!=null){
            if(isViewAttached()){
                getView().updateSpeUI1();
            }
        }
        else {
            if(isViewAttached()){
                getView().showEmptyUI();
            }
        }
    }
}
