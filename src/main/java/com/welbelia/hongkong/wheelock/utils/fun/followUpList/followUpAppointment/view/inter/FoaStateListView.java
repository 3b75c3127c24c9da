/*
 * Declares the Foa state list view: loading, populated, empty and failed states, a callback for
 * the chosen FoaStateBean, and a title setter.
 */
package com.welbelia.hongkong.wheelock.utils.fun.followUpList.followUpAppointment.view.inter;

import androidx.annotation.StringRes;

import com.welbelia.hongkong.wheelock.utils.fun.followUpList.followUpAppointment.model.bean.FoaStateBean;
import com.welbelia.utils.mvp.BaseView;

public interface FoaStateListView extends BaseView{
    void showLoadingRepairStateListUi ();

    void showRepairStateListUi ();

    void showEmptyRepairStateListUi ();

    void showFailRepairStateListUi ();

    void showSelectedRepairStateUiAction (FoaStateBean selectedFoaState);

    /**
     * Takes a string resource id, not text.
     */
    void showTitleUi(@StringRes int titleSrt);
}
