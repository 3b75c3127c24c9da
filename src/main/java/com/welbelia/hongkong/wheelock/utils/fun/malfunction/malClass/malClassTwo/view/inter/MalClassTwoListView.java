/*
 * Declares the states of the second-level malfunction class list (empty, failed, shown) and the
 * page's reaction to the user choosing one MalClassTwoBean.
 */
package com.welbelia.hongkong.wheelock.utils.fun.malfunction.malClass.malClassTwo.view.inter;

import com.welbelia.hongkong.wheelock.utils.fun.malfunction.malClass.malClassTwo.model.bean.MalClassTwoBean;
import com.welbelia.utils.mvp.BaseView;

/**
 * What the presenters ask of the page that implements MalClassTwoListView.
 */
public interface MalClassTwoListView extends
        BaseView {
    void showEmptyMalClassTwoListUi();

    void showFailMalClassTwoListUi();

    void showMalClassTwoListUi();

    /**
     * Receives the chosen bean itself, not its position in the list.
     */
    void showSelectedMalClassTwoUiAction(MalClassTwoBean malClassBean);
}
