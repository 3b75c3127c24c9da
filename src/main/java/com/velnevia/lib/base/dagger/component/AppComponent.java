/*
 * Singleton-scoped Dagger component, built from ApplicationModule, that gives callers that
 * module's Context.
 */
package com.velnevia.lib.base.dagger.component;

import android.content.Context;

import com.velnevia.lib.base.dagger.module.ApplicationModule;

import dagger.Component;

import javax.inject.Singleton;

@Singleton
@Component(modules = ApplicationModule.class)
public interface AppComponent {

    Context getContext();
}
