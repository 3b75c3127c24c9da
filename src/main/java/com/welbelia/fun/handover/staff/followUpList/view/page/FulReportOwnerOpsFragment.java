/*
 * A screen for reporting a defect matter to its owner: the staff member types a remark of up to
 * 500 counted units and can open any attached image in an image-marking activity before
 * submitting. A presenter, built in onViewCreated from the staff role and matter id, holds the
 * shared argument object: the remark text and the list of owner images. The RemarkListAdapter
 * reads that list from the presenter on every call. Typing writes the remark back into the
 * argument, and the toolbar submit button hands off to the presenter. The presenter then calls
 * showReportOwnerSuccUi to close the page with RESULT_OK.
 */
package com.welbelia.fun.handover.staff.followUpList.view.page;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.welbelia.hongkong.wheelock.utils.fun.followUpList.defect.model.DefectServerInterface.ReportOwnerImage;
import com.welbelia.hongkong.wheelock.utils.fun.followUpList.defect.presenter.FulReportOwnerOpsPresenter;
import com.welbelia.hongkong.wheelock.utils.fun.followUpList.defect.view.inter.FulReportOwnerOpsView;
import com.welbelia.hongkong.wheelock.utils.fun.followUpList.view.base.FulBaseFragment;
import com.welbelia.hongkong.wheelock.utils.fun.followUpList.view.base.FulFragmentBuilder;
import com.welbelia.utils.imageMark.view.base.ImageMarkActivity;
import com.welbelia.utils.imageMark.view.inter.ImageMarkView;
import com.welbelia.utils.imageUtils.ImageBuilder;
import com.welbelia.utils.view.EditTextByBytes;
import com.welbelia.utils.view.OnDebouncedClickListener;
import com.newworld.R;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;

import rx.Observable;
import rx.functions.Action1;
import rx.functions.Func1;

import prinevio.Result;

public class FulReportOwnerOpsFragment extends FulBaseFragment implements FulReportOwnerOpsView, ImageMarkView {
    public static final String PAGE_TAG = "FulReportOwnerOpsFragment";

    /**
     * Created anew in each onViewCreated and detached in onDestroyView, so the views and listeners
     * set up in uiAction must only run after it exists.
     */
    private FulReportOwnerOpsPresenter mFulReportOwnerOpsPresenter;

    private LayoutInflater mLayoutInflater;
    private ImageView mIv;
    RecyclerView mRecyclerView;
    /**
     * Kept so that showFulMatterRemarkListUi can tell whether to create an adapter or just refresh
     * the existing one.
     */
    private RemarkListAdapter mRemarkListAdapter;
    EditTextByBytes mRemarkEt;
    TextView mTextSumTv;

    private void findViews(View fragmentRoot) {
        mLayoutInflater = LayoutInflater.from(getActivity());
        mIv = (ImageView) fragmentRoot.findViewById(R.id.iv_ful_defect_item_img_edit);
        mRecyclerView = (RecyclerView) fragmentRoot.findViewById(R.id.list_rv_ful_fragment_matter_report_creator);
        mRemarkEt = (EditTextByBytes) fragmentRoot.findViewById(R.id.remarkEt_ful_fragment_matter_report_creator);
        mTextSumTv = (TextView) fragmentRoot.findViewById(R.id.TextSumTv_ful_fragment_matter_report_creator);
    }

    /**
     * Holds the one thumbnail view of a row inflated from the image-edit item layout; obtain is
     * the only way the adapter creates it.
     */
    public static class RemarkVh extends RecyclerView.ViewHolder {
        ImageView image;

        public RemarkVh(View itemView) {
            super(itemView);
            image = (ImageView) itemView.findViewById(R.id.iv_ful_defect_item_img_edit);
        }

        public static RemarkVh obtain(LayoutInflater layoutInflater, ViewGroup viewGroup) {
            return newHolder(layoutInflater, viewGroup);
        }

        //---------------inner method-------------

        private static RemarkVh newHolder(LayoutInflater layoutInflater, ViewGroup viewGroup) {
            return new RemarkVh(
                    layoutInflater.inflate(R.layout.ful_defect_item_img_edit, viewGroup, false)
            );
        }
    }

    /**
     * Keeps no list of its own; every count and bind goes back to the presenter's argument, so
     * notifyDataSetChanged is enough to show changes made there.
     */
    public class RemarkListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

        private ArrayList<ReportOwnerImage> getReportOwnerImage() {
            return mFulReportOwnerOpsPresenter.getArg().getReportOwnerImage();
        }

        @Override
        public int getItemCount() {
            return getReportOwnerImage().size();
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            RemarkVh remarkVh = (RemarkVh) holder;

            ReportOwnerImage reportOwnerImage = getReportOwnerImage().get(position);

            // Caching is turned off so that an image changed by the marking screen is fetched
            // again rather than shown from a cached copy.
            new ImageBuilder()
                    .disableAllCache()
                    .display(remarkVh.image, reportOwnerImage.getImageUrl2SHow4Edit());

            remarkVh.itemView.setOnClickListener(new OnDebouncedClickListener() {
                @Override
                public void onDebouncedClick(View v) {
                    super.showMethodPathInLogCat();
                    // The position is read at click time rather than captured at bind time,
                    // because rows can move; NO_POSITION means the row is no longer backed by
                    // data, so the click is ignored.
                    if (holder.getAdapterPosition() == RecyclerView.NO_POSITION) {
                        return;
                    }
                    ReportOwnerImage reportOwnerImage = getReportOwnerImage().get(holder.getAdapterPosition());
                    go2EditImage(reportOwnerImage);
                }
            });
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
            return RemarkVh.obtain(mLayoutInflater, viewGroup);
        }
    }

    private String getRemarkStr() {
        return mRemarkEt.getText().toString();
    }

    private void go2EditImage(ReportOwnerImage reportOwnerImage) {
        // The presenter first resolves a local path for the image, then flatMap opens the marking
        // activity on that path and emits its result; errors from either step are only printed.
        mFulReportOwnerOpsPresenter.getLocalImageUrl(reportOwnerImage)
                .flatMap(new Func1<String, Observable<Result<FulReportOwnerOpsFragment>>>() {
                    @Override
                    public Observable<Result<FulReportOwnerOpsFragment>> call(String localImageUrl) {
                        return ImageMarkActivity.start4Result(
                                getActivity(), FulReportOwnerOpsFragment.this,
                                localImageUrl
                        );
                    }
                })
                .subscribe(new Action1<Result<FulReportOwnerOpsFragment>>() {
                    @Override
                    public void call(Result<FulReportOwnerOpsFragment> fulReportOwnerOpsFragmentResult) {
                        // Only a confirmed edit refreshes the list, through the fragment carried
                        // in the result; a cancelled edit leaves the list as it is.
                        if (fulReportOwnerOpsFragmentResult.resultCode() == Activity.RESULT_OK) {
                            fulReportOwnerOpsFragmentResult.targetUI()
                                    .showFulMatterRemarkListUi();
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        throwable.printStackTrace();
                    }
                });
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.ful_fragment_matter_report_creator,container, false);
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

    private void initUI() {
        initViews();
        setOnInteractListener();
    }

    private void initViews() {
        getToolBarManager().setTitle(R.string.ful_defect_matter_detail_btn_Report_to_Owner);

        mRemarkEt.setMode2CalculateStringLength();
        // The limit of 500 matches the "/500" shown in the counter text built in onTextChange.
        mRemarkEt.setBytesLimit(500);

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        mRecyclerView.setLayoutManager(linearLayoutManager);
        mRecyclerView.setNestedScrollingEnabled(false);
    }

    private void setOnInteractListener() {
        mRemarkEt.setListener(new EditTextByBytes.Listener() {
            @Override
            public void onTextChange(int bytesCount) {
                // With 37 units typed, for example, the counter reads "(37/500)".
                String string = "("+ bytesCount +"/500)";
                mTextSumTv.setText(string);

                // Submit is enabled only while the remark is non-empty, so a count of 0 disables
                // it again.
                getToolBarManager()
                        .setSubmitEnable(bytesCount > 0);

                // Every change is copied into the presenter's argument, so submit and a later
                // showArgUi see the latest text.
                mFulReportOwnerOpsPresenter
                        .getArg()
                        .setRemark(getRemarkStr());
            }
        });

        getToolBarManager()
                .showSubmitTv(true)
                .clickSubmitTv(new OnDebouncedClickListener() {
                    @Override
                    public void onDebouncedClick(View v) {
                        super.showMethodPathInLogCat();
                        mFulReportOwnerOpsPresenter.submit();
                    }
                });
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Built before uiAction because the listeners and showArgUi all call into the presenter.
        mFulReportOwnerOpsPresenter = new FulReportOwnerOpsPresenter(
                getAppStaffRole(),
                getMatterId()
        );
        mFulReportOwnerOpsPresenter.attachView(this);

        // The remark listener is registered here, before showArgUi appends the stored remark, so
        // any change callback from that append updates the counter and the submit state.
        uiAction();
        showArgUi();
    }

    @Override
    public void onAttach(Activity context) {
        super.onAttach(context);
        dataAction();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

        // Paired with the attachView in onViewCreated; the next onViewCreated builds a fresh
        // presenter.
        mFulReportOwnerOpsPresenter.detachView(true);
    }

    public void showArgUi() {
        mRemarkEt.append(mFulReportOwnerOpsPresenter.getArg().getRemark());

        showFulMatterRemarkListUi();
    }

    public void showFulMatterRemarkListUi() {
        // The adapter is made again if there is none yet or if the RecyclerView has lost it, for
        // example after the view was rebuilt; otherwise the existing one just re-reads the list.
        if (mRemarkListAdapter == null || mRecyclerView.getAdapter() == null) {
            mRemarkListAdapter = new RemarkListAdapter();
            mRecyclerView.setAdapter(mRemarkListAdapter);
        } else {
            mRemarkListAdapter.notifyDataSetChanged();
        }

    }

    @Override
    public void onResume() {
        super.onResume();
        // The page name passed here must equal the one in onPause so the start and end calls pair
        // up.
        MobclickAgent.onPageStart("\u5831\u544a\u696d\u4e3b");
        MobclickAgent.onResume(getActivity());
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd("\u5831\u544a\u696d\u4e3b");
        MobclickAgent.onPause(getActivity());
    }

    @Override
    public void showReportOwnerSuccUi() {
        Activity activity = getActivity();
        // The result is set before paging back so the hosting activity returns RESULT_OK to
        // whoever started it.
        activity.setResult(Activity.RESULT_OK);
        getContainerView().pageBack();
    }

    @Override
    public void showReportOwnerFailUi() {

    }

    /**
     * Carries the staff role and matter id needed to build the fragment and can be written to a
     * Parcel, so it can be passed between components.
     */
    public static class Builder extends FulFragmentBuilder<FulReportOwnerOpsFragment> implements Parcelable {
        private String mMatterId;
        private String mAppStaffRole;

        public Builder(Context context, String appStaffRole, String matterId) {
            super(context);
            mAppStaffRole = appStaffRole;
            mMatterId = matterId;
        }

        @Override
        public FulReportOwnerOpsFragment create() {
            FulReportOwnerOpsFragment fragment = new FulReportOwnerOpsFragment();

            Bundle arguments = new Bundle();
            // The matter id is stored under this key and the role under "ARG_AppStaffRole";
            // anything reading the arguments must use the same keys.
            arguments.putString("ARG_MalfunctionImageId", mMatterId);
            arguments.putString("ARG_AppStaffRole", mAppStaffRole);

            fragment.setArguments(arguments);

            return fragment;
        }

        @Override
        public String getPageTag() {
            return PAGE_TAG;
        }


        /**
         * Passing null picks the Parcel constructor, which skips reading, so both fields start as
         * null.
         */
        public static Builder newAdditionInstance() {
            return new Builder(null);
        }

        public Builder(Parcel in) {
            // Reads the same fields that writeToParcel writes, in the same order; both must
            // change together.
            if (in != null) {
                mMatterId = in.readString();
                mAppStaffRole = in.readString();
            }
        }

        /**
         * Rebuilds a Builder through the Parcel constructor, which is the required static entry
         * point for Parcelable types.
         */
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

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // The matter id and the staff role are written to the parcel.
            dest.writeString(mMatterId);
            dest.writeString(mAppStaffRole);
        }
    }
}
