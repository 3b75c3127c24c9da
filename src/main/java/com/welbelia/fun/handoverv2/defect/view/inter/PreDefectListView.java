/*
 * Plain list contract extending only BaseView: four list-state methods and a callback for a
 * selected PreDefectBean.
 */
package com.welbelia.fun.handoverv2.defect.view.inter;

import com.welbelia.fun.handoverv2.defect.model.bean.PreDefectBean;
import com.welbelia.utils.mvp.BaseView;

public interface PreDefectListView extends BaseView {


    void showLoadingPreDefectListUi();

    void showEmptyPreDefectListUi();

    void showPreDefectListUi();

    void showFailPreDefectListUi();

    void showSelectedPreDefectUiAction(PreDefectBean preDefect );
}
