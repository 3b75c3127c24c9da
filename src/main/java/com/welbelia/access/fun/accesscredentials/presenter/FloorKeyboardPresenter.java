package com.welbelia.access.fun.accesscredentials.presenter;

import com.welbelia.access.fun.accesscredentials.inter.FloorKeyboardView;
import com.welbelia.utils.mvp.BasePresenter;

/**
 * Presenter of the lift floor keyboard. The keys are fixed (0-9, zoom out, delete), so a refresh
 * has nothing to change on the view.
 */
public class FloorKeyboardPresenter extends BasePresenter<FloorKeyboardView> {

    public void updateFloorKeyboard() {
    }
}
