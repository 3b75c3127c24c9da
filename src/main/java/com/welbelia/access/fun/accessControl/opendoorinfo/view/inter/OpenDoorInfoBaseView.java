package com.welbelia.access.fun.accessControl.opendoorinfo.view.inter;

import com.welbelia.utils.mvp.BaseView;

/**
 * A page of this module, as its container holds it (setCurrentFragment).
 */
public interface OpenDoorInfoBaseView extends BaseView {
}
