package com.welbelia.hongkong.wheelock.utils.fun.malfunction.finishV2.view.interf;

import com.welbelia.utils.mvp.BaseView;

/**
 * What the presenters ask of the page that implements FinishV2View.
 */
public interface FinishV2View extends
        BaseView {
    String getResString(int resId);

    void go2PdfPage(String url);

    void toast(String msg);
}
