/*
 * Callbacks a subject page implements so that back presses and activity results can be passed on
 * to it.
 */
package com.welbelia.fun.handover.workTrayIssue.subject.view.inter;

import android.content.Intent;

public interface SubjectBaseView {

    /**
     * @return 如果back被消化，返回true，否则false
     */
    boolean onBackPressed();
    void onActivityResult(int requestCode, int resultCode, Intent data);
}
