/*
 * Dagger factory that yields the module's Context. The instance method get and the static
 * provideContext both call the module's provideContext. Both pass the result through a not-null
 * check.
 */
package com.velnevia.lib.base.dagger.module;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class ApplicationModule_ProvideContextFactory implements Factory<Context> {
  public final ApplicationModule module;

  public ApplicationModule_ProvideContextFactory(ApplicationModule module) {
    this.module = module;
  }

  @Override
  public Context get() {
    // Nothing is cached, so each get call asks the module again.
    return provideContext(module);
  }

  public static ApplicationModule_ProvideContextFactory create(ApplicationModule module) {
    return new ApplicationModule_ProvideContextFactory(module);
  }

  public static Context provideContext(ApplicationModule instance) {
    // Throws NullPointerException if the module returns null, and also if instance itself is null.
    return Preconditions.checkNotNullFromProvides(instance.provideContext());
  }
}
