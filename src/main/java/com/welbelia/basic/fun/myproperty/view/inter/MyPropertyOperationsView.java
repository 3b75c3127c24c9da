/*
 * View contract for property edit operations. Both outcomes receive the EditMyPropertyArg, and
 * success also receives the server's ResultBean, so the view has the request and the response
 * together. Authority prompts are inherited.
 */
package com.welbelia.basic.fun.myproperty.view.inter;

import androidx.annotation.NonNull;

import com.welbelia.Module.bean.UserInterface;
import com.welbelia.Module.moduleImpl.view.inter.UserBadAuthorityView;
import com.welbelia.basic.fun.myproperty.model.MyPropertyServerInterface;
import com.welbelia.basic.fun.myproperty.model.bean.ResultBean;
import com.welbelia.utils.mvp.BaseView;

public interface MyPropertyOperationsView extends UserBadAuthorityView<UserInterface>,
        BaseView {
    void showEditMyPropertySuccUi(@NonNull MyPropertyServerInterface.EditMyPropertyArg mArg, @NonNull ResultBean  mResultBean);
    void showEditMyPropertyFailUi(@NonNull MyPropertyServerInterface.EditMyPropertyArg mArg);
}
