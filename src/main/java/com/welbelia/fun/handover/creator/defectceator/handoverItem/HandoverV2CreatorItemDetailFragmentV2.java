/*
 * Shows one pre-handover item for editing and submits the changes: its picture or text, a content
 * field capped at 500 bytes, a position-class spinner, a work tray chosen in a single-choice
 * dialog and work issues chosen in a multi-choice dialog. The item bean travels in the arguments
 * Bundle, put there by the nested Builder, and is read back from there wherever it is needed.
 * onAttach runs dataAction, createPresenter builds the presenters, and onViewCreated finds and
 * wires the views before attaching the tag, remark and work-tray presenters and asking two of them
 * for data; their callbacks then fill the spinner, the tray dialog and the labels. The confirm
 * button sends the item's image id, trimmed content, selected class id, tray id and issue names to
 * the remark presenter, and on success the activity result is set to OK and the page goes back.
 */
package com.welbelia.fun.handover.creator.defectceator.handoverItem;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.ViewAnimator;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;

import com.welbelia.fun.handoverv2.creator.prehandoveritem.model.bean.PrehandoverItemBean;
import com.welbelia.fun.handoverv2.creator.prehandoveritem.presenter.PrehandoverItemDetailPresenter;
import com.welbelia.fun.handoverv2.creator.prehandoveritem.view.inter.PrehandoverItemDetailView;
import com.welbelia.fun.handoverv2.defect.presenter.PreDefectSubmitMatterRemarkOperatorPresenter;
import com.welbelia.fun.handoverv2.defect.view.inter.PreDefectSubmitMatterRemarkOperatorView;
import com.welbelia.fun.handoverv2.prehandoverMatter.model.bean.PrehandoverTagBean;
import com.welbelia.fun.handoverv2.prehandoverMatter.presenter.PrehandoverClassTagListPresenter;
import com.welbelia.fun.handoverv2.prehandoverMatter.view.base.PrehandoverBaseFragment;
import com.welbelia.fun.handoverv2.prehandoverMatter.view.base.PrehandoverFragmentBuilder;
import com.welbelia.fun.handoverv2.prehandoverMatter.view.inter.PrehandoverClassTagListView;
import com.welbelia.fun.handoverv2.workTrayIssue.workIssue.model.bean.WorkIssueBean;
import com.welbelia.fun.handoverv2.workTrayIssue.workIssue.presenter.WorkIssueListPresenter;
import com.welbelia.fun.handoverv2.workTrayIssue.workTray.model.bean.WorkTrayBean;
import com.welbelia.fun.handoverv2.workTrayIssue.workTray.presenter.WorkTrayListPresenter;
import com.welbelia.fun.handoverv2.workTrayIssue.workTray.view.inter.WorkTrayListView;
import com.welbelia.mainland.publibs.imagemodule.ImageModule;
import com.welbelia.utils.adapter.SimpleArrayAdapter;
import com.welbelia.utils.adapter.ViewHolder;
import com.welbelia.utils.imageUtils.ImageBuilder;
import com.welbelia.utils.resource.SysRes;
import com.welbelia.utils.view.EditTextByBytes;
import com.welbelia.utils.view.OnDebouncedClickListener;
import com.newworld.R;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;

public class HandoverV2CreatorItemDetailFragmentV2 extends
        PrehandoverBaseFragment<PrehandoverItemDetailView, PrehandoverItemDetailPresenter<PrehandoverItemDetailView>>
        implements PrehandoverItemDetailView, PreDefectSubmitMatterRemarkOperatorView
        , PrehandoverClassTagListView, WorkTrayListView
{

    /**
     * Returned by Builder.getPageTag, so the page tag and this class name stay in one place.
     */
    public static final String PAGE_TAG = "HandoverV2CreatorItemDetailFragmentV2";
    /**
     * Bundle key under which Builder.create stores the serialized item bean; every read of the
     * bean in this class uses the same key.
     */
    public static final String ARG_PrehandoverItem = "ARG_PrehandoverItem";
    public static final String ARG_ITEM_INDEX = "argItemIndex";

    // data
    private PrehandoverClassTagListPresenter mPrehandoverClassTagListPresenter;
    private LayoutInflater mLayoutInflater;
    /**
     * Built in createPresenter, attached in onViewCreated and detached in onDestroyView; the
     * confirm click calls its updateMatter, and success comes back through
     * showUpdateMatterRemarkSuccUi.
     */
    private PreDefectSubmitMatterRemarkOperatorPresenter mPreDefectSubmitMatterRemarkOperatorPresenter;
    /**
     * Holds the selected work tray and the selected issues that the confirm click reads; its list
     * results arrive in showWorkTrayListUi.
     */
    private WorkTrayListPresenter mWorkTrayListPresenter;
    /**
     * Only assigned in showWorkIssueListUi, so it stays null until the issue row is first tapped,
     * and each tap replaces it with a new instance.
     */
    private WorkIssueListPresenter mWorkIssueListPresenter;
    /**
     * Parcelable builder whose only state is the item bean; the base builder gets the Context, and
     * create turns the bean into a fragment with arguments.
     */
    public static class Builder extends PrehandoverFragmentBuilder<HandoverV2CreatorItemDetailFragmentV2> implements Parcelable
    {

        /**
         * Goes through putSerializable and writeSerializable, so PrehandoverItemBean must be
         * Serializable.
         */
        private PrehandoverItemBean mPrehandoverItemBean;

        public Builder(Context context, PrehandoverItemBean prehandoverItemBean)
        {
            super(context);
            mPrehandoverItemBean = prehandoverItemBean;
        }

        @Override
        public HandoverV2CreatorItemDetailFragmentV2 create()
        {
            // A new fragment per call; the arguments are set before it is returned, so they exist
            // by the time onAttach and createPresenter read them.
            HandoverV2CreatorItemDetailFragmentV2 handoverV2CreatorItemDetailFragmentV2 = new HandoverV2CreatorItemDetailFragmentV2();
            Bundle bundle = new Bundle();
            bundle.putSerializable(ARG_PrehandoverItem, mPrehandoverItemBean);
            handoverV2CreatorItemDetailFragmentV2.setArguments(bundle);
            return handoverV2CreatorItemDetailFragmentV2;
        }

        @Override
        public String getPageTag()
        {
            return PAGE_TAG;
        }

        @Override
        public int describeContents()
        {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags)
        {
            // Only the bean is written; the Parcel constructor reads back exactly this one field,
            // so the two must change together.
            dest.writeSerializable(mPrehandoverItemBean);
        }

        public Builder(Parcel dest)
        {
            // Reads the single Serializable written by writeToParcel, in the same position.
            mPrehandoverItemBean = (PrehandoverItemBean) dest.readSerializable();
        }

        /**
         * Parcelable requires this static CREATOR to rebuild a Builder from a Parcel.
         */
        public static final Parcelable.Creator<Builder> CREATOR = new Parcelable.Creator<Builder>()
        {
            @Override
            public Builder createFromParcel(Parcel source)
            {
                return new Builder(source);
            }

            @Override
            public Builder[] newArray(int size)
            {
                return new Builder[size];
            }
        };
    }
    // view
    Spinner mPositionSp;
    ImageView mPicIv;
    /**
     * Editable content field; initViews caps it at 500 bytes and reports each length change to
     * mSumTv.
     */
    EditTextByBytes mContentTv;
    TextView mEmptyTv;
    TextView mFailTv;
    ViewAnimator mViewAnimator;
    LinearLayout mWorkTrayLl;
    LinearLayout mWorkIssueLl;
    TextView mWorkTrayTv;
    TextView mWorkIssueTv;
    /**
     * Shows the byte counter in the form length/500.
     */
    TextView mSumTv;

    // var
    int lCheckedTrayItem  =  0;
    /**
     * Checked flags for the issue dialog; the dialog writes into it by index, and the whole array
     * is handed to the issue presenter on confirm.
     */
    boolean[] mCheckedIssueItems;

    /**
     * Runs from onAttach, before any view exists, so nothing called here may touch view fields.
     */
    public void dataAction()
    {
        // 1,init,args;
        initArgs();
        // 2,req,data;
        reqDatas();
    }

    /**
     * Runs from onViewCreated, so getView returns the inflated layout; findViews has to come first
     * because initUI and showPictureItemUi use the fields it sets.
     */
    public void uiAction()
    {
        View rootView = getView();
        // 3,find,views;
        findViews(rootView);
        // 4,init,ui;
        initUI();
        // 5,show defect item ui
        showPictureItemUi();
    }

    /**
     * Presenter callback; the passed bean is ignored and the page is redrawn from the bean in the
     * arguments.
     */
    @Override
    public void showPictureItemUi(PrehandoverItemBean prehandoverItemBean)
    {
        showPictureItemUi();
    }

    // ui
    private void showPictureItemUi()
    {
        // The arguments bean, not a presenter copy, is what the content and labels are filled
        // from.
        PrehandoverItemBean prehandoverItemBean = (PrehandoverItemBean) getArguments().getSerializable(ARG_PrehandoverItem);
        // Child 0 is the picture-and-content layout; showTextItemUi switches to child 1.
        mViewAnimator.setDisplayedChild(0);
        final String imageUrl = prehandoverItemBean.getImageUrl();
        // init defect image
        final boolean isPictureItemType = prehandoverItemBean.isPictureItemType();
        // For non-picture items the image is gone and no click listener is attached.
        SysRes.setVisibleOrGone(mPicIv,isPictureItemType);
        if(isPictureItemType)
        {
            // The loading_bg drawable is shown until the URL image is displayed.
            new ImageBuilder().setDefaultImageRes(R.drawable.loading_bg_cn_1_1)
                    .display(mPicIv, imageUrl);
            mPicIv.setOnClickListener(new OnDebouncedClickListener()
            {
                @Override
                public void onDebouncedClick(View v)
                {
                    super.showMethodPathInLogCat();
                    // The preview page gets a one-element list and starts at index 0, so it shows
                    // just this image.
                    ArrayList<String> mDatas = new ArrayList<>();
                    mDatas.add(imageUrl);
                    ImageModule.getInstance().showMultiImagePreviewPage(getActivity(),mDatas,0);
                }
            });
        }
        // 内容
        String content = prehandoverItemBean.getContentStr();
        mContentTv.setText(content);

        // 工点预制分类名称
        String workTrayMalfunctionClassName = prehandoverItemBean.getWorkTrayMalfunctionClassName();
        // Empty names leave the label with whatever text the layout gives it.
        if(!TextUtils.isEmpty(workTrayMalfunctionClassName))
        {
            mWorkTrayTv.setText(workTrayMalfunctionClassName);
        }
        // 当前问题
        String issueMalfunctionClassNameList = prehandoverItemBean.getIssueMalfunctionClassNameList();
        if(!TextUtils.isEmpty(issueMalfunctionClassNameList))
        {
            mWorkIssueTv.setText(issueMalfunctionClassNameList);
        }
    }

    @NonNull
    @Override
    public PrehandoverItemDetailPresenter<PrehandoverItemDetailView> createPresenter()
    {
        // Helper presenters are built here so they exist before onViewCreated attaches them and
        // onDestroyView detaches them.
        mPrehandoverClassTagListPresenter = new PrehandoverClassTagListPresenter();
        PrehandoverItemBean prehandoverItemBean = (PrehandoverItemBean) getArguments().getSerializable(ARG_PrehandoverItem);
        // The malfunction image id serves both as the detail presenter's item id and as
        // matterRemarkId on submit.
        String prehandoverItemId = prehandoverItemBean.getMalfunctionImageId();
        mPreDefectSubmitMatterRemarkOperatorPresenter = new PreDefectSubmitMatterRemarkOperatorPresenter();
        mWorkTrayListPresenter = new WorkTrayListPresenter(getMalfunctionClassId(),"0");
        return new PrehandoverItemDetailPresenter<>(prehandoverItemId,0);
    }

    private void findViews(View rootView)
    {
        mPositionSp = (Spinner) rootView.findViewById(R.id.positionSp_prehandover_creator_fragment_item_detail_v2);
        mPicIv = (ImageView) rootView.findViewById(R.id.picIv_prehandover_creator_fragment_item_detail_v2);
        mContentTv = (EditTextByBytes) rootView.findViewById(R.id.contentTv_prehandover_creator_fragment_item_detail_v2);
        mEmptyTv = (TextView) rootView.findViewById(R.id.emptyTv_prehandover_creator_fragment_item_detail_v2);
        mFailTv = (TextView) rootView.findViewById(R.id.failTv_prehandover_creator_fragment_item_detail_v2);
        mViewAnimator = (ViewAnimator) rootView.findViewById(R.id.ViewAnimator_prehandover_creator_fragment_item_detail_v2);
        mWorkTrayLl = (LinearLayout) rootView.findViewById(R.id.WorkTrayLl_prehandover_creator_fragment_item_detail_v2);
        mWorkIssueLl = (LinearLayout) rootView.findViewById(R.id.WorkIssueLl_prehandover_creator_fragment_item_detail_v2);
        mWorkTrayTv = (TextView) rootView.findViewById(R.id.WorkTrayTv_prehandover_creator_fragment_item_detail_v2);
        mSumTv = (TextView) rootView.findViewById(R.id.TextSumTv_prehandover_creator_defect_layout_long_lead_item);
        mWorkIssueTv = (TextView) rootView.findViewById(R.id.WorkIssueTv_prehandover_creator_fragment_item_detail_v2);
    }

    /**
     * Linear search of the tag list for the entry whose class id equals the item's matterPlaceId,
     * returning its index; a null bean, a null list or no match all give 0, the first entry.
     * Example: tag ids A, B, C with matterPlaceId B returns 1.
     */
    private int getSelectedPosition()
    {
        PrehandoverItemBean prehandoverItemBean = (PrehandoverItemBean) getArguments().getSerializable(ARG_PrehandoverItem);
        if(prehandoverItemBean == null)
        {
            return 0;
        }
        String matterPlaceId = prehandoverItemBean.getMatterPlaceId();
        List<PrehandoverTagBean> prehandoverTagBeanList = mPrehandoverClassTagListPresenter.getPrehandoverTagBeanList();
        if(prehandoverTagBeanList == null)
        {
            return 0;
        }
        for (int i = 0; i < prehandoverTagBeanList.size(); i++)
        {
            PrehandoverTagBean prehandoverTagBean = prehandoverTagBeanList.get(i);
            if (prehandoverTagBean.getMalfunctionClassId().equals(matterPlaceId))
            {
                return i;
            }
        }
        return 0;
    }

    private void initArgs()
    {

    }

    /**
     * Views are configured before listeners are attached, so no listener fires on a half-set-up
     * screen.
     */
    private void initUI()
    {
        initViews();
        setOnInteractListener();
    }

    private void initViews()
    {
        // Confirm is shown and enabled from the start; the checks happen in its click handler.
        getToolBarManager().setTitle(R.string.handover_title_Item_Details)
                .setConfirmEnable(true).showConfirmTv(true);
        mLayoutInflater = LayoutInflater.from(getActivity());
        // 内容字节长度
        mContentTv.setMode2CalculateStringLength();
        // 内容字节总长度
        mContentTv.setBytesLimit(500);
        // 内容字节数改变
        mContentTv.setListener(new EditTextByBytes.Listener()
        {
            @Override
            public void onTextChange(int len)
            {
                // With 37 bytes entered this gives 37/500; the 500 here matches setBytesLimit
                // above, so both must change together.
                String text = len + "/" + 500;
                mSumTv.setText(text);
            }
        });
    }

    private void reqDatas()
    {

    }

    /**
     * Wires the toolbar confirm button and the tray and issue rows, each through a debounced
     * listener.
     */
    private void setOnInteractListener()
    {
        getToolBarManager().clickConfirmTv(new OnDebouncedClickListener()
        {
            @Override
            public void onDebouncedClick(View v)
            {
                super.showMethodPathInLogCat();
                // 整改图片ID
                PrehandoverItemBean prehandoverItemBean = (PrehandoverItemBean) getArguments().getSerializable(ARG_PrehandoverItem);
                String matterRemarkId = prehandoverItemBean.getMalfunctionImageId();
                // 当前内容
                String matterRemarkContent = mContentTv.getText().toString().trim();
                // 位置分类id
                PrehandoverTagBean prehandoverTagBean = mPrehandoverClassTagListPresenter.getSelectedPrehandoverTagBean8Position();
                String mMelfcId = prehandoverTagBean.getMalfunctionClassId();
                // 工作托盘
                WorkTrayBean workTrayBean = mWorkTrayListPresenter.getSelectedWorkTrayBean();
                // Checks run tray first, then issues; the first that fails shows a prompt and
                // returns without submitting.
                if(workTrayBean == null)
                {
                    showInfo(R.string.batch2_Please_select_work_tray);
                    return;
                }
                // 工作问题
                ArrayList<WorkTrayBean> workTrayBeen = mWorkTrayListPresenter.getSelectedMultiWorkIssueBeen();
                if(workTrayBeen == null || workTrayBeen.size() == 0)
                {
                    showInfo(R.string.batch2_Please_select_issue);
                    return;
                }
                // The selected issues are joined into one string, which is what updateMatter
                // receives.
                String workIssueNameListString = WorkTrayBean.getItemListString(getActivity(),workTrayBeen);
                String workTrayId = workTrayBean.getWorkTrayId();
                mPreDefectSubmitMatterRemarkOperatorPresenter.updateMatter(matterRemarkId,mMelfcId,matterRemarkContent,workTrayId,workIssueNameListString);
            }
        });
        mWorkTrayLl.setOnClickListener(new OnDebouncedClickListener()
        {
            @Override
            public void onDebouncedClick(View v)
            {
                super.showMethodPathInLogCat();
                // The reloaded list comes back through showWorkTrayListUi, which opens the tray
                // dialog.
                mWorkTrayListPresenter.updateWorkTrayList();
            }
        });

        mWorkIssueLl.setOnClickListener(new OnDebouncedClickListener()
        {
            @Override
            public void onDebouncedClick(View v)
            {
                super.showMethodPathInLogCat();
                // Opens the issue dialog directly, with no presenter round trip.
                showWorkIssueListUi();
            }
        });
    }
    @Override
    public void closePage()
    {

    }

    @Override
    public void onAttach(Activity activity)
    {
        super.onAttach(activity);
        // Runs at attach time, before onCreateView has inflated anything.
        dataAction();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        return inflater.inflate(R.layout.handoverv2_creator_fragment_item_detail_v2, container, false);
    }

    @Override
    public void onDestroyView()
    {
        super.onDestroyView();
        // These presenters are detached together with the view, which stops their callbacks
        // touching views that are gone.
        mPrehandoverClassTagListPresenter.detachView(false);
        mPreDefectSubmitMatterRemarkOperatorPresenter.detachView(false);
        mWorkTrayListPresenter.detachView(false);
    }

    @Override
    public void onPause()
    {
        super.onPause();
        // The same page name string as in onResume, so the analytics start and end calls pair up;
        // onPause closes the activity session.
        MobclickAgent.onPageEnd("事项详情");
        MobclickAgent.onPause(getActivity());
    }

    @Override
    public void onResume()
    {
        super.onResume();
        // Opens the analytics page and activity session that onPause closes.
        MobclickAgent.onPageStart("事项详情");
        MobclickAgent.onResume(getActivity());
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState)
    {
        super.onViewCreated(view, savedInstanceState);
        // Views are found and set up before any presenter is attached, so callbacks that arrive
        // afterwards find non-null view fields.
        uiAction();
        // Attached before its update request, so the result can reach
        // showPrehandoverClassTagListUi4PositionClass.
        mPrehandoverClassTagListPresenter.attachView(this);
        mPrehandoverClassTagListPresenter.updatePrehandoverClassTagList4Position();
        mPreDefectSubmitMatterRemarkOperatorPresenter.attachView(this);
        mWorkTrayListPresenter.attachView(this);
        // 工点问题
        PrehandoverItemBean prehandoverItemBean = (PrehandoverItemBean) getArguments().getSerializable(ARG_PrehandoverItem);
        // Without a bean, the work tray request below is skipped.
        if(prehandoverItemBean == null)
        {
            return;
        }
        prehandoverItemBean.getWorkTrayMalfunctionClassId();
        String issueMalfunctionClassIdList = prehandoverItemBean.getIssueMalfunctionClassIdList();
        // The item's saved issue class id list is passed along with the tray request.
        mWorkTrayListPresenter.updateWorkTrayList(false,issueMalfunctionClassIdList,false,"");
    }

    @Override
    public void showChangeLongLeadItemSuccUi()
    {
    }

    @Override
    public void showChangePositionClassSuccUi()
    {
    }


    @Override
    public void showEmptyUI()
    {
    }

    @Override
    public void showPrehandoverClassTagListUi4PositionClass()
    {
        // Names are added in tag-list order, so a spinner position is also an index into the tag
        // list for selectPrehandoverClassTag and getSelectedPosition.
        List<String> mDatas = new ArrayList<>();
        List<PrehandoverTagBean> prehandoverTagBeanList = mPrehandoverClassTagListPresenter.getPrehandoverTagBeanList();
        for(PrehandoverTagBean prehandoverTagBean : prehandoverTagBeanList)
        {
            mDatas.add(prehandoverTagBean.getName());
        }
        // Two layouts: one for the closed spinner and one for dropdown rows; convert fills the
        // first and convert4DropDown the second.
        SimpleArrayAdapter arrayAdapter = new SimpleArrayAdapter(getActivity(),R.layout.handoverv2_creator_item_position1,R.layout.handoverv2_creator_item_position)
        {
            @Override
            public void convert(ViewHolder holder, Object o, int position)
            {
                String s = (String) o;
                holder.setText(R.id.tv_prehandover_creator_item_position1,s);
            }

            @Override
            public void convert4DropDown(ViewHolder holder, Object o, int position)
            {
                String s = (String) o;
                holder.setText(R.id.tv_prehandover_creator_item_position,s);
            }
        };
        arrayAdapter.addAll(mDatas);
        mPositionSp.setAdapter(arrayAdapter);
        // The listener is set before setSelection below, so the restored position reaches the
        // presenter once the spinner reports it.
        mPositionSp.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener()
        {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id)
            {
                mPrehandoverClassTagListPresenter.selectPrehandoverClassTag(position);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent)
            {

            }
        });
        // Restores the item's saved place class, falling back to the first entry when none
        // matches.
        int selectedPosition = getSelectedPosition();
        mPositionSp.setSelection(selectedPosition);
    }

    @Override
    public void showSubmitMatterRemarkSuccUi()
    {

    }

    @Override
    public void showSubmitMatterRemarkFailUi()
    {

    }

    @Override
    public void showUpdateMatterRemarkSuccUi()
    {
        // The host activity gets RESULT_OK before the container goes back a page.
        getActivity().setResult(Activity.RESULT_OK);
        getContainerView().pageBack();
    }

    @Override
    public void showTextItemUi(String text)
    {
        // Switches the animator to child 1, away from the picture-and-content child.
        mViewAnimator.setDisplayedChild(1);
    }

    @Override
    public void showSelectedPrehandoverClassTagUiAction(PrehandoverTagBean prehandoverTagBean)
    {
    }

    @Override
    public void showWorkIssueListUi()
    {
        // A fresh presenter on each tap, so the checked flags come from this new instance.
        mWorkIssueListPresenter = new WorkIssueListPresenter();
        mCheckedIssueItems =  mWorkIssueListPresenter.getCheckedIssueItems();
        // A null array is treated as no tray chosen yet and shows a prompt instead of the dialog.
        if (mCheckedIssueItems == null)
        {
            showInfo(R.string.batch2_Please_select_work_tray_first);
            return;
        }
        final String[] mIssueStrItems = mWorkIssueListPresenter.getIssueStrItems();
        new AlertDialog.Builder(getActivity())
                .setTitle(R.string.batch2_Please_select_issue)
                .setMultiChoiceItems(mIssueStrItems, mCheckedIssueItems, new DialogInterface.OnMultiChoiceClickListener()
                {
                    @Override
                    public void onClick(DialogInterface dialog, int which, boolean isChecked)
                    {
                        mCheckedIssueItems[which] = isChecked;
                    }
                }).setPositiveButton(R.string.util_text_confirm, new DialogInterface.OnClickListener()
        {

            @Override
            public void onClick(DialogInterface dialog, int which)
            {
                // The whole checked array, with the index of each flag matching mIssueStrItems, is
                // passed to the presenter.
                mWorkIssueListPresenter.selectMultiWorkIssue(mCheckedIssueItems);
                dialog.dismiss();
            }
        }).setNegativeButton(R.string.util_text_cancel, null).show();
    }

    @Override
    public void showEmptyWorkIssueListUi()
    {

    }

    @Override
    public void showFailWorkIssueListUi()
    {

    }

    /**
     * Reads the chosen issues from mWorkIssueListPresenter and joins their names into the issue
     * label.
     */
    @Override
    public void showSelectedWorkIssueUiAction()
    {
        // 当前问题
        ArrayList<WorkIssueBean> workIssueBeen = mWorkIssueListPresenter.getSelectedMultiWorkIssueBeen();
        String issueMalfunctionClassNameList = WorkIssueBean.getWorkIssueNameListString(getContext(), workIssueBeen);
        mWorkIssueTv.setText(issueMalfunctionClassNameList);
    }

    @Override
    public void showPrehandoverClassTagListUi4PreDefectClass()
    {
    }

    @Override
    public void showPrehandoverClassTagListUi4LongItem()
    {

    }

    @Override
    public void showLoadingWorkTrayListUi()
    {

    }

    @Override
    public void showEmptyWorkTrayListUi()
    {

    }

    @Override
    public void showFailWorkTrayListUi()
    {

    }

    @Override
    public void showWorkTrayListUi(int selectedPosition)
    {
        // The dialog starts on the presenter's checked index; each tap overwrites
        // lCheckedTrayItem, and only confirm passes the last tapped index to selectWorkTray, so
        // cancel leaves the selected tray unchanged.
        lCheckedTrayItem = mWorkTrayListPresenter.getCheckedTrayItem();
        final String[] mTrayStrItems = mWorkTrayListPresenter.getTrayStrItems();
        new AlertDialog.Builder(getActivity())
                .setTitle(R.string.batch2_Please_select_work_tray)
                .setSingleChoiceItems(mTrayStrItems, lCheckedTrayItem, new DialogInterface.OnClickListener()
                {
                    @Override
                    public void onClick(DialogInterface dialog, int which)
                    {
                        lCheckedTrayItem = which;
                    }
                }).setPositiveButton(R.string.util_text_confirm, new DialogInterface.OnClickListener()
        {

            @Override
            public void onClick(DialogInterface dialog, int which)
            {
                mWorkTrayListPresenter.selectWorkTray(lCheckedTrayItem);
                dialog.dismiss();
            }
        }).setNegativeButton(R.string.util_text_cancel, null).show();
    }

    @Override
    public void showSelectedWorkTrayUiAction(boolean isNeedSuperiorWorkTray)
    {

        // With no tray selected the label keeps its current text.
        WorkTrayBean workTrayBean = mWorkTrayListPresenter.getSelectedWorkTrayBean();
        if(workTrayBean == null)
        {
            return;
        }
        String workTrayName = workTrayBean.getWorkTrayName();
        mWorkTrayTv.setText(workTrayName);
    }


    @Override
    public void showLoadingPrehandoverClassTagListUi()
    {

    }

    @Override
    public void showEmptyPrehandoverClassTagListUi()
    {

    }

    @Override
    public void showFailPrehandoverClassTagListUi()
    {

    }
}
