/*
 * Four display states for one entry's detail: loaded, empty, failed and loading. None of them
 * takes data, so the view gets what it shows by other means.
 */
package com.welbelia.basic.fun.locationImage.view.inter;

import com.welbelia.Module.bean.UserInterface;
import com.welbelia.Module.moduleImpl.view.inter.UserBadAuthorityView;
import com.welbelia.utils.mvp.BaseView;

/**
 * 單個LocationImage詳情的view的接口
 */
public interface LocationImageDetailView extends UserBadAuthorityView<UserInterface>, BaseView {
    void showLocationImageDetailUi();

    void showEmptyLocationImageDetailUi();

    void showFailLocationImageDetailUi();

    void showLoadingLocationImageDetailUi();
}
