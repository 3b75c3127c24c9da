/*
 * Shows one guidance image inside the pager and closes the host activity when it is tapped. It
 * reads the drawable id and page index from its arguments, which the guidance adapter fills using
 * the keys declared here.
 */
package com.welbelia.fun.handover.creator.defectceator.view.page;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.welbelia.Module.moduleImpl.view.base.CaBaseViewFragment;
import com.welbelia.utils.view.OnDebouncedClickListener;
import com.newworld.R;

public final class HandoverCreatorGuidanceImageFragment extends CaBaseViewFragment {
    public static final String ARGS_IMAGE_RES_ID = "fragment.image_url";
    public static final String ARGS_IMAGE_POSITION = "fragment.image_position";
    public static final String ARGS_ALL_IMAGE_URL = "fragment.image_urls";

    private View mView;

    @Override
    public final View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.handoverv2_creator_fragment_guidance_image,container,false);
    }

    @Override
    public final void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Kept for onActivityCreated, which the fragment lifecycle runs after onViewCreated, to
        // look up the image view.
        mView = getView();
    }


    @Override
    public final void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        final Bundle bundle = getArguments();
        // Arguments are absent when the adapter had no pages; the image then stays as the layout
        // defines it and gets no click handler.
        if (bundle == null) {
            return;
        }

        int imgResId = bundle.getInt(ARGS_IMAGE_RES_ID);
        int position = bundle.getInt(ARGS_IMAGE_POSITION);

        ImageView imageView = mView.findViewById(R.id.iv_prehandover_creator_fragment_guidance_image);
        imageView.setImageResource(imgResId);
        // Tapping the image finishes the whole activity, ending the guidance flow from any page.
        imageView.setOnClickListener(new OnDebouncedClickListener() {
            @Override
            public void onDebouncedClick(View v) {
                super.showMethodPathInLogCat();
                getActivity().finish();

            }
        });
    }
}
