package com.welbelia.basic.fun.locationSelection.floor.view.inter;

import com.welbelia.utils.mvp.BaseView;

/**
 * What the presenters ask of the page that implements FloorOperationsView.
 */
public interface FloorOperationsView extends
        BaseView {
}
