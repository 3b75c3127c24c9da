/*
 * Declares a title bar that a page controls: buttons for report, save, submit and title clicks,
 * visibility, title text, and access to the underlying Toolbar and title TextView. Most setters
 * return the bar itself so calls chain, e.g.
 * init().setTitle(id).showSave(true).clickSave(listener). It extends no other interface.
 */
package com.welbelia.hongkong.wheelock.utils.fun.handoverAppointment.view.inter;

import androidx.appcompat.widget.Toolbar;
import android.widget.TextView;
import android.view.View;
import com.welbelia.utils.mvp.BaseView;

/**
 * What the presenters ask of the page that implements HoaTitleBarView.
 */
public interface HoaTitleBarView {
    HoaTitleBarView clickReport(View.OnClickListener listener);

    HoaTitleBarView clickSave(View.OnClickListener listener);

    HoaTitleBarView clickSubmitTv(View.OnClickListener listener);

    HoaTitleBarView clickTitle(View.OnClickListener listener);

    void dismissToolBarView();

    TextView getTitleView();

    Toolbar getToolbar();

    HoaTitleBarView init();

    void renew();

    HoaTitleBarView setSubmitEnable(boolean enable);

    HoaTitleBarView setTitle(String str);

    /**
     * Overload of setTitle that takes an int instead of a string.
     */
    HoaTitleBarView setTitle(int id);

    HoaTitleBarView showReport(boolean isShow);

    HoaTitleBarView showSave(boolean isShow);

    HoaTitleBarView showSubmitTv(boolean isShow);

    void showToolBarView();

}
