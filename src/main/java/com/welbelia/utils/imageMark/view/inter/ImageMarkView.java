package com.welbelia.utils.imageMark.view.inter;

import com.welbelia.utils.imageMark.model.bean.ImageMarkResultObj;

import rx.Observable;

/**
 * A page that opens the image marking screen on a picture and takes back its result.
 */
public interface ImageMarkView {
    Observable<ImageMarkResultObj> createImageMarkResultObservable();

    void startImageMark(String imagePath);
}
