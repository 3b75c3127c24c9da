package com.welbelia.hongkong.wheelock.utils.fun.followUpList.defect.view.inter;

import com.welbelia.utils.mvp.BaseView;

/**
 * What the presenters ask of the page that implements RepairOperationsView.
 */
public interface RepairOperationsView extends
        BaseView {
}
