package com.welbelia.hongkong.wheelock.utils.fun.followUpList.view.inter;

import android.content.Context;

import com.welbelia.hongkong.wheelock.utils.fun.followUpList.presenter.FulNewMatterPresenter;
import com.welbelia.utils.mvp.BaseView;

/**
 * New-matter page. Unlike FulMatterListView, showAddNewRecordUi takes an isFinish flag instead of
 * a record type, and the operation listener comes from FulNewMatterPresenter.
 */
public interface FulNewMatterView extends BaseView {

    /**
     * 添加报修记录页
     */
    void showAddNewRecordUi(boolean isFinish);

    /**
     * 删除某个新的报修记录
     */
    void showDeleteNewRecordUi();

    /**
     * 处理操作
     *
     * @param matterId          报修记录id
     * @param classTagId        分类id
     * @param classTagName      分类名称
     * @param lastAddRecordType 最后一次添加的记录类型
     * @param listener          操作选择的监听器
     */
    void showRecordOperationSelectUi(String matterId, String classTagId, String classTagName, String lastAddRecordType, FulNewMatterPresenter.RecordOperationSelectListener listener);

    /**
     * 获取当前页面的上下文
     *
     * @return 上下文
     */
    @Override
    Context getContext();
}
