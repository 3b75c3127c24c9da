package com.bramerel.positioning.positioning;

import com.valmera.projectsea.core.base.LoadDataView;

/**
 * A one-field page's view (the email page, and through wm1 the forgot password page): the next
 * button and the end of its request.
 */
public interface tm1 extends LoadDataView {

    void enableNext();

    void disableNext();

    void onComplete();
}
