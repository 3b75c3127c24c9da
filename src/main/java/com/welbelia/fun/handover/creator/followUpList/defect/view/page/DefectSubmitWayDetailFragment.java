/*
 * Fragment page that shows the follow-up method detail as HTML inside a web view. When its view is
 * created it binds the web view, sets the toolbar title and asks the presenter for info of type 9.
 * The presenter then calls showOtherInfoUi, which reads the content held by the presenter's bean
 * and loads it into the web view. The nested Builder carries no data: create() attaches an empty
 * arguments bundle, and the parcel round trip writes and reads nothing.
 */
package com.welbelia.fun.handover.creator.followUpList.defect.view.page;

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

import com.welbelia.hongkong.wheelock.utils.fun.followUpList.defect.view.base.RepairBaseFragment;
import com.welbelia.hongkong.wheelock.utils.fun.followUpList.defect.view.base.RepairFragmentBuilder;
import com.welbelia.hongkong.wheelock.utils.fun.handoverAppointment.presenter.GetOtherInfoPresenter;
import com.welbelia.hongkong.wheelock.utils.fun.handoverAppointment.view.inter.GetOtherInfoView;
import com.welbelia.utils.view.CaBaseWebview;
import com.newworld.R;

/**
 * 跟進方法詳情 .
 */

public class DefectSubmitWayDetailFragment extends RepairBaseFragment<GetOtherInfoView, GetOtherInfoPresenter> implements GetOtherInfoView {
    public static final String EXTRA_InboxMsgBean = "EXTRA_InboxMsgBean";
    public static final String PAGE_TAG = DefectSubmitWayDetailFragment.class.getSimpleName();

    /**
     * Assigned in findViews during onViewCreated and null before then. Any presenter callback that
     * loads content must therefore come after binding.
     */
    CaBaseWebview mMsgWv;

    @NonNull
    @Override
    public GetOtherInfoPresenter createPresenter() {
        return new GetOtherInfoPresenter();
    }

    /**
     * The content is taken from the presenter's stored bean, not derived from infoType. The bean
     * must already be filled when this callback runs.
     */
    @Override
    public void showOtherInfoUi(int infoType) {
        //设置数据
        String content = presenter.getOtherInfoBean().getContent();
        mMsgWv.loadHtmlContent(content);
    }

    @Override
    public void showLoadingOtherInfoUi(int type) {

    }

    @Override
    public void showEmptyOtherInfoUi(int type) {

    }

    @Override
    public void showFailOtherInfoUi(int type) {

    }

    @Override
    public void onAttach(Activity context) {
        super.onAttach(context);
        // dataAction runs before onCreateView, so it must not use mMsgWv or any other view.
        dataAction();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fua_creator_fragment_submit_way_detail, container, false);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // uiAction must run before the request below, so the web view exists when showOtherInfoUi
        // loads the result.
        uiAction();

        //获取数据
        presenter.getOtherInfo(9);
    }

    public void dataAction() {
        initArgs();
    }

    private void initArgs() {

    }

    public void uiAction() {
        findViews(getView());
        initUI();
    }

    private void findViews(View view) {
        mMsgWv = view.findViewById(R.id.ContentWv_fua_fragment_submit_way_detail);
    }

    private void initUI() {
        initViews();
        setOnInteractListener();
    }

    private void initViews() {
        // The title comes from a string resource, so it follows the device language.
        mToolBarManager.setTitle(getString(R.string.fua_Follow_up_Method));
    }

    private void setOnInteractListener() {

    }


    /**
     * 一定要加静态!!!
     */
    public static class Builder extends RepairFragmentBuilder<DefectSubmitWayDetailFragment> implements Parcelable {

        public Builder(Context context) {
            super(context);
        }

        public Builder() {

        }

        @Override
        public DefectSubmitWayDetailFragment create() {
            DefectSubmitWayDetailFragment defectSubmitWayDetailFragment = new DefectSubmitWayDetailFragment();
            // An empty bundle still gives the fragment non-null arguments for any code that reads
            // them.
            defectSubmitWayDetailFragment.setArguments(new Bundle());
            return defectSubmitWayDetailFragment;
        }

        @Override
        public String getPageTag() {
            return PAGE_TAG;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {

        }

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
    }
}
