/*
 * View contract for a property detail screen, with one method per display state (loading, empty,
 * failed, loaded) plus the inherited authority prompts.
 */
package com.welbelia.basic.fun.myproperty.view.inter;

import com.welbelia.Module.bean.UserInterface;
import com.welbelia.Module.moduleImpl.view.inter.UserBadAuthorityView;
import com.welbelia.utils.mvp.BaseView;

public interface MyPropertyDetailView extends UserBadAuthorityView<UserInterface>,
        BaseView {
    void showLoadingMyPropertyDetailUi();
    void showEmptyMyPropertyDetailUi();
    void showFailMyPropertyDetailUi();
    void showMyPropertyDetailUi();
}
