/*
 * Base presenter that holds its view only through a weak reference. attach sets the view, dettach
 * clears it, and getView returns the view or null. The constructor runs injection through a newly
 * built presenter component.
 */
package com.velnevia.lib.base.coreModel.base;

import com.velnevia.lib.base.dagger.component.DaggerPresenterComponent;

import java.lang.ref.WeakReference;

/**
 * 基类的BasePresenter
 *
 */

public class BasePresenter {
    /**
     * This is null before attach and after dettach, and getView checks for that case.
     */
    public WeakReference<BaseView> view = null;

    public BasePresenter(){
        DaggerPresenterComponent.builder().build().inject(this);
    }

    public void attach(BaseView v) {
        this.view = new WeakReference<BaseView>(v);
    }

    public void dettach() {
        if (view != null) {
            // The reference is cleared before it is dropped, so any other holder of this reference
            // object also stops seeing the view.
            view.clear();
            view = null;
        }
    }

    public BaseView getView() {
        if (view != null) {
            return view.get();
        } else {
            return null;
        }
    }
}
