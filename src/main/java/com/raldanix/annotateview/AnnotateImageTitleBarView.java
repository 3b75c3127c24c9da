/*
 * Title bar contract that adds save visibility and a save click handler to the base title bar,
 * chaining through itself.
 */
package com.raldanix.annotateview;

import android.view.View;

import com.welbelia.Module.moduleImpl.view.inter.CaBaseTitleBarView;

public interface AnnotateImageTitleBarView extends CaBaseTitleBarView<AnnotateImageTitleBarView> {
    AnnotateImageTitleBarView showSave(boolean value);
    AnnotateImageTitleBarView clickSave(View.OnClickListener onClickListener);
}
