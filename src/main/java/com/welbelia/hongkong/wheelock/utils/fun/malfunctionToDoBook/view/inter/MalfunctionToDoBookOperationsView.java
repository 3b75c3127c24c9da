/*
 * Declares the callbacks a screen receives when an add-or-update request ends. Both callbacks get
 * back the AddOrUpdateMalfunctionToDoBookArg that was sent. Only the success callback also
 * receives a ResultTypeBean, whose parameter is named jobNumber. Bad-authority handling comes from
 * the extended UserBadAuthorityView.
 */
package com.welbelia.hongkong.wheelock.utils.fun.malfunctionToDoBook.view.inter;

import com.welbelia.Module.bean.UserInterface;
import com.welbelia.Module.moduleImpl.view.inter.UserBadAuthorityView;
import com.welbelia.hongkong.wheelock.utils.fun.malfunctionToDoBook.model.MalfunctionToDoBookServerInterface;
import com.welbelia.hongkong.wheelock.utils.fun.malfunctionToDoBook.model.bean.ResultTypeBean;
import com.welbelia.utils.mvp.BaseView;

public interface MalfunctionToDoBookOperationsView extends BaseView, UserBadAuthorityView<UserInterface>{
    /**
     * 数据添加成功后的页面行为
     *
     * @param info MalfunctionToDoBook数据
     */
    void showAddMalfunctionToDoBookSuccUi(MalfunctionToDoBookServerInterface.AddOrUpdateMalfunctionToDoBookArg info, ResultTypeBean jobNumber);

    /**
     * 数据添加失败后的页面行为
     *
     * @param info
     */
    void showAddMalfunctionToDoBookFailUi(MalfunctionToDoBookServerInterface.AddOrUpdateMalfunctionToDoBookArg info);

}
