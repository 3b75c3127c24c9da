/*
 * Shows the detail of one matter of a pre-defect: its time, position and phone number above a list
 * of items, each with an optional picture and a delete icon. Builder puts the two ids into the
 * arguments, createPresenter reads them back, and the presenter then drives the screen through the
 * view callbacks here: loading, failure, empty, header info and item list. The adapter reads every
 * row from the presenter by position, so the presenter's list is the single source of the rows.
 * When an opened item detail returns RESULT_OK, the list is refreshed, the activity result is set,
 * and the page goes back once the list has become empty.
 */
package com.welbelia.fun.handover.creator.defectceator.handoverMatter;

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
import android.widget.ViewAnimator;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.welbelia.fun.handoverv2.creator.prehandoveritem.model.bean.PrehandoverItemBean;
import com.welbelia.fun.handoverv2.defect.model.PreDefectBeanHelper;
import com.welbelia.fun.handoverv2.defect.presenter.PreDefectDeleteOperatorPresenter;
import com.welbelia.fun.handoverv2.defect.view.inter.PreDefectDeleteOperatorView;
import com.welbelia.fun.handoverv2.prehandoverMatter.model.bean.MalfunctionClassBean;
import com.welbelia.fun.handoverv2.prehandoverMatter.presenter.PrehandoverMatterDetailPresenter;
import com.welbelia.fun.handoverv2.prehandoverMatter.view.base.PrehandoverBaseFragment;
import com.welbelia.fun.handoverv2.prehandoverMatter.view.base.PrehandoverFragmentBuilder;
import com.welbelia.fun.handoverv2.prehandoverMatter.view.inter.PrehandoverMatterDetailView;
import com.welbelia.mainland.publibs.imagemodule.ImageModule;
import com.welbelia.utils.imageUtils.ImageBuilder;
import com.welbelia.utils.resource.SysRes;
import com.welbelia.utils.view.OnDebouncedClickListener;
import com.newworld.R;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;

import rx.functions.Action1;

import prinevio.Result;

public class HandoverV2CreatorMatterDetailFragment extends PrehandoverBaseFragment<PrehandoverMatterDetailView, PrehandoverMatterDetailPresenter<PrehandoverMatterDetailView>> implements PreDefectDeleteOperatorView, PrehandoverMatterDetailView {

    /**
     * Returned by Builder.getPageTag to identify this page.
     */
    public static final String PAGE_TAG = "HandoverV2CreatorMatterDetailFragment";
    /**
     * Argument keys shared by Builder.create, which writes them, and createPresenter, which reads
     * them.
     */
    public static final String ARG_PreDefectId = "ARG_PreDefectId";
    public static final String ARG_MalfunctionClassId = "ARG_MalfunctionClassId";

    private RecyclerView mRecyclerView;
    private TextView mDatetimeTv;
    private TextView mPositionTv;
    private TextView mTelTv;
    private ViewAnimator mViewAnimator;
    /**
     * Replaced by a new instance each time updateMatterItemListUi runs.
     */
    private MatterListAdapter mMatterListAdapter;
    private LayoutInflater mLayoutInflater;
    private PreDefectDeleteOperatorPresenter mPreDefectDeleteOperatorPresenter;
    /**
     * Set to true only in actAfterItemMatterChange and never reset here, so once an item change
     * has come back, an empty list closes the page instead of being shown.
     */
    private boolean mIsActAfterItemMatterChange;
    private TextView mTextContentTv;

    /**
     * Relies on the fragment having been made by Builder.create; otherwise getArguments() returns
     * null and this throws. It also creates the delete presenter, which onViewCreated and
     * onDestroyView dereference, so it must run before them.
     */
    @NonNull
    @Override
    public PrehandoverMatterDetailPresenter<PrehandoverMatterDetailView> createPresenter() {
        String mobileId = getArguments().getString(ARG_PreDefectId);
        String matterId = getArguments().getString(ARG_MalfunctionClassId);
        mPreDefectDeleteOperatorPresenter = new PreDefectDeleteOperatorPresenter();
        return new PrehandoverMatterDetailPresenter<>(mobileId, matterId);
    }

    public void dataAction() {
        initArgs();
        reqDatas();
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // dataAction runs before any view exists, so it must not touch view fields.
        dataAction();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.handoverv2_creator_fragment_matter_detail, container, false);
    }

    public void uiAction() {
        // getView() is only non-null once onCreateView has returned, which is why this is called
        // from onViewCreated.
        findViews(getView());
        initUI();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Balances the attachView in onViewCreated so the delete presenter holds no view after it
        // is destroyed.
        mPreDefectDeleteOperatorPresenter.detachView(false);
    }

    @Override
    public void onPause() {
        super.onPause();
        // The page name passed to onPageEnd matches the one passed to onPageStart in onResume so
        // Umeng can pair the two calls.
        MobclickAgent.onPageEnd("记录详情");
        MobclickAgent.onPause(getActivity());
    }

    @Override
    public void onResume() {
        super.onResume();
        MobclickAgent.onPageStart("记录详情");
        MobclickAgent.onResume(getActivity());
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        uiAction();
        // Must follow uiAction: the presenter's callbacks write into the views that findViews has
        // just looked up.
        presenter.updateMatterUI();
        mPreDefectDeleteOperatorPresenter.attachView(this);
    }

    private void initArgs() {

    }

    private void findViews(View rootView) {
        mRecyclerView = (RecyclerView) rootView.findViewById(R.id.rv_prehandover_creator_fragment_record_detail);
        mDatetimeTv = (TextView) rootView.findViewById(R.id.datetimeTv_prehandover_creator_fragment_record_detail);
        mPositionTv = (TextView) rootView.findViewById(R.id.positionTv_prehandover_creator_fragment_record_detail);
        mTelTv = (TextView) rootView.findViewById(R.id.telTv_prehandover_creator_fragment_record_detail);
        mViewAnimator = (ViewAnimator) rootView.findViewById(R.id.ViewAnimator_prehandover_creator_fragment_record_detail);
        // Kept for the adapter, which inflates every row with it.
        mLayoutInflater = LayoutInflater.from(getActivity());
        mTextContentTv = (TextView) rootView.findViewById(R.id.textContentTv_prehandover_creator_fragment_record_detail);
    }

    private void initUI() {
        initViews();
        setOnInteractListener();
    }

    /**
     * Called when an item detail page returns RESULT_OK. The flag is set before the refresh so
     * that updateMatterItemListUi can tell an emptied list apart from an initially empty one.
     */
    private void actAfterItemMatterChange() {
        mIsActAfterItemMatterChange = true;
        presenter.updateMatterUI();
        // Tells whoever started the hosting activity that the data changed, even if the page stays
        // open.
        getActivity().setResult(Activity.RESULT_OK);
    }

    private void initViews() {
        getToolBarManager().setTitle(getString(R.string.prehandover_pageTitle_record_detail));
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        // Stops the list from scrolling on its own, so a scrolling parent in the layout, if any,
        // moves it with the header.
        mRecyclerView.setNestedScrollingEnabled(false);
    }

    private void setOnInteractListener() {

    }

    private void reqDatas() {

    }

    @Override
    public void showDeleteMattersSuccUi() {
        // A successful delete reloads the whole matter through the presenter rather than removing
        // a single row.
        presenter.updateMatterUI();
    }

    @Override
    public void updateMatterInfoUi(String matterTime, String malfunctionPositionName, String malfunctionTel) {
        mDatetimeTv.setText(matterTime);
        mPositionTv.setText(malfunctionPositionName);
        mTelTv.setText(malfunctionTel);
    }

    /**
     * ViewAnimator children are used as 0 = loading, 1 = content, 2 = failure or empty.
     */
    @Override
    public void showLoadingMatterDetailUi() {
        mViewAnimator.setDisplayedChild(0);
    }

    @Override
    public void updateMatterItemListUi(MalfunctionClassBean malfunctionClass) {
        // With zero items after a change made in item detail the page closes; with zero items on a
        // first load the content child is shown with an empty list.
        if (presenter.getMatterListCount() == 0 && mIsActAfterItemMatterChange) {
            getContainerView().pageBack();
            return;
        }
        mViewAnimator.setDisplayedChild(1);
        // A fresh adapter makes every row rebind from the presenter's current list.
        mMatterListAdapter = new MatterListAdapter();
        mRecyclerView.setAdapter(mMatterListAdapter);
    }

    @Override
    public void showFailMatterDetailUi() {
        mViewAnimator.setDisplayedChild(2);
    }

    @Override
    public void showLoadingMatterItemListUi() {

    }

    @Override
    public void showEmptyMatterDetailUI() {
        // Shares child 2 with the failure state, so empty and failed loads look the same.
        mViewAnimator.setDisplayedChild(2);
    }

    @Override
    public void closePage() {
        getContainerView().pageBack();
    }

    private void startPrehandoverItemDetailV2(PrehandoverItemBean preItem) {
        // The result is delivered through an Rx Action1; targetUI() is used rather than a captured
        // reference to reach the fragment the result is meant for.
        getContainerView().showPrehandoverItemDetailV2(getActivity(), this, preItem)
                .subscribe(new Action1<Result<HandoverV2CreatorMatterDetailFragment>>() {
                    @Override
                    public void call(Result<HandoverV2CreatorMatterDetailFragment> result) {
                        if (result.resultCode() == Activity.RESULT_OK) {
                            result.targetUI().actAfterItemMatterChange();
                        }
                    }
                });
    }

    /**
     * Holds only the two ids. It is Parcelable so the page request can travel inside a Bundle or
     * Intent and be rebuilt into the same fragment later.
     */
    public static class Builder extends PrehandoverFragmentBuilder<HandoverV2CreatorMatterDetailFragment> implements Parcelable {

        private String mPreDefectId;
        private String mMalfunctionClassId;

        public Builder(Context context, String preDefectId, String malfunctionClassId) {
            super(context);
            mPreDefectId = preDefectId;
            mMalfunctionClassId = malfunctionClassId;
        }

        @Override
        public HandoverV2CreatorMatterDetailFragment create() {
            HandoverV2CreatorMatterDetailFragment mobDetailFragment = new HandoverV2CreatorMatterDetailFragment();
            Bundle bundle = new Bundle();
            bundle.putString(ARG_PreDefectId, mPreDefectId);
            bundle.putString(ARG_MalfunctionClassId, mMalfunctionClassId);
            mobDetailFragment.setArguments(bundle);
            return mobDetailFragment;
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
            // The write order here must match the read order in Builder(Parcel), or the two ids
            // come back swapped.
            dest.writeString(this.mPreDefectId);
            dest.writeString(this.mMalfunctionClassId);
        }

        public Builder(Parcel in) {
            this.mPreDefectId = in.readString();
            this.mMalfunctionClassId = in.readString();
        }

        public static final Creator<Builder> CREATOR = new Creator<Builder>() {
            @Override
            public Builder createFromParcel(Parcel source) {
                return new Builder(source);
            }

            @Override
            public Builder[] newArray(int size) {
                return new Builder[size];
            }
        };
    }

    /**
     * Non-static so it can reach the fragment's presenter and inflater; it holds no data of its
     * own.
     */
    public class MatterListAdapter extends RecyclerView.Adapter {

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(final ViewGroup parent, int viewType) {
            return PictureMatterViewHolder.createViewHolder(mLayoutInflater, parent);
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            // The presenter may return null for a position; the row is then left with whatever a
            // recycled holder last showed.
            final PrehandoverItemBean preItem = presenter.getPrehandoverMatterItem8position(position);
            if (preItem == null) {
                return;
            }
            final PictureMatterViewHolder pictureHolder = (PictureMatterViewHolder) holder;
            PictureMatterViewHolder.getWorkTrayTv(pictureHolder).setText(preItem.getLocationName());
            PictureMatterViewHolder.getSubjectTv(pictureHolder).setText(preItem.getSubjectMalfunctionClassName());
            pictureHolder.contentTv.setText(preItem.getIssueMalfunctionClassNameList());
            String imgUrl = preItem.getImageUrl();
            final boolean isPicItem = preItem.isPictureItemType();
            // Holders are recycled, so both visibility states are set on every bind. Non-picture
            // rows hide the image and its separator.
            SysRes.setVisibleOrGone(pictureHolder.pictureIv, isPicItem);
            SysRes.setVisibleOrGone(PictureMatterViewHolder.getSeparatorView(pictureHolder), isPicItem);
            if (isPicItem) {
                new ImageBuilder().display(pictureHolder.pictureIv, imgUrl);
                // The listener is only installed on picture rows; on other rows the image is
                // hidden, so an older listener cannot be reached.
                pictureHolder.pictureIv.setOnClickListener(new OnDebouncedClickListener() {
                    @Override
                    public void onDebouncedClick(View v) {
                        super.showMethodPathInLogCat();
                        // NO_POSITION means the holder is being removed or the list is mid-update,
                        // so there is no item to open.
                        int adapterPos = pictureHolder.getAdapterPosition();
                        if (adapterPos == RecyclerView.NO_POSITION) {
                            return;
                        }
                        // Re-reads the item at the holder's current position rather than using the
                        // one captured at bind time, so the image opened matches the row even if
                        // positions shifted.
                        PrehandoverItemBean preItem = presenter.getMalfunctionClass().getPrehandoverItems().get(adapterPos);
                        String imgUrl = preItem.getImageUrl();
                        ArrayList<String> imgUrlList = new ArrayList<>();
                        imgUrlList.add(imgUrl);
                        // The preview gets a one-element list starting at index 0, so only this
                        // row's image is shown.
                        ImageModule.getInstance().showMultiImagePreviewPage(getActivity(), imgUrlList, 0);
                    }
                });
            }

            // The delete icon depends on the matter's status, not on the single item.
            int status = presenter.getMalfunctionClass().getStatus();
            // Of the five candidate values passed to the helper, only the first is TRUE, so
            // deletion is offered only for the status that selects that first value.
            boolean isCanDeleted = PreDefectBeanHelper.getObj8State(status,
                    Boolean.TRUE, Boolean.FALSE, Boolean.FALSE, Boolean.FALSE, Boolean.FALSE).booleanValue();
            SysRes.setVisibleOrGone(PictureMatterViewHolder.getDeleteIv(pictureHolder), isCanDeleted);
            PictureMatterViewHolder.getDeleteIv(pictureHolder).setOnClickListener(new OnDebouncedClickListener() {
                @Override
                public void onDebouncedClick(View v) {
                    super.showMethodPathInLogCat();
                }
            });
        }


        @Override
        public int getItemCount() {
            // Row count comes from the presenter, so it always agrees with what
            // getPrehandoverMatterItem8position can serve.
            return presenter.getMatterListCount();
        }
    }

    /**
     * Built only through createViewHolder, because the constructor is private. The static getters
     * let the adapter reach the private views; pictureIv and contentTv are package-visible and are
     * read directly.
     */
    public static class PictureMatterViewHolder extends RecyclerView.ViewHolder {

        private final ImageView mDeleteIv;
        private final View IvSeparator;
        private TextView mSubjectTv;
        private TextView mWorkTrayTv;
        ImageView pictureIv;
        TextView contentTv;

        /**
         * Inflates with attachToRoot false, because RecyclerView attaches row views itself.
         */
        public static RecyclerView.ViewHolder createViewHolder(LayoutInflater inflater, ViewGroup parent) {
            View itemView = inflater.inflate(R.layout.handoverv2_creator_item_fulitem, parent, false);
            return new PictureMatterViewHolder(itemView);
        }

        private PictureMatterViewHolder(View itemView) {
            super(itemView);
            pictureIv = (ImageView) itemView.findViewById(R.id.Iv_prehandover_creator_item_matter);
            IvSeparator = itemView.findViewById(R.id.IvSeparator_prehandover_creator_item_matter);
            mWorkTrayTv = (TextView) itemView.findViewById(R.id.workTrayTv_prehandover_creator_item_matter);
            mSubjectTv = (TextView) itemView.findViewById(R.id.SubjectTv_prehandover_creator_item_matter);
            contentTv = (TextView) itemView.findViewById(R.id.contentTv_prehandover_creator_item_matter);
            mDeleteIv = (ImageView) itemView.findViewById(R.id.deleteIv_prehandover_creator_item_matter);
        }

        public static TextView getWorkTrayTv(PictureMatterViewHolder pictureHolder) {
            return pictureHolder.mWorkTrayTv;
        }

        public static TextView getSubjectTv(PictureMatterViewHolder pictureHolder) {
            return pictureHolder.mSubjectTv;
        }

        public static View getSeparatorView(PictureMatterViewHolder pictureHolder) {
            return pictureHolder.IvSeparator;
        }

        public static ImageView getDeleteIv(PictureMatterViewHolder pictureHolder) {
            return pictureHolder.mDeleteIv;
        }
    }

}
