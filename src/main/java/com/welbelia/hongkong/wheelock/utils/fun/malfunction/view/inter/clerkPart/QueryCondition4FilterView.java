/*
 * Filter-screen view contract that combines two date-time picker contracts with BaseView. It adds
 * one callback that shows the details of the current malfunction list query condition.
 */
package com.welbelia.hongkong.wheelock.utils.fun.malfunction.view.inter.clerkPart;

import com.welbelia.Module.moduleImpl.view.inter.DateTimePickerView;
import com.welbelia.Module.moduleImpl.view.inter.BoundedDateTimePickerView;
import com.welbelia.hongkong.wheelock.utils.fun.malfunction.model.bean.MalfunctionListQueryCondition;
import com.welbelia.utils.mvp.BaseView;

/**
 * One view serves both the DateTimePickerView and BoundedDateTimePickerView contracts, plus BaseView.
 */
public interface QueryCondition4FilterView
        extends DateTimePickerView, BoundedDateTimePickerView, BaseView {
    void showQueryConditionDetailUi(MalfunctionListQueryCondition pressentQueryCondition);
}
