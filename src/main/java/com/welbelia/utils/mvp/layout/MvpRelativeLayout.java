/*
 * RelativeLayout base whose presenter follows the window lifecycle. onAttachedToWindow creates the
 * presenter the first time and attaches this layout as its view, and onDetachedFromWindow detaches
 * it. The presenter stays in its field after detach, so re-adding the layout to a window reuses
 * the same presenter and whatever state it holds.
 */
package com.welbelia.utils.mvp.layout;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;

import com.welbelia.utils.mvp.BasePresenter;
import com.welbelia.utils.mvp.BaseView;

/**
 * A RelativeLayout with a presenter, attached to it while the layout is in a window.
 */
public abstract class MvpRelativeLayout<V extends BaseView, P extends BasePresenter<V>> extends RelativeLayout {
    protected P presenter;

    public MvpRelativeLayout(Context context) {
        super(context);
    }

    public MvpRelativeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MvpRelativeLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public MvpRelativeLayout(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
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
        // Made only on the first attach; a layout that is detached and attached again keeps its
        // presenter.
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
