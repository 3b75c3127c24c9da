/*
 * Binds a MatterOperationsView to the base presenter and adds no behavior of its own.
 */
package com.welbelia.fun.handoverv2.prehandoverMatter.presenter;

import com.welbelia.fun.handoverv2.prehandoverMatter.view.inter.MatterOperationsView;
import com.welbelia.utils.mvp.BasePresenter;

public class MatterOperationPresenter extends BasePresenter<MatterOperationsView> {
}
