/*
 * Title bar contract for follow-up pages in which every setter returns the bar itself, so calls
 * chain, for example bar.showSave(true).clickSave(listener). Each button has a show or hide toggle
 * and a click listener setter. The confirm and submit buttons also have an enabled flag, and the
 * report list has a marker for unseen records.
 */
package com.welbelia.hongkong.wheelock.utils.fun.followUpList.view.inter;

import android.view.View;

import com.welbelia.Module.moduleImpl.view.inter.CaBaseTitleBarView;

/**
 * Binds CaBaseTitleBarView's type parameter to this interface itself.
 */
public interface FulTitleBarView extends CaBaseTitleBarView<FulTitleBarView> {

    /**
     * 显示//隐藏 确认 按钮
     */
    FulTitleBarView showConfirmTv(boolean doShow);

    /**
     * 设置 确认 按钮是否有效
     */
    FulTitleBarView setConfirmEnable(boolean enable);

    /**
     * 确认按钮的点击事件
     */
    FulTitleBarView clickConfirmTv(View.OnClickListener clickConfirmTv);


    /**
     * 显示//隐藏 指引页 按钮
     */
    FulTitleBarView showGuidancePage(boolean doShow);

    /**
     * 指引页按钮的点击事件
     */
    FulTitleBarView clickGuidancePage(View.OnClickListener onClick);

    /**
     * 显示/隐藏 保存按钮
     */
    FulTitleBarView showSave(boolean doShow);

    /**
     * 设置 保存按钮的点击事件监听器
     */
    FulTitleBarView clickSave(View.OnClickListener onClick);

    /**
     * 显示/隐藏 提交按钮
     */
    FulTitleBarView showSubmitTv(boolean doShow);

    /**
     * 设置 提交按钮是否有效
     */
    FulTitleBarView setSubmitEnable(boolean enable);

    /**
     * 设置 提交按钮的点击事件监听器
     */
    FulTitleBarView clickSubmitTv(View.OnClickListener onClick);

    /**
     * 显示保修记录列表
     */
    FulTitleBarView showOwnerReportList(boolean doShow);

    /**
     * 显示总列表
     */
    FulTitleBarView showOwnerReportListAll(boolean doShow);

    /**
     * 设置保修记录列表是否有保修记录未看
     *
     * @param isNew true：有保修记录未看
     */
    FulTitleBarView setOwnerReportListNew(boolean isNew);

    /**
     * 保修报表列表的点击事件监听器
     */
    FulTitleBarView clickOwnerReportList(View.OnClickListener onClick);

    /**
     * 总列表的点击事件监听器
     */
    FulTitleBarView clickOwnerReportListAll(View.OnClickListener onClick);

    /**
     * 显示/隐藏 楼层图按钮
     */
    FulTitleBarView showFloorPlan(boolean doShow);

    /**
     * 楼层图按钮的点击事件监听器
     */
    FulTitleBarView clickFloorPlan(View.OnClickListener onClick);
}
