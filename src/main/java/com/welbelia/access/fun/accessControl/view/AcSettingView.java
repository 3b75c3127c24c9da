package com.welbelia.access.fun.accessControl.view;

import com.welbelia.utils.mvp.BaseView;

/**
 * The access control settings page: shows the auto-open, shake-open and show-in-homepage switches.
 */
public interface AcSettingView extends BaseView {
    void updateToggleButtons(boolean autoOn, boolean shakeOn, boolean showInHomepage);
}
