package com.welbelia.hongkong.wheelock.utils.fun.followUpList.view.inter;

import com.welbelia.hongkong.wheelock.utils.fun.followUpList.model.bean.FulItem;
import com.welbelia.utils.mvp.BaseView;

/**
 * A page that shows one follow-up item, as text or as pictures.
 */
public interface FulItemDetailView extends BaseView {
    void closePage();

    void showTextItemUi(String textItemContentStr);

    void showPictureItemUi(FulItem fulItem);

    void showEmptyUI();
}
