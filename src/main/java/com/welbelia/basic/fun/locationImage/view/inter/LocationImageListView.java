/*
 * List screen states for a single load (loaded, empty, failed, loading), plus a callback that
 * receives the selected bean.
 */
package com.welbelia.basic.fun.locationImage.view.inter;

import com.welbelia.Module.bean.UserInterface;
import com.welbelia.Module.moduleImpl.view.inter.UserBadAuthorityView;
import com.welbelia.basic.fun.locationImage.model.bean.LocationImageBean;
import com.welbelia.utils.mvp.BaseView;

/**
 * LocationImage列表的view的接口
 */
public interface LocationImageListView extends UserBadAuthorityView<UserInterface>, BaseView {
    void showLocationImageListUi();

    /**
     * Takes the chosen LocationImageBean, unlike the state methods, which take nothing.
     */
    void showSelectedLocationImageUiAction(LocationImageBean locationImage);

    void showEmptyLocationImageListUi();

    void showFailLocationImageListUi();

    void showLoadingLocationImageListUi();
}
