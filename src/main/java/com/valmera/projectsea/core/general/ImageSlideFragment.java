/*
 * Displays one image inside a fragment, configured entirely from its arguments. These give an
 * optional scale type, background colour and equal top and bottom padding, and then the image at
 * image_url is loaded through loadImageGlide with a placeholder. The view binding made in
 * onCreateView is released in onDestroyView.
 */
package com.valmera.projectsea.core.general;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.valmera.projectsea.R;
import com.valmera.projectsea.base.utils.ImageUtilKt;
import com.valmera.projectsea.common.util.ResUtil;

public class ImageSlideFragment extends Fragment {

    public Context context;
    public Unbinder unbinder;
    public View rootView;

    @BindView(R.id.iv_image_slide)
    ImageView imageView;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);

        context = getActivity();
        rootView = inflater.inflate(R.layout.image_slide, container, false);
        // The unbinder is kept so onDestroyView can clear the bound view.
        unbinder = ButterKnife.bind(this, rootView);

        // Without arguments, or when the activity is not usable by Glide, the inflated view is
        // returned unstyled and empty.
        if (getArguments() != null && ResUtil.isValidContextForGlide(context)) {
            if (getArguments().containsKey("scale_type")) {
                // scale_type must hold an ImageView.ScaleType, and bg_color must be a string
                // Color.parseColor accepts, such as #RRGGBB.
                imageView.setScaleType((ImageView.ScaleType) getArguments().getSerializable("scale_type"));
            }
            if (getArguments().containsKey("bg_color")) {
                imageView.setBackgroundColor(Color.parseColor(getArguments().getString("bg_color")));
            }
            if (getArguments().containsKey("padding_top_bottom")) {
                imageView.setPadding(0, getArguments().getInt("padding_top_bottom", 0),
                        0, getArguments().getInt("padding_top_bottom", 0));
            }
            ImageUtilKt.loadImageGlide(imageView, getArguments().getString("image_url"), null, R.drawable.placeholder, null, null);
        }
        return rootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinding drops the image view reference, and rootView is cleared along with it.
        unbinder.unbind();
        rootView = null;
    }
}
