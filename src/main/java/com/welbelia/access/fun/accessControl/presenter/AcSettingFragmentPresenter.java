/*
 * Presenter for the access-control settings screen. Each toggle setter writes its flag to
 * AccessControlDataManager, and the two door-opening toggles then call reRegister on the
 * OpenDoorPresenter singleton. updateUI reads all three flags back into the view.
 */
package com.welbelia.access.fun.accessControl.presenter;

import android.content.Context;

import com.welbelia.access.fun.accessControl.model.AccessControlDataManager;
import com.welbelia.access.fun.accessControl.view.AcSettingView;
import com.welbelia.utils.mvp.BasePresenter;

public class AcSettingFragmentPresenter extends BasePresenter<AcSettingView> {
    /**
     * 【自动开门】更改事件
     *
     * @param context   上下文
     * @param tenantId  租户ID
     * @param isChecked 【自动开门】开关的更新值
     */
    public void setAutoOpenDoor(final Context context, final String tenantId, boolean isChecked) {
        // Stores the flag before reRegister is called, which is the same order that
        // setShakeOpenDoor uses.
        AccessControlDataManager.setAutoOpenDoor(isChecked);
        OpenDoorPresenter.getInstance().reRegister(context, tenantId);
    }

    /**
     * 【摇一摇开门】更改事件
     *
     * @param context   上下文
     * @param tenantId  租户ID
     * @param isChecked 【摇一摇开门】开关的更新值
     */
    public void setShakeOpenDoor(final Context context, final String tenantId, boolean isChecked) {
        AccessControlDataManager.setShakeOpenDoor(isChecked);
        OpenDoorPresenter.getInstance().reRegister(context, tenantId);
    }

    /**
     * 【首页显示】更改事件
     *
     * @param isChecked 【首页显示】开关的更新值
     */
    public void setShowInHomepage(boolean isChecked) {
        // Unlike the two door-opening toggles, this one triggers no reRegister.
        AccessControlDataManager.setShowInHomepage(isChecked);
    }
    /**
     * 更新UI上【自动开门】、【摇一摇开门】和【首页显示】toggle_btn的显示
     */
    public void updateUI() {
        boolean autoOpenDoor = AccessControlDataManager.isAutoOpenDoor();
        boolean shakeOpenDoor = AccessControlDataManager.isShakeOpenDoor();
        // The first two flags are read even when no view is attached; the homepage flag is read
        // only when a view is attached.
        if (isViewAttached()) {
            boolean showInHomepage = AccessControlDataManager.isShowInHomepage();
            getView().updateToggleButtons(autoOpenDoor, shakeOpenDoor,showInHomepage);
        }
    }
}
