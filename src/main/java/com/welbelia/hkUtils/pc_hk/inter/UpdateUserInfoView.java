/*
 * View contract for the user-info update presenter: it receives the fetched user-info JSON string
 * and must supply a Context.
 */
package com.welbelia.hkUtils.pc_hk.inter;

import android.content.Context;

import com.welbelia.Module.bean.UserInterface;
import com.welbelia.Module.moduleImpl.view.inter.UserBadAuthorityView;
import com.welbelia.utils.mvp.BaseView;

public interface UpdateUserInfoView extends UserBadAuthorityView<UserInterface>, BaseView
{
    void doAfterGetUserInfo(String data);

    @Override
    Context getContext();
}
