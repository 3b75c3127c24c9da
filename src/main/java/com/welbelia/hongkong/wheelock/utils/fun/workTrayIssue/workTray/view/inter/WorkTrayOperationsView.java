package com.welbelia.hongkong.wheelock.utils.fun.workTrayIssue.workTray.view.inter;

import com.welbelia.utils.mvp.BaseView;

/**
 * What the presenters ask of the page that implements WorkTrayOperationsView.
 */
public interface WorkTrayOperationsView extends
        BaseView {
}
