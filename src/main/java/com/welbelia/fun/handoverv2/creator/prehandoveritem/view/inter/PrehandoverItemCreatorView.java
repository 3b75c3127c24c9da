package com.welbelia.fun.handoverv2.creator.prehandoveritem.view.inter;

import com.welbelia.Module.bean.UserInterface;
import com.welbelia.Module.moduleImpl.view.inter.UserBadAuthorityView;
import com.welbelia.fun.handoverv2.creator.prehandoveritem.model.PrehandoverItemServerInterface;
import com.welbelia.fun.handoverv2.creator.prehandoveritem.model.bean.ResultBean;
import com.welbelia.utils.mvp.BaseView;

/**
 * 物品编辑 创建器 的UI层接口，承载所在界面的动作对外交互
 */
public interface PrehandoverItemCreatorView extends
        UserBadAuthorityView<UserInterface>,// 显示没有权限界面
        BaseView {      // 基础界面
    /**
     * 展示出物品的编辑框
     * @param uploadPrehandoverItem 物品对象
     */
    void showPrehandoverItemEditorUI(final PrehandoverItemServerInterface.UploadPrehandoverItemArg uploadPrehandoverItem);

    /**
     * 显示编辑物品失败的界面
     * @param prehandoverItemArg 物品编辑的参数对象
     */
    void showUploadEditedPrehandoverItemFailUi(PrehandoverItemServerInterface.UploadPrehandoverItemArg prehandoverItemArg);

    /**
     * 显示编辑物品成功的界面动作
     * @param prehandoverItemArg 物品编辑的参数对象
     * @param resultBean 物品编辑返回的数据对象
     */
    void showUploadEditedPrehandoverItemSuccUi(PrehandoverItemServerInterface.UploadPrehandoverItemArg prehandoverItemArg,
                               ResultBean resultBean);

}
