/*
 * LinearLayout base whose presenter follows the window lifecycle. onAttachedToWindow creates the
 * presenter the first time and attaches this layout as its view, and onDetachedFromWindow detaches
 * it again. The presenter stays in its field across detach, so taking the layout out of a window
 * and putting it back reuses the same presenter.
 */
package com.welbelia.utils.mvp.layout;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import com.welbelia.utils.mvp.BasePresenter;
import com.welbelia.utils.mvp.BaseView;

/**
 * A LinearLayout with a presenter, attached to it while the layout is in a window.
 */
public abstract class MvpLinearLayout<V extends BaseView, P extends BasePresenter<V>> extends LinearLayout {
    protected P presenter;

    public MvpLinearLayout(Context context) {
        super(context);
    }

    public MvpLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MvpLinearLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public MvpLinearLayout(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    @NonNull
    public abstract P createPresenter();

    public P getPresenter() {
        return presenter;
    }

    @SuppressWarnings("unchecked")
    public V getMvpView() {
        // Unchecked cast: a subclass must implement V, or using the returned view throws
        // ClassCastException.
        return (V) this;
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Made only on the first attach; every later attach hands the same presenter this view
        // again.
        if (presenter == null) {
            presenter = createPresenter();
        }
        presenter.attachView(getMvpView());
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (presenter != null) {
            // Layouts have no retained-instance mode, so false is always passed.
            presenter.detachView(false);
        }
    }
}
