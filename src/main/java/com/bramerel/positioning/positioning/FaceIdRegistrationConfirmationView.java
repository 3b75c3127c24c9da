package com.bramerel.positioning.positioning;

import com.valmera.projectsea.core.base.LoadDataView;

/**
 * The face ID confirmation screen: the loading callbacks and the end of a picture's upload.
 */
public interface FaceIdRegistrationConfirmationView extends LoadDataView {

    void onComplete();
}
