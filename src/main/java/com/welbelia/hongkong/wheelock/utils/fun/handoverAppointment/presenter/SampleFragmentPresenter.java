/*
 * Shows either the data view or the empty view, depending on whether mDatas has been set.
 */
package com.welbelia.hongkong.wheelock.utils.fun.handoverAppointment.presenter;

import com.welbelia.hongkong.wheelock.utils.fun.handoverAppointment.view.base.SampleFragment;
import com.welbelia.utils.mvp.BasePresenter;

import java.util.ArrayList;

/**
 * Class description: Presenter 负责View，及ViewState的衔接
 */
public class SampleFragmentPresenter extends BasePresenter<SampleFragment>{
    ArrayList<String> mDatas;
    int mArgs;



    public void updateUI() {
        // A non-null but empty mDatas still takes the data branch; only null shows the empty UI.
        if(mDatas != null){
            if(isViewAttached()){
                getView().updateSpeUI1();
            }
        } else {
            if(isViewAttached()){
                getView().showEmptyUI();
            }
        }
    }

}
