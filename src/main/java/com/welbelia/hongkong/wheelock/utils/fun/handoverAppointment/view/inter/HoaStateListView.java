package com.welbelia.hongkong.wheelock.utils.fun.handoverAppointment.view.inter;

import androidx.annotation.StringRes;

import com.welbelia.hongkong.wheelock.utils.fun.handoverAppointment.model.bean.HoaStateBean;
import com.welbelia.utils.mvp.BaseView;

/**
 * 定义：交楼预约状态列表接口
 */
public interface HoaStateListView extends BaseView {
    // 加载中交楼预约状态UI
    void showLoadingRepairStateListUi();

    // 加载完毕交楼预约状态UI
    void showRepairStateListUi();

    // 交楼预约状态加载失败UI
    void showFailRepairStateListUi();

    // 展示所选交楼预约状态
    void showSelectedRepairStateUiAction(HoaStateBean state);

    // 未有交楼预约状态UI
    void showEmptyRepairStateListUi();

    // 标题设定UI
    void showTitleUi(@StringRes int titleID);
}
