/*
 * Title bar with a save action. Both setters return the bar itself, so calls can be chained.
 */
package com.welbelia.fun.handover.workTrayIssue.subject.view.inter;

import android.view.View;

import com.welbelia.Module.moduleImpl.view.inter.CaBaseTitleBarView;

public interface SubjectTitleBarView extends CaBaseTitleBarView<SubjectTitleBarView> {
    SubjectTitleBarView clickSave(View.OnClickListener clickRightFun);
    SubjectTitleBarView showSave(boolean isShowSaveTv);
}
