/*
 * View contract for a property list, with loading, empty, failure and loaded states, plus
 * showSelectedMyPropertyUiAction, which receives a non-null selected MyPropertyBean.
 */
package com.welbelia.basic.fun.myproperty.view.inter;

import androidx.annotation.NonNull;

import com.welbelia.Module.bean.UserInterface;
import com.welbelia.Module.moduleImpl.view.inter.UserBadAuthorityView;
import com.welbelia.basic.fun.myproperty.model.bean.MyPropertyBean;
import com.welbelia.utils.mvp.BaseView;

public interface MyPropertyListView extends UserBadAuthorityView<UserInterface>,
        BaseView {
    void showLoadingMyPropertyListUi();
    void showEmptyMyPropertyListUi();
    void showFailMyPropertyListUi();
    void showMyPropertyListUi();
    void showSelectedMyPropertyUiAction(@NonNull MyPropertyBean  mItem);
}
