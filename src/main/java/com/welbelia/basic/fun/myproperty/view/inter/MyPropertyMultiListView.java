/*
 * Matches the single list contract, except that the loading state takes three flags: whether to
 * notify a data set change, whether this is a refresh, and whether loading is in progress. The
 * implementation can therefore tell these loading cases apart.
 */
package com.welbelia.basic.fun.myproperty.view.inter;

import androidx.annotation.NonNull;

import com.welbelia.Module.bean.UserInterface;
import com.welbelia.Module.moduleImpl.view.inter.UserBadAuthorityView;
import com.welbelia.basic.fun.myproperty.model.bean.MyPropertyBean;
import com.welbelia.utils.mvp.BaseView;

public interface MyPropertyMultiListView extends UserBadAuthorityView<UserInterface>,
        BaseView {
    void showLoadingMyPropertyListUi(boolean isNotifyDataSetChanged, boolean isRefresh, boolean isLoading);
    void showEmptyMyPropertyListUi();
    void showFailMyPropertyListUi();
    void showMyPropertyListUi();
    void showSelectedMyPropertyUiAction(@NonNull MyPropertyBean  mItem);
}
