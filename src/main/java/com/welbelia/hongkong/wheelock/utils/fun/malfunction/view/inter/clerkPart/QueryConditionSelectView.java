package com.welbelia.hongkong.wheelock.utils.fun.malfunction.view.inter.clerkPart;

import com.welbelia.hongkong.wheelock.utils.fun.malfunction.model.bean.MalfunctionListQueryCondition;
import com.welbelia.utils.mvp.BaseView;

import rx.Observable;

/**
 * What QueryConditionSelectPresenter asks of the clerk's malfunction list page.
 */
public interface QueryConditionSelectView extends BaseView {
    void showQueryConditionFilterUi();

    void showQueryConditionOrderUi();

    void showSelectedQueryConditionUiAction(MalfunctionListQueryCondition selectedQueryCondition);

    /**
     * Emits the index of the chosen type, or an error when the popup closes without a choice.
     */
    Observable<Integer> showQueryTypeUiAction(String[] queryTypes);
}
