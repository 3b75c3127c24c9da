/*
 * Reports the outcome of an edit back to the screen, passing the same edit argument on both paths.
 */
package com.welbelia.basic.fun.locationImage.view.inter;

import com.welbelia.Module.bean.UserInterface;
import com.welbelia.Module.moduleImpl.view.inter.UserBadAuthorityView;
import com.welbelia.basic.fun.locationImage.model.LocationImageServerInterface;
import com.welbelia.basic.fun.locationImage.model.bean.ResultBean;
import com.welbelia.utils.mvp.BaseView;

/**
 * LocationImage的操作（编辑、删除等）view的接口
 */
public interface LocationImageOperationsView extends UserBadAuthorityView<UserInterface>, BaseView {
    /**
     * Both paths return the EditLocationImageArg, so the view can tell which edit finished; the
     * ResultBean parameter is named resultType.
     */
    void showEditLocationImageSuccUi(LocationImageServerInterface.EditLocationImageArg arg, ResultBean resultType);

    void showEditLocationImageFailUi(LocationImageServerInterface.EditLocationImageArg arg);
}
