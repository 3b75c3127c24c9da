/*
 * Contract for a page embedded in the subject container, which receives activity results and back
 * presses.
 */
package com.welbelia.fun.handoverv2.workTrayIssue.subject.view.inter;

import android.content.Intent;

public interface SubjectBaseView {

    /**
     * 如果为页面内嵌的Activity时，需要页面响应此回调
     * */
    public void onActivityResult(int requestCode, int resultCode, Intent data);

    public boolean onBackPressed();

}
