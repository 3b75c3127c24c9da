/*
 * Dagger component with no modules; its one method injects members into a BasePresenter.
 */
package com.velnevia.lib.base.dagger.component;

import com.velnevia.lib.base.coreModel.base.BasePresenter;

import dagger.Component;

@Component
public interface PresenterComponent {

    void inject (BasePresenter basePresenter);
}
