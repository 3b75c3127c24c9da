/*
 * Runs the page for adding a repair remark. The page has a text field capped at 500, a live
 * counter and a "to all" checkbox whose visibility and default depend on the staff role. The
 * toolbar's submit button reads the checkbox, the trimmed text, and the defect id and role from
 * the arguments, then calls presenter.submitRemark. On success the host activity's result is set
 * to OK and the page is popped. Views are bound in onCreateView, before onViewCreated runs
 * uiAction to configure them. Builder writes the defect id and role into the arguments.
 */
package com.welbelia.fun.handover.staff.followUpList.defect.view.page;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.welbelia.hongkong.wheelock.utils.fun.followUpList.defect.presenter.DefectSubmitRemarkOperatorPresenter;
import com.welbelia.hongkong.wheelock.utils.fun.followUpList.defect.view.base.RepairBaseFragment;
import com.welbelia.hongkong.wheelock.utils.fun.followUpList.defect.view.base.RepairFragmentBuilder;
import com.welbelia.hongkong.wheelock.utils.fun.followUpList.defect.view.inter.DefectSubmitRemarkOperatorView;
import com.welbelia.utils.resource.SysRes;
import com.welbelia.utils.view.EditTextByBytes;
import com.welbelia.utils.view.OnDebouncedClickListener;
import com.newworld.R;

/**
 * 维修备注对应UI类
 */
public class DefectSubmitRemarkFragment
        extends RepairBaseFragment<DefectSubmitRemarkOperatorView, DefectSubmitRemarkOperatorPresenter>
        implements DefectSubmitRemarkOperatorView {

    /**
     * When visible, lets the user choose whether the remark applies to all; it is forced on for
     * one role.
     */
    CheckBox mToAllCb;
    EditTextByBytes mTextContentEt;
    TextView mTextContentCountTv;
    public static final String PAGE_TAG = DefectSubmitRemarkFragment.class.getSimpleName();
    /**
     * Bundle key for the defect id, written by Builder.create and read on submit.
     */
    public static final String ARG_DefectId = "ARG_DefectBean";

    public DefectSubmitRemarkFragment() {
    }

    @NonNull
    @Override
    public DefectSubmitRemarkOperatorPresenter createPresenter() {
        return new DefectSubmitRemarkOperatorPresenter();
    }


    private void findViews(@NonNull View rootView) {
    }

    private void initArgs() {
    }

    private void initUI() {
        initViews();
        setOnInteractListener();
    }

    private void initViews() {

        getToolBarManager().setTitle(R.string.ful_defect_Remark_title).showSubmit(true)
                .clickSubmit(new OnDebouncedClickListener() {
                    @Override
                    public void onDebouncedClick(View v) {
                        super.showMethodPathInLogCat();

                        // Read at click time, so the submission carries the current checkbox and
                        // text.
                        boolean isToAll = mToAllCb.isChecked();
                        String remarkContent = mTextContentEt.getText().toString().trim();
                        String defectId = getArguments().getString(ARG_DefectId);
                        // The role uses a literal key shared with Builder.create, so the two
                        // strings must match.
                        String appStaffRole = getArguments().getString("ARG_AppStaffRole");
                        presenter.submitRemark(defectId, remarkContent, isToAll, appStaffRole);
                    }
                });

        // The 500 cap matches the "/500" counter text set in setOnInteractListener.
        mTextContentEt.setMode2CalculateStringLength();
        mTextContentEt.setBytesLimit(500);
        // With role "4" the checkbox is hidden and checked, so every submit from that role sends
        // isToAll true. Any other role, or a missing one, sees the box and starts unchecked.
        boolean showToAll = "4".equals(getArguments().getString("ARG_AppStaffRole"));
        SysRes.setVisibleOrGone(mToAllCb, !showToAll);
        mToAllCb.setChecked(showToAll);


    }

    private void setOnInteractListener() {

        mTextContentEt.setListener(new EditTextByBytes.Listener() {
            @Override
            public void onTextChange(int count) {
                // Example: a count of 120 displays "120/500".
                String result = count + "/500";
                mTextContentCountTv.setText(result);
            }
        });

    }

    @Override
    public void closePage() {
        getContainerView().pageBack();
    }


    public void dataAction() {
        initArgs();
    }


    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);

        dataAction();
    }

    @Override
    public boolean onBackPressed() {
        // Hides the keyboard before the base class handles back.
        SysRes.showSoftInputOrNot(mTextContentEt, false);
        return super.onBackPressed();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The three fields are bound here, so they are set before onViewCreated calls uiAction,
        // which configures them.
        View rootView = inflater.inflate(R.layout.ful_defect_fragment_submit_remark, container, false);
        mToAllCb = rootView.findViewById(R.id.toAllCb_ful_defect_fragment_submit_remark);
        mTextContentCountTv = rootView.findViewById(R.id.contentCountTv_ful_defect_fragment_submit_remark);
        mTextContentEt = rootView.findViewById(R.id.contentEt_ful_defect_fragment_submit_remark);
        return rootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        uiAction();
    }

    @Override
    public void showSubmitRemarkSuccUi() {
        // Sets the result before popping, so the launching activity sees RESULT_OK.
        getActivity().setResult(Activity.RESULT_OK);
        closePage();
    }


    /**
     * Called from onViewCreated, after onCreateView has bound the fields.
     */
    public void uiAction() {
        findViews(getView());
        initUI();
    }


    /**
     * Builds the remark page from a staff role and a defect id. Being Parcelable, the builder can
     * be passed in a Bundle or Intent.
     */
    public static class Builder extends RepairFragmentBuilder<DefectSubmitRemarkFragment>
            implements Parcelable {

        private String mAppStaffRole;
        private String mDefectId;


        public static final Creator<Builder> CREATOR = new Creator<Builder>() {
            @Override
            public Builder createFromParcel(Parcel in) {
                return new Builder(in);
            }

            @Override
            public Builder[] newArray(int size) {
                return new Builder[size];
            }
        };

        public Builder(@NonNull Context context, @NonNull String appStaffRole, @NonNull String defectId) {
            super(context);
            mAppStaffRole = appStaffRole;
            mDefectId = defectId;

        }


        @NonNull
        @Override
        public DefectSubmitRemarkFragment create() {
            DefectSubmitRemarkFragment pageF = new DefectSubmitRemarkFragment();
            Bundle args = new Bundle();
            // Both entries are read back by the submit click handler and initViews.
            args.putString(ARG_DefectId, mDefectId);
            args.putString("ARG_AppStaffRole", mAppStaffRole);
            pageF.setArguments(args);
            return pageF;
        }

        @NonNull
        @Override
        public String getPageTag() {
            return PAGE_TAG;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(@NonNull Parcel dest, int flags) {
            // The write order, defect id then role, must match the reads in the parcel
            // constructor; the Context is not written.
            dest.writeString(mDefectId);
            dest.writeString(mAppStaffRole);
        }

        public Builder(@NonNull Parcel in) {
            super();
            mDefectId = in.readString();
            mAppStaffRole = in.readString();
        }

    }


}
