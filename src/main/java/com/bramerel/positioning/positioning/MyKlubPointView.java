package com.bramerel.positioning.positioning;

import com.valmera.projectsea.core.base.LoadDataView;

/**
 * The my KLUB points screen: the loading callbacks and the loaded points.
 */
public interface MyKlubPointView extends LoadDataView {

    void setKlubPointBucket(MyKlubPointDisplayModel responseModel);
}
