package com.bramerel.positioning.positioning;

import com.valmera.projectsea.core.base.LoadDataView;

/**
 * The option loading screen: the loading callbacks and the end of the option fetch.
 */
public interface GetOptionView extends LoadDataView {

    void onComplete();
}
