/*
 * Module that keeps the Context passed to its constructor and provides that same object to the
 * graph. A null Context fails Dagger's not-null check when it is requested.
 */
package com.velnevia.lib.base.dagger.module;

import android.content.Context;

import dagger.Module;
import dagger.Provides;

@Module
public class ApplicationModule {

    public final Context context;

    public ApplicationModule(Context context) {
        this.context = context;
    }

    @Provides public Context provideContext() {
        return context;
    }

}
