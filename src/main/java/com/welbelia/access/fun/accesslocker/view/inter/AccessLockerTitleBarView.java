/*
 * Title bar contract for access locker pages. The generic parameter is bound to this interface,
 * and the redeclared methods return it, so chained calls keep this type.
 */
package com.welbelia.access.fun.accesslocker.view.inter;

import android.view.View;

import com.welbelia.Module.moduleImpl.view.inter.CaBaseTitleBarView;

public interface AccessLockerTitleBarView extends CaBaseTitleBarView<AccessLockerTitleBarView> {

    @Override
    AccessLockerTitleBarView clickSave(View.OnClickListener listener);

    @Override
    AccessLockerTitleBarView showSave(boolean isShow);
}
