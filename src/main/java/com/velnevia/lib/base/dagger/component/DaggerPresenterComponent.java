/*
 * Implements PresenterComponent with no modules. builder().build() and create() each return a new
 * PresenterComponentImpl. Its inject body is empty, so injecting a BasePresenter sets nothing on
 * it.
 */
package com.velnevia.lib.base.dagger.component;

import com.velnevia.lib.base.coreModel.base.BasePresenter;

import dagger.internal.DaggerGenerated;

@DaggerGenerated
public final class DaggerPresenterComponent {

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Same result as builder().build(), with a fresh instance on each call.
   */
  public static PresenterComponent create() {
    return new Builder().build();
  }

  public static final class Builder {
    public Builder() {
    }

    public PresenterComponent build() {
      return new PresenterComponentImpl();
    }
  }

  public static final class PresenterComponentImpl implements PresenterComponent {
    public final PresenterComponentImpl self = this;

    public PresenterComponentImpl() {
    }

    @Override
    public void inject(BasePresenter presenter) {

    }
  }
}
