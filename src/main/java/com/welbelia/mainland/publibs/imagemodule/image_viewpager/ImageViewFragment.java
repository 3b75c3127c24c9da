/*
 * Builds its view in code, with no layout file, and loads the argument's URL into a touch image
 * view that fills its parent.
 */
package com.welbelia.mainland.publibs.imagemodule.image_viewpager;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.welbelia.utils.imageUtils.ImageBuilder;
import com.welbelia.utils.view.TouchImageView;

/**
 * One page of the image pager: the image of its "fragment.image_url" argument, zoomable.
 */
public class ImageViewFragment extends Fragment {

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The view is created here on every call, so nothing of an earlier view is kept across
        // view re-creation.
        TouchImageView imageView = new TouchImageView(inflater.getContext());
        imageView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        // With no arguments, or no string under the key, the page keeps an empty image view rather
        // than failing.
        String url = getArguments() == null ? null : getArguments().getString("fragment.image_url");
        if (url != null) {
            // FIT_CENTER shows the whole image, scaled to fit inside the view.
            new ImageBuilder().setImageScaleType(ImageView.ScaleType.FIT_CENTER).display(imageView, url);
        }
        return imageView;
    }
}
