package com.welbelia.access.fun.accessControl.view.inter;

import android.content.Context;

/**
 * Pages of the access control module: a page and its container both open the prize record list.
 */
public interface AcPageView {
    void showPrizeRecordList(Context context);
}
