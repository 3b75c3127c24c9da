/*
 * Title bar for subject pages that adds a save action; both methods return the bar itself, so
 * calls can be chained.
 */
package com.welbelia.fun.handoverv2.workTrayIssue.subject.view.inter;

import android.view.View;

import com.welbelia.Module.moduleImpl.view.inter.CaBaseTitleBarView;

public interface SubjectTitleBarView extends CaBaseTitleBarView<SubjectTitleBarView> {

    SubjectTitleBarView showSave(boolean show);

    SubjectTitleBarView clickSave(View.OnClickListener onClickListener);
}
