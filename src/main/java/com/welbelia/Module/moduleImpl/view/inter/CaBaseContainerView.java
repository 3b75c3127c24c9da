package com.welbelia.Module.moduleImpl.view.inter;

import com.welbelia.utils.mvp.BaseView;

/**
 * The activity that holds a module's pages: the base view that its pages fall back on.
 */
public interface CaBaseContainerView extends BaseView {
}
