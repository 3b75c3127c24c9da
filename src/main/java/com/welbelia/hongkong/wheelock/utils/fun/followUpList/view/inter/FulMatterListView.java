package com.welbelia.hongkong.wheelock.utils.fun.followUpList.view.inter;

import android.content.Context;

import com.welbelia.Module.bean.UserInterface;
import com.welbelia.Module.moduleImpl.view.inter.UserBadAuthorityView;
import com.welbelia.hongkong.wheelock.utils.fun.followUpList.model.bean.FulMatter;
import com.welbelia.hongkong.wheelock.utils.fun.followUpList.presenter.FulMatterListPresenter;
import com.welbelia.hongkong.wheelock.utils.fun.handoverAppointment.view.inter.HoaAndFulTipDialogView;

/**
 * Matter list page. It also extends HoaAndFulTipDialogView, so an implementation must provide that
 * interface's methods as well.
 */
public interface FulMatterListView extends UserBadAuthorityView<UserInterface>,
        HoaAndFulTipDialogView {

    /**
     * 去新的报修记录页
     *
     * @param lastAddRecordType 最后一次添加的记录类型
     */
    void showAddNewRecordUi(String lastAddRecordType);

    /**
     * 更新报修记录列表
     */
    void updateMatterList();

    /**
     * 处理操作
     *
     * @param matterId          报修记录id
     * @param classTagId        分类id
     * @param classTagName      分类名称
     * @param lastAddRecordType 最后一次添加的记录类型
     * @param listener          操作选择的监听器
     */
    void showRecordOperationSelectUi(String matterId, String classTagId, String classTagName, String lastAddRecordType, FulMatterListPresenter.RecordOperationSelectListener listener);

    /**
     * 去记录编辑页
     *
     * @param record 要编辑的记录
     */
    void showMatterEditUi(FulMatter record);

    /**
     * 去记录详情页
     *
     * @param item 要查看的记录
     */
    void show2RecordDetailUi(FulMatter item);

    /**
     * Shown instead of the list when there are no matters.
     */
    void showEmptyUI();

    /**
     * 获取当前页面的上下文
     *
     * @return 上下文
     */
    @Override
    Context getContext();

}
