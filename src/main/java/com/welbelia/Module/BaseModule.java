package com.welbelia.Module;

import java.util.Locale;

/**
 * A feature module that a host app shows in one of its fragment containers (or, formerly, as an
 * activity of its own) and drives through its life.
 */
public interface BaseModule {
    void displayInFragment(int containerId);

    void displayInFragment(int containerId, OnModuleFragmentListener listener);

    @Deprecated
    void displayAsActivity();

    void reAttach();

    void popBack();

    void destroy();

    void changeLanguageMode(Locale languageMode);
}
