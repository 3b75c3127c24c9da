/*
 * Same list states as the single-load list view, except that loading is split by the kind of page
 * being loaded.
 */
package com.welbelia.basic.fun.locationImage.view.inter;

import com.welbelia.Module.bean.UserInterface;
import com.welbelia.Module.moduleImpl.view.inter.UserBadAuthorityView;
import com.welbelia.basic.fun.locationImage.model.bean.LocationImageBean;
import com.welbelia.utils.mvp.BaseView;

/**
 * LocationImage列表的view的接口
 */
public interface LocationImageMultiListView extends UserBadAuthorityView<UserInterface>, BaseView {
    void showLocationImageListUi();

    void showSelectedLocationImageUiAction(LocationImageBean locationImage);

    void showEmptyLocationImageListUi();

    void showFailLocationImageListUi();

    /**
     * The flags tell apart loading the first page, a pull-to-refresh and loading a further page.
     */
    void showLoadingLocationImageListUi(boolean loadingFistPage, boolean pullToRefresh, boolean isLoadingMore);
}
