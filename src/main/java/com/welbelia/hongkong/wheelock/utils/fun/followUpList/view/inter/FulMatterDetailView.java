/*
 * Declares the states a matter detail presenter can put its page in: loading the detail, loading
 * the item list, empty, failed, and filled. When filled, the date-time, position and phone arrive
 * as ready-made strings and the items arrive as the whole FulMatter.
 */
package com.welbelia.hongkong.wheelock.utils.fun.followUpList.view.inter;

import com.welbelia.Module.bean.UserInterface;
import com.welbelia.Module.moduleImpl.view.inter.UserBadAuthorityView;
import com.welbelia.hongkong.wheelock.utils.fun.followUpList.model.bean.FulMatter;
import com.welbelia.utils.mvp.BaseView;

/**
 * What the presenters ask of the page that implements FulMatterDetailView.
 */
public interface FulMatterDetailView extends
        UserBadAuthorityView<UserInterface>,
        BaseView {

    void showEmptyMatterDetailUI();

    void showFailMatterDetailUi();

    void showLoadingMatterDetailUi();

    void showLoadingMatterItemListUi();

    void updateMatterInfoUi(String dateTimeStr, String positionStr, String telStr);

    void updateMatterItemListUi(FulMatter fulMatter);
}
