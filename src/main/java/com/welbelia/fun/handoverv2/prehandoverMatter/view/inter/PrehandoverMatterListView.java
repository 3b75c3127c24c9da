/*
 * List screen contract for pre-handover matters. Besides refreshing the list and showing an empty
 * state, it opens either an edit screen or a detail screen for a chosen malfunction class bean. It
 * also asks the user to pick among three named actions through a presenter listener and opens a
 * new-record screen with a title. getContext is redeclared so callers can reach the context
 * through this interface.
 */
package com.welbelia.fun.handoverv2.prehandoverMatter.view.inter;

import android.content.Context;

import com.welbelia.Module.bean.UserInterface;
import com.welbelia.Module.moduleImpl.view.inter.UserBadAuthorityView;
import com.welbelia.fun.handoverv2.prehandoverMatter.model.bean.MalfunctionClassBean;
import com.welbelia.fun.handoverv2.prehandoverMatter.presenter.PrehandoverMatterListPresenter;

/**
 * Inherits the tip dialog contract, so list implementers must also show the confirm dialog with
 * its nullable listener.
 */
public interface PrehandoverMatterListView extends UserBadAuthorityView<UserInterface>, PrehandoverTipDialogView {
    /**
     * 更新预验收事务列表ui
     */
    void updateMatterList();

    /**
     * 显示空列表ui
     */
    void showEmptyUI();

    /**
     * 显示跳转空间编辑或事项编辑
     * @param recordBean
     */
    void showMatterEditUi(MalfunctionClassBean recordBean);

    /**
     * 显示跳转空间详情或事项详情
     * @param recordBean
     */
    void show2RecordDetailUi(MalfunctionClassBean recordBean);

    /**
     * 选择编辑位置操作
     * @param title
     * @param firstAction
     * @param secondAction
     * @param thirdAction
     * @param listener
     */
    void showRecordOperationSelectUi(String title, String firstAction, String secondAction, String thirdAction, PrehandoverMatterListPresenter.RecordOperationSelectListener listener);

    /**
     * 显示新建事项
     * @param title
     */
    void showAddNewRecordUi(String title);

    /**
     * 得到该fragment的context
     * @return
     */
    @Override
    Context getContext();
}
