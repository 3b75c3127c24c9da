/*
 * Callbacks a picture-adding screen implements so its presenter can refresh it or show empty
 * content.
 */
package com.welbelia.hongkong.wheelock.utils.fun.followUpList.view.inter;

import com.welbelia.utils.mvp.BaseView;

public interface FulAddPictureView extends BaseView {

    void updateSpeUI1();

    /**
     * 显示空内容界面
     */
    void showEmptyUI();

}
