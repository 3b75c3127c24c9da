package com.welbelia.utils.widget;

import android.content.Context;
import android.util.AttributeSet;

import com.welbelia.utils.imageMark.view.inter.ImageMarkView;
import com.welbelia.utils.widget.multiImageView.model.bean.MultiImageBean;
import com.welbelia.utils.widget.multiImageView.view.MultiImageLy;

/**
 * The multi-image grid whose local images open the page's image marking (ImageMarkView) when
 * tapped; server images and pages without marking show the images full screen.
 */
public class MultiImageMarkView extends MultiImageLy {

    private ImageMarkView mImageMarkView;

    public MultiImageMarkView(Context context) {
        super(context);
    }

    public MultiImageMarkView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setImageMarkView(ImageMarkView imageMarkView) {
        mImageMarkView = imageMarkView;
    }

    @Override
    public void onImageBtnClick(int position, int count) {
        MultiImageBean bean = getImageBean(position);
        if (mImageMarkView != null && bean != null && bean.getFlag() == MultiImageBean.FLAG_LOCAL) {
            mImageMarkView.startImageMark(bean.getPath());
            return;
        }
        super.onImageBtnClick(position, count);
    }
}
