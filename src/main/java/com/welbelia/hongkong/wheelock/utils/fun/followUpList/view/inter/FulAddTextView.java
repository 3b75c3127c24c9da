/*
 * Same two callbacks as the picture screen, but for a text-adding screen.
 */
package com.welbelia.hongkong.wheelock.utils.fun.followUpList.view.inter;

import com.welbelia.utils.mvp.BaseView;

public interface FulAddTextView extends BaseView {

    void updateSpeUI1();

    /**
     * 显示空内容界面
     */
    void showEmptyUI();

}
