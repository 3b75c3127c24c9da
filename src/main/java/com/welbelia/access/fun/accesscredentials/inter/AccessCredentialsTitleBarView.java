/*
 * Declares a fluent title bar for the access-credentials pages. Each method returns the bar
 * itself, so calls such as showLog(true).clickLog(l) can be chained.
 */
package com.welbelia.access.fun.accesscredentials.inter;

import android.view.View;

import com.welbelia.Module.moduleImpl.view.inter.CaBaseTitleBarView;

public interface AccessCredentialsTitleBarView extends CaBaseTitleBarView<AccessCredentialsTitleBarView> {

    /**
     * Log and info each have a visibility toggle and a click listener setter.
     */
    AccessCredentialsTitleBarView showLog(boolean show);

    AccessCredentialsTitleBarView clickLog(View.OnClickListener listener);

    AccessCredentialsTitleBarView showInfo(boolean show);

    AccessCredentialsTitleBarView clickInfo(View.OnClickListener listener);

    /**
     * Save methods from the base bar are redeclared here with this interface as the return type,
     * so chains keep access to the log and info methods.
     */
    @Override
    AccessCredentialsTitleBarView showSave(boolean show);

    @Override
    AccessCredentialsTitleBarView clickSave(View.OnClickListener listener);

}
