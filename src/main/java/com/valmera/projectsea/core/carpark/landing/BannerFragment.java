/*
 * Shows one landing-page banner, built from a BannerViewModel passed in the fragment arguments
 * under the key "banner". onAttach takes the host as the click callback. onCreateView reads the
 * arguments, inflates the layout and binds the views with ButterKnife. onViewCreated then fills
 * those views in showBanner, and onDestroyView releases the bindings. The host must be a
 * CarParkLandingActivity that also implements BannerClickCallback, or one of the casts throws
 * ClassCastException.
 */
package com.valmera.projectsea.core.carpark.landing;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.bumptech.glide.Glide;
import com.valmera.projectsea.R;
import com.valmera.projectsea.common.content.AppPatchManager;
import com.valmera.projectsea.common.util.ObjectUtil;
import com.valmera.projectsea.common.util.ResUtil;
import com.valmera.projectsea.common.view.listener.OnSingleClickListener;

import unnamed.BannerViewModel;

public class BannerFragment extends Fragment {

    /**
     * Set in onCreateView from getActivity(), then checked by ResUtil before Glide is given its
     * application context.
     */
    public CarParkLandingActivity activity;
    public BannerViewModel bannerInfo;
    public BannerClickCallback callback;
    public View rootView;

    /**
     * These views are filled by ButterKnife.bind in onCreateView and set back to null by
     * unbinder.unbind in onDestroyView, so they may only be touched between those two calls.
     */
    @BindView(R.id.iv_carpark_landing_banner) ImageView bannerView;
    @BindView(R.id.lo_carpark_landing_banner_without_button) View withoutButtonView;
    @BindView(R.id.tv_carpark_landing_banner_without_button_title) TextView withoutButtonTitleView;
    @BindView(R.id.tv_carpark_landing_banner_without_button_subtitle) TextView withoutButtonSubtitleView;
    @BindView(R.id.lo_carpark_landing_banner_with_button) View withButtonView;
    @BindView(R.id.tv_carpark_landing_banner_with_button_title) TextView withButtonTitleView;
    @BindView(R.id.tv_carpark_landing_banner_with_button_subtitle) TextView withButtonSubtitleView;
    @BindView(R.id.btn_carpark_landing_banner_with_button) Button actionButton;

    public Unbinder unbinder;

    /**
     * Does nothing when there is no banner model, for example when no "banner" argument was
     * passed. The placeholder shows until Glide finishes loading, and the image load is skipped if
     * ResUtil rejects the activity as a Glide context.
     */
    private void showBanner() {
        if (bannerInfo != null) {
            if (ResUtil.isValidContextForGlide(activity)) {
                Glide.with(activity.getApplicationContext())
                        .load(AppPatchManager.getInstance().getImagePath(bannerInfo.getImage()))
                        .placeholder(R.drawable.placeholder)
                        .into(bannerView);
            }
            // A banner with button text shows the button layout, otherwise the plain one
            if (!ObjectUtil.isNull(bannerInfo.getButtonText())) {
                withoutButtonView.setVisibility(View.GONE);
                withButtonView.setVisibility(View.VISIBLE);
                withButtonTitleView.setText(bannerInfo.getTitle());
                withButtonSubtitleView.setText(bannerInfo.getSubtitle());
                actionButton.setText(bannerInfo.getButtonText());
                // Reports the banner's type and car park to the callback set in onAttach.
                // OnSingleClickListener delivers the tap through onSingleClick.
                actionButton.setOnClickListener(new OnSingleClickListener() {
                    @Override
                    public void onSingleClick(View v) {
                        callback.onBannerClick(bannerInfo.getType(), bannerInfo.getCarpark());
                    }
                });
            } else {
                withoutButtonView.setVisibility(View.VISIBLE);
                withButtonView.setVisibility(View.GONE);
                withoutButtonTitleView.setText(bannerInfo.getTitle());
                withoutButtonSubtitleView.setText(bannerInfo.getSubtitle());
            }
        }
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // Ties this fragment to its host: attaching it to a context that does not implement
        // BannerClickCallback throws ClassCastException here.
        callback = (BannerClickCallback) context;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        activity = (CarParkLandingActivity) getActivity();

        if (getArguments() != null) {
            // The key must match the one the creator used in the arguments Bundle; a missing key
            // leaves bannerInfo null, and showBanner then shows nothing.
            bannerInfo = (BannerViewModel) getArguments().getSerializable("banner");
        }

        // Passes false because the fragment manager adds the returned view to the container
        // itself.
        rootView = inflater.inflate(R.layout.carpark_landing_banner, container, /* attachToRoot = */ false);

        unbinder = ButterKnife.bind(this, rootView);

        return rootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Sets the bound views to null. A second unbind throws IllegalStateException, so it runs
        // once per created view.
        unbinder.unbind();
        rootView = null;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Called here rather than in onCreateView's caller so that every bound view already exists
        // when it is filled.
        showBanner();
    }
}
