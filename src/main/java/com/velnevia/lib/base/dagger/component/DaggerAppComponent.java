/*
 * Builds the AppComponent. Callers hand an ApplicationModule to the Builder, and build checks that
 * one was set. The finished component then asks that module for its Context on each getContext
 * call, with no caching in between.
 */
package com.velnevia.lib.base.dagger.component;

import android.content.Context;

import com.velnevia.lib.base.dagger.module.ApplicationModule;
import com.velnevia.lib.base.dagger.module.ApplicationModule_ProvideContextFactory;

import dagger.internal.DaggerGenerated;
import dagger.internal.Preconditions;

@DaggerGenerated
public final class DaggerAppComponent {

  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    public ApplicationModule module;

    public Builder() {
    }

    public Builder applicationModule(ApplicationModule module) {
      // A null module is rejected here at once with NullPointerException, so build never receives
      // one.
      this.module = Preconditions.checkNotNull(module);
      return this;
    }

    public AppComponent build() {
      // Throws IllegalStateException if applicationModule was never called before build.
      Preconditions.checkBuilderRequirement(module, ApplicationModule.class);
      return new AppComponentImpl(module);
    }
  }

  public static final class AppComponentImpl implements AppComponent {
    public final AppComponentImpl self = this;

    public final ApplicationModule module;

    public AppComponentImpl(ApplicationModule moduleParam) {

      this.module = moduleParam;

    }

    @Override
    public Context getContext() {
      // The call goes through the factory's static method, which also rejects a null Context
      // coming from the module.
      return ApplicationModule_ProvideContextFactory.provideContext(module);
    }
  }
}
