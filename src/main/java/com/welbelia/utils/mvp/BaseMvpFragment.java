/*
 * Base for fragments that have a presenter tied to the fragment's view lifecycle. onViewCreated
 * creates the presenter the first time and attaches this fragment as the view, and onDestroyView
 * detaches it again. Because the presenter lives in a field, it survives a destroyed and recreated
 * view as long as the fragment instance itself survives.
 */
package com.welbelia.utils.mvp;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.welbelia.utils.fragment.BaseFragment;

/**
 * A page with a presenter: the presenter is made once and attached to this view while the page's
 * view exists.
 */
public abstract class BaseMvpFragment<V extends BaseView, P extends BasePresenter<V>> extends BaseFragment {
    protected P presenter;

    @NonNull
    public abstract P createPresenter();

    public P getPresenter() {
        return presenter;
    }

    @SuppressWarnings("unchecked")
    public V getMvpView() {
        // Unchecked cast: a subclass must itself implement V, or callers get a ClassCastException
        // when they use the view.
        return (V) this;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Created only once per fragment instance; each new view is attached to the same presenter
        // again.
        if (presenter == null) {
            presenter = createPresenter();
        }
        presenter.attachView(getMvpView());
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (presenter != null) {
            // The retain flag tells the presenter whether this fragment instance is kept across
            // configuration changes.
            presenter.detachView(getRetainInstance());
        }
    }
}
