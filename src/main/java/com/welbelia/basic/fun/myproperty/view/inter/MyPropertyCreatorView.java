/*
 * View contract for creating or editing a property. The editor is shown with an
 * UploadMyPropertyArg. Upload failure is then reported with that argument, and success with the
 * argument plus the server's ResultBean. Login and authority prompts come from
 * UserBadAuthorityView.
 */
package com.welbelia.basic.fun.myproperty.view.inter;

import androidx.annotation.NonNull;

import com.welbelia.Module.bean.UserInterface;
import com.welbelia.Module.moduleImpl.view.inter.UserBadAuthorityView;
import com.welbelia.basic.fun.myproperty.model.MyPropertyServerInterface;
import com.welbelia.basic.fun.myproperty.model.bean.ResultBean;
import com.welbelia.utils.mvp.BaseView;

public interface MyPropertyCreatorView extends
        UserBadAuthorityView<UserInterface>,
        BaseView {
    void showMyPropertyEditorUI(@NonNull MyPropertyServerInterface.UploadMyPropertyArg mArg);
    void showUploadEditedMyPropertyFailUi(@NonNull MyPropertyServerInterface.UploadMyPropertyArg mArg);
    void showUploadEditedMyPropertySuccUi(@NonNull MyPropertyServerInterface.UploadMyPropertyArg mArg,@NonNull ResultBean  mResultBean);

}
