package com.welbelia.access.fun.accessarea.view.inter;

import com.welbelia.utils.mvp.BaseView;

/**
 * A page of this module, as its container holds it (setCurrentFragment).
 */
public interface AccessAreaBaseView extends BaseView {
}
