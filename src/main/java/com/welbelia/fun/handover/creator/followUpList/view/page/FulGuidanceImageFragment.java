/*
 * Displays one full-screen guide image whose drawable id comes from the fragment's arguments, and
 * closes the hosting activity when the image is tapped. The layout is inflated in onCreateView,
 * its root is cached in onViewCreated, and onActivityCreated, which runs after both, reads the
 * arguments and sets up the ImageView.
 */
package com.welbelia.fun.handover.creator.followUpList.view.page;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.welbelia.Module.moduleImpl.view.base.CaBaseViewFragment;
import com.welbelia.utils.view.OnDebouncedClickListener;
import com.newworld.R;

public final class FulGuidanceImageFragment extends CaBaseViewFragment {
    /**
     * Despite the key text, this key holds an int drawable resource id, as written by the pager
     * adapter.
     */
    public static final String ARGS_IMAGE_RES_ID = "fragment.image_url";
    public static final String ARGS_ALL_IMAGE_URL = "fragment.image_urls";
    public static final String ARGS_IMAGE_POSITION = "fragment.image_position";

    private View mView;

    @Override
    public final View onCreateView(LayoutInflater inflater,
                                   @Nullable ViewGroup container,
                                   @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.ful_creator_fragment_guidance_image, container, false);
    }

    @Override
    public final void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Cached for onActivityCreated, which runs later in the lifecycle and finds the image
        // through it.
        mView = getView();
    }

    @Override
    public final void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        Bundle bundle = getArguments();
        // Without arguments the image view is left as inflated, with no image and no click
        // handler.
        if (bundle == null) {
            return;
        }

        // Bundle.getInt returns 0 when the key is absent.
        int resId = bundle.getInt(ARGS_IMAGE_RES_ID);
        bundle.getInt(ARGS_IMAGE_POSITION);

        ImageView imageView = mView.findViewById(R.id.iv_ful_fragment_guidance_image);
        imageView.setImageResource(resId);
        // Tapping the image closes the whole activity, not just this page, so the guide ends from
        // any of its pages.
        imageView.setOnClickListener(new OnDebouncedClickListener() {
            @Override
            public void onDebouncedClick(View v) {
                super.showMethodPathInLogCat();
                getActivity().finish();
            }
        });
    }


}
