/*
 * Shows HTML content fetched by GetOtherInfoPresenter in a web view under a titled toolbar.
 * onViewCreated first runs uiAction to find the web view and set the title, then passes 9 to the
 * presenter's getOtherInfo; when the presenter calls showOtherInfoUi, the content of its stored
 * bean is loaded into the web view. The nested Builder creates the fragment with an empty
 * arguments bundle and gives the page its tag.
 */
package com.welbelia.fun.handover.creator.defect.view.page;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.welbelia.fun.handoverv2.defect.view.base.PreDefectBaseFragment;
import com.welbelia.fun.handoverv2.defect.view.base.PreDefectFragmentBuilder;
import com.welbelia.hongkong.wheelock.utils.fun.handoverAppointment.presenter.GetOtherInfoPresenter;
import com.welbelia.hongkong.wheelock.utils.fun.handoverAppointment.view.inter.GetOtherInfoView;
import com.welbelia.utils.view.CaBaseWebview;
import com.newworld.R;

public class DefectCreatorSubmitWayDetailFragment extends PreDefectBaseFragment<GetOtherInfoView, GetOtherInfoPresenter> implements GetOtherInfoView {

    public static final String PAGE_TAG = "DefectCreatorSubmitWayDetailFragment";

    public static final String EXTRA_InboxMsgBean = "EXTRA_InboxMsgBean";

    /**
     * Assigned in findViews, so it stays null until onViewCreated has run uiAction.
     */
    CaBaseWebview mMsgWv;

    @NonNull
    @Override
    public GetOtherInfoPresenter createPresenter() {
        return new GetOtherInfoPresenter();
    }

    public void uiAction() {
        findViews(getView());
        initUI();
    }

    public void dataAction() {
        initArgs();
    }

    private void initUI() {
        initViews();
        setOnInteractListener();
    }

    /**
     * view is getView(), which is non-null here because onViewCreated runs after onCreateView has
     * returned the inflated layout; the id must exist in that layout.
     */
    private void findViews(View view) {
        mMsgWv=view.findViewById(R.id.ContentWv_prehandover_creator_fragment_submit_way_detail);
    }

    private void initViews() {
        // mToolBarManager is inherited from the base fragment; the title comes from a string
        // resource.
        mToolBarManager.setTitle(getString(R.string.fua_Follow_up_Method));
    }

    private void setOnInteractListener() {

    }

    private void initArgs() {

    }


    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        dataAction();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.handoverv2_creator_fragment_submit_way_detail, container, false);
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();

    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        uiAction();
        // Must follow uiAction so that mMsgWv is set before showOtherInfoUi can load content into
        // it.
        presenter.getOtherInfo(9);
    }

    @Override
    public void showLoadingOtherInfoUi(int type) {

    }

    /**
     * Ignores the type argument and reads the content from the presenter's bean, so it relies on
     * the presenter having stored that bean before calling back.
     */
    @Override
    public void showOtherInfoUi(int type) {
       String value = presenter.getOtherInfoBean().getContent();
       mMsgWv.loadHtmlContent(value);
    }

    @Override
    public void showFailOtherInfoUi(int type) {

    }

    @Override
    public void showEmptyOtherInfoUi(int type) {

    }

    public static class Builder extends PreDefectFragmentBuilder<DefectCreatorSubmitWayDetailFragment> implements Parcelable {



        @Override
        public String getPageTag() {
            return PAGE_TAG;
        }

        /**
         * Puts an empty bundle on the fragment, so getArguments() is non-null although no keys are
         * stored.
         */
        @Override
        public DefectCreatorSubmitWayDetailFragment create() {
            DefectCreatorSubmitWayDetailFragment fragment = new DefectCreatorSubmitWayDetailFragment();

            Bundle argument = new Bundle();
            fragment.setArguments(argument);
            return fragment;
        }

        public Builder(Context context) {
            super(context);
        }


        public Builder() {
        }

        /**
         * Nothing is written to or read from the parcel, so a restored builder is the same as one
         * from the no-arg constructor.
         */
        public static final Creator<Builder> CREATOR = new Creator<Builder>() {
            @Override
            public Builder createFromParcel(Parcel in) {
                return new Builder();
            }

            @Override
            public Builder[] newArray(int size) {
                return new Builder[size];
            }
        };

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
        }


    }
}
