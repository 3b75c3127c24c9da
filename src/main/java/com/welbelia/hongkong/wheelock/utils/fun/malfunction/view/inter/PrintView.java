package com.welbelia.hongkong.wheelock.utils.fun.malfunction.view.inter;

import com.welbelia.utils.mvp.BaseView;

/**
 * What the presenters ask of the page that implements PrintView.
 */
public interface PrintView extends
        BaseView {
    void startPrintV2(String data);
}
