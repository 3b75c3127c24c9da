package com.welbelia.fun.handoverv2.creator.prehandoveritem.view.inter;

import com.welbelia.Module.bean.UserInterface;
import com.welbelia.Module.moduleImpl.view.inter.UserBadAuthorityView;
import com.welbelia.fun.handoverv2.creator.prehandoveritem.model.PrehandoverItemServerInterface;
import com.welbelia.fun.handoverv2.creator.prehandoveritem.model.bean.ResultBean;
import com.welbelia.utils.mvp.BaseView;

/**
 * 物品操作 创建器 的UI层接口，承载所在界面的动作对外交互
 */
public interface PrehandoverItemOperationsView extends
        UserBadAuthorityView<UserInterface>,// 显示没有权限界面
        BaseView {      // 基础界面

    /**
     * 显示编辑物品失败的界面
     * @param editPrehandoverItemArg 物品编辑的参数对象
     */
    void showEditPrehandoverItemFailUi(PrehandoverItemServerInterface.EditPrehandoverItemArg editPrehandoverItemArg);

    /**
     * 显示编辑物品成功的界面动作
     * @param editPrehandoverItemArg 物品编辑的参数对象
     * @param resultBean 编辑返回的数据对象
     */
    void showEditPrehandoverItemSuccUi(PrehandoverItemServerInterface.EditPrehandoverItemArg editPrehandoverItemArg,
                               ResultBean resultBean);

}
