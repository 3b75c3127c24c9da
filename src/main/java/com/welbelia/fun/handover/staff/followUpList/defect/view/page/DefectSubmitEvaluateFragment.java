/*
 * Lets staff submit an evaluation of a defect whose id and DefectBean arrive as fragment
 * arguments. createPresenter builds the main evaluate presenter plus three tag presenters: a
 * type-tag presenter feeding a spinner, and two class-tag presenters each feeding a two-column
 * checkbox grid. onViewCreated binds the views and wires the remark field, the long-item checkbox,
 * the completion-time picker and the toolbar submit. It then attaches the tag presenters, requests
 * the type list and fills two read-only grids that count class names found in the bean. The
 * completion-time dialog hands its result to the presenter through an Observable whose subscriber
 * is stored in a field. Submitting passes the checkbox state, the trimmed remark and both grids'
 * selected class ids to submitEvaluate, and success sets RESULT_OK and pops the page.
 */
package com.welbelia.fun.handover.staff.followUpList.defect.view.page;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.welbelia.hongkong.wheelock.utils.fun.followUpList.defect.model.bean.DefectBean;
import com.welbelia.hongkong.wheelock.utils.fun.followUpList.defect.presenter.DefectEvaluateOperatorPresenter;
import com.welbelia.hongkong.wheelock.utils.fun.followUpList.defect.view.base.RepairBaseFragment;
import com.welbelia.hongkong.wheelock.utils.fun.followUpList.defect.view.base.RepairFragmentBuilder;
import com.welbelia.hongkong.wheelock.utils.fun.followUpList.defect.view.inter.DefectEvaluateOperatorView;
import com.welbelia.hongkong.wheelock.utils.fun.followUpList.model.bean.FulItem;
import com.welbelia.hongkong.wheelock.utils.fun.followUpList.model.bean.FulMatter;
import com.welbelia.hongkong.wheelock.utils.fun.followUpList.model.bean.FulTagBean;
import com.welbelia.hongkong.wheelock.utils.fun.followUpList.presenter.FulClassTagListPresenter;
import com.welbelia.hongkong.wheelock.utils.fun.followUpList.presenter.FulTypeTagListPresenter;
import com.welbelia.hongkong.wheelock.utils.fun.followUpList.view.inter.FulClassTagListView;
import com.welbelia.hongkong.wheelock.utils.fun.followUpList.view.inter.FulTypeTagListView;
import com.welbelia.utils.adapter.SimpleArrayAdapter;
import com.welbelia.utils.adapter.ViewHolder;
import com.welbelia.utils.resource.SysRes;
import com.welbelia.utils.view.EditTextByBytes;
import com.welbelia.utils.view.OnDebouncedClickListener;
import com.newworld.R;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;

import org.joda.time.DateTime;

import rx.Observable;
import rx.Subscriber;

/**
 * <pre>
 *     desc   : 故障提交评估
 * </pre>
 */
public class DefectSubmitEvaluateFragment extends RepairBaseFragment<DefectEvaluateOperatorView, DefectEvaluateOperatorPresenter>
        implements DefectEvaluateOperatorView, FulClassTagListView, FulTypeTagListView {
    /**
     * Returned by Builder.getPageTag as this page's tag.
     */
    public static final String PAGE_TAG = "DefectSubmitEvaluateFragment";
    /**
     * Argument key for the defect id, written by Builder.create and read in createPresenter.
     */
    public static final String ARG_DefectId = "ARG_DefectId";
    /**
     * Argument key for the DefectBean; createPresenter and both tally methods read it from the
     * arguments bundle.
     */
    public static final String ARG_DefectBean = "ARG_DefectBean";
    RecyclerView mClassRv;
    Spinner mTypeSp;
    LinearLayout mEstimatedCompletionTimeLl;
    TextView mEstimatedCompletionTimeTv;
    CheckBox mLongItemCb;
    LinearLayout mRemarkLl;
    EditTextByBytes mRemarkEt;
    TextView mTextSumTv;
    /**
     * Adapter for the work-tray summary grid, rebuilt on every call to showListUi4WorkTray.
     */
    WorkTrayLongItemListAdapter mWorkTrayListAdapter;
    /**
     * Adapter for the long-lead summary grid, rebuilt on every call to showListUi4LongItemRead.
     */
    WorkTrayLongItemListAdapter mLongItemListAdapter;
    TextView mWorkTrayEmptyTv;
    RecyclerView mWorkTrayRv;
    RecyclerView mLongLeadClassRv;
    TextView mLongLeadEmptyTv;
    RecyclerView mLongLeadClassShowRv;
    /**
     * Captured when the Observable from showEstimatedDoneDaysUiAction is subscribed. The dialog
     * buttons push into it, so that Observable must be subscribed before either button is pressed.
     */
    private Subscriber<? super DateTime> mSubscriber;
    private TextView mNumTv;
    private TextView mNameTv;
    private CheckBox mCheckBox;
    private LayoutInflater mLayoutInflater;
    /**
     * Adapter for the malfunction-class grid. It is kept across calls so later updates only need
     * notifyDataSetChanged.
     */
    private FulClassListAdapter mFulClassListAdapter;
    /**
     * Adapter for the long-item class grid, kept for the same reason as mFulClassListAdapter.
     */
    private FulClassListAdapter mLongLeadClassListAdapter;
    private FulTypeTagListPresenter mFulTypeTagListPresenter;
    /**
     * Holds the checked malfunction classes; on submit its id string becomes malfunctionClassId.
     */
    private FulClassTagListPresenter mMalfunctionClassTagListPresenter;
    /**
     * Second instance of the same presenter class for the long-item grid; on submit its id string
     * becomes longItemClassId.
     */
    private FulClassTagListPresenter mLongItemClassTagListPresenter;

    /**
     * Creates the three tag presenters alongside the main one; onViewCreated and onDestroyView use
     * them without null checks. getArguments must hold the keys set by Builder.create.
     */
    @NonNull
    @Override
    public DefectEvaluateOperatorPresenter createPresenter() {
        mFulTypeTagListPresenter = new FulTypeTagListPresenter();
        mMalfunctionClassTagListPresenter = new FulClassTagListPresenter();
        mLongItemClassTagListPresenter = new FulClassTagListPresenter();
        String mDefectId = getArguments().getString(ARG_DefectId);
        DefectBean mDefectBean = (DefectBean) getArguments().getSerializable(ARG_DefectBean);
        return new DefectEvaluateOperatorPresenter(mDefectId, mDefectBean);
    }

    @Override
    public void closePage() {
        // Pops this page from its container; used both by the presenter and after a successful
        // submit.
        getContainerView().pageBack();
    }

    @Override
    public void showEstimatedDoneTimeUi(String estimatedDoneTime) {
        // Guard because the field stays null until findViews runs in onViewCreated.
        if (null != mEstimatedCompletionTimeTv) {
            mEstimatedCompletionTimeTv.setText(estimatedDoneTime);
        }
    }

    /**
     * Opens the day-count dialog at once and returns an Observable whose subscribe step only
     * stores the subscriber. Save emits one DateTime and completes; cancel completes with no
     * value, so a subscriber sees an empty sequence.
     */
    @Override
    public Observable<DateTime> showEstimatedDoneDaysUiAction() {
        showEstimatedDoneDaysDialog();
        return Observable.create(new Observable.OnSubscribe<DateTime>() {
            @Override
            public void call(Subscriber<? super DateTime> subscriber) {
                mSubscriber = subscriber;
            }
        });
    }

    @Override
    public void showSubmitEvaluateSuccUi() {
        // Marks the host activity's result as OK before leaving the page.
        getActivity().setResult(Activity.RESULT_OK);
        closePage();
    }

    /**
     * Called from onViewCreated; findViews has to run before initUI because initUI dereferences
     * the view fields.
     */
    public void uiAction() {
        findViews(getView());
        initUI();


    }

    /**
     * Called from onAttach, before any views exist.
     */
    public void dataAction() {
        initArgs();
    }

    @Override
    public void showLoadingFulTypeTagListUi() {

    }

    /**
     * Fills the spinner from the presenter's list, using one layout for the closed spinner and
     * another for drop-down rows. Each selection is forwarded to the presenter by position.
     */
    @Override
    public void showFulTypeTagListUi() {
        List<FulTagBean> fulTagBeanList = mFulTypeTagListPresenter.getFulTagBeanList();
        SimpleArrayAdapter simpleArrayAdapter =
                new SimpleArrayAdapter<FulTagBean>(getActivity(), R.layout.ful_defect_item_spinner, R.layout.ful_defect_item_spinner1) {
                    @Override
                    public void convert(ViewHolder holder, FulTagBean fulTagBean, int position) {
                        holder.setText(R.id.tv_ful_defect_item_spinner, fulTagBean.getName());
                    }

                    @Override
                    public void convert4DropDown(ViewHolder holder, FulTagBean fulTagBean, int position) {
                        holder.setText(R.id.tv_ful_defect_item_spinner1, fulTagBean.getName());
                    }
                };
        // addAll keeps the presenter's order, so a spinner position is the same index in the
        // presenter's list passed to selectFulTypeTag.
        simpleArrayAdapter.addAll(fulTagBeanList);
        mTypeSp.setAdapter(simpleArrayAdapter);
        mTypeSp.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                mFulTypeTagListPresenter.selectFulTypeTag(position);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
    }

    @Override
    public void showEmptyFulTypeTagListUi() {

    }

    @Override
    public void showFailFulTypeTagListUi() {

    }

    /**
     * Stores the chosen type tag's malfunction class id as the type on the presenter's update
     * argument used for the later submit.
     */
    @Override
    public void showSelectedFulTypeTagUiAction(FulTagBean fulTagBean) {
        presenter.getUpdateDefectArg().setType(fulTagBean.getMalfunctionClassId());
    }

    @Override
    public void showLoadingFulClassTagListUi() {

    }

    /**
     * Resets a two-column grid on each call. It creates the adapter the first time, or when a
     * recreated RecyclerView has none, and otherwise only refreshes, since the adapter reads the
     * presenter live.
     */
    @Override
    public void showFulClassTagListUi4DefectClass() {
        mClassRv.setLayoutManager(new GridLayoutManager(getActivity(), 2));
        // After the view is recreated the adapter field survives but the new RecyclerView has no
        // adapter, so the second check rebinds it.
        if (mFulClassListAdapter == null || mClassRv.getAdapter() == null) {
            mFulClassListAdapter = new FulClassListAdapter(mMalfunctionClassTagListPresenter);
            mClassRv.setAdapter(mFulClassListAdapter);
        } else {
            mFulClassListAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Same logic as the malfunction-class grid, bound to the long-item class presenter.
     */
    @Override
    public void showFulClassTagListUi4LongItem() {
        mLongLeadClassRv.setLayoutManager(new GridLayoutManager(getActivity(), 2));
        if (mLongLeadClassListAdapter == null || mLongLeadClassRv.getAdapter() == null) {
            mLongLeadClassListAdapter = new FulClassListAdapter(mLongItemClassTagListPresenter);
            mLongLeadClassRv.setAdapter(mLongLeadClassListAdapter);
        } else {
            mLongLeadClassListAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void showFulClassTagListUi4PositionClass() {

    }

    @Override
    public void showEmptyFulClassTagListUi() {

    }

    @Override
    public void showFailFulClassTagListUi() {

    }

    @Override
    public void showSelectedFulClassTagUiAction(FulTagBean fulTagBean) {

    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.ful_defect_fragment_submit_evaluate, container, false);
    }

    /**
     * Order matters: views are bound and listeners set first, then the presenters attach and the
     * type list is requested. The summary grids are built last from the bean argument.
     */
    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        uiAction();

        // The type presenter is attached and asked for its list; the two class presenters are only
        // attached here.
        mFulTypeTagListPresenter.attachView(this);
        mFulTypeTagListPresenter.updateFulTypeTagList();

        mMalfunctionClassTagListPresenter.attachView(this);

        mLongItemClassTagListPresenter.attachView(this);
        showListUi4WorkTray();
        showListUi4LongItemRead();
    }

    /**
     * Detaches the three tag presenters attached in onViewCreated, pairing each attach.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        mFulTypeTagListPresenter.detachView(false);
        mMalfunctionClassTagListPresenter.detachView(false);
        mLongItemClassTagListPresenter.detachView(false);
    }

    /**
     * Runs dataAction as soon as the fragment is attached to its activity.
     */
    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        dataAction();
    }

    /**
     * Looks up every field from the fragment's root layout; each later step relies on these ids
     * being present in that layout.
     */
    private void findViews(View rootView) {

        mNumTv = rootView.findViewById(R.id.numTv_ful_defect_fragment_submit_evaluate_item_tray_long_lead);
        mNameTv = rootView.findViewById(R.id.nameTv_ful_defect_fragment_submit_evaluate_item_tray_long_lead);
        mCheckBox = rootView.findViewById(R.id.cb_ful_defect_fragment_submit_evaluate_item_class);

        mLongLeadEmptyTv = rootView.findViewById(R.id.longLeadEmptyTv_ful_defect_fragment_submit_evaluate);
        mLongLeadClassShowRv = rootView.findViewById(R.id.longLeadClassShowRv_ful_defect_layout_long_lead_item);
        // 长柄等list
        mLongLeadClassRv = rootView.findViewById(R.id.longLeadClassRv_ful_defect_layout_long_lead_item);
        mRemarkLl = rootView.findViewById(R.id.remarkLl_ful_defect_layout_long_lead_item);
        mRemarkEt = rootView.findViewById(R.id.remarkEt_ful_defect_layout_long_lead_item);
        mTextSumTv = rootView.findViewById(R.id.TextSumTv_ful_defect_layout_long_lead_item);
        mLongItemCb = rootView.findViewById(R.id.longItemCb_ful_defect_layout_long_lead_item);

        mWorkTrayEmptyTv = rootView.findViewById(R.id.WorkTrayEmptyTv_ful_defect_fragment_submit_evaluate);
        mWorkTrayRv = rootView.findViewById(R.id.WorkTrayRv_ful_defect_fragment_submit_evaluate);
        // 故障类别选择List
        mClassRv = rootView.findViewById(R.id.classRv_ful_defect_fragment_submit_evaluate);
        mTypeSp = rootView.findViewById(R.id.typeSp_ful_defect_fragment_submit_evaluate);
        mEstimatedCompletionTimeLl = rootView.findViewById(R.id.EstimatedCompletionTimeLl_ful_defect_fragment_submit_evaluate);
        mEstimatedCompletionTimeTv = rootView.findViewById(R.id.EstimatedCompletionTimeTv_ful_defect_fragment_submit_evaluate);
    }

    private void initArgs() {

    }

    private void initUI() {
        initViews();
        setOnInteractListener();
    }

    /**
     * Sets the toolbar title and a debounced submit handler, caps the remark by bytes and creates
     * the inflater that both grid adapters use.
     */
    private void initViews() {
        getToolBarManager().setTitle(R.string.ful_defect_Evaluate_title)
                .showSubmit(true)
                .clickSubmit(new OnDebouncedClickListener() {
                    @Override
                    public void onDebouncedClick(View v) {
                        super.showMethodPathInLogCat();
                        // Values are gathered at click time, so the submit reflects the current
                        // checkbox, remark text and grid selections.
                        boolean isLongItem = mLongItemCb.isChecked();
                        String remark = mRemarkEt.getText().toString().trim();
                        String malfunctionClassId = mMalfunctionClassTagListPresenter.getMalfunctionClassIdList();
                        String longItemClassId = mLongItemClassTagListPresenter.getMalfunctionClassIdList();
                        // Arguments go in the order: long-item flag, trimmed remark, malfunction
                        // class ids, long-item class ids.
                        presenter.submitEvaluate(isLongItem, remark, malfunctionClassId, longItemClassId);
                    }
                });

        // 多字节计算器
        mRemarkEt.setMode2CalculateStringLength();
        // 多字节 字数限制
        mRemarkEt.setBytesLimit(500);
        // Both adapters' onCreateViewHolder use this inflater; it is set in uiAction, which runs
        // before the summary grids are built in onViewCreated.
        mLayoutInflater = LayoutInflater.from(getActivity());
    }

    /**
     * Wires the remark counter, the completion-time row and the long-item checkbox. It ends by
     * checking the box so the remark section starts open.
     */
    private void setOnInteractListener() {
        mRemarkEt.setListener(new EditTextByBytes.Listener() {
            @Override
            public void onTextChange(int length) {
                // Shows the length the field reports against the same 500 used as the byte limit,
                // e.g. 120 gives "120/500".
                String s = length + "/500";
                mTextSumTv.setText(s);
            }
        });

        // 预计完成时间
        mEstimatedCompletionTimeLl.setOnClickListener(new OnDebouncedClickListener() {
            @Override
            public void onDebouncedClick(View v) {
                super.showMethodPathInLogCat();
                presenter.pickEstimatedCompletionTime();
            }
        });

        // Checking shows the remark section before raising the keyboard; unchecking hides the
        // keyboard before the section goes, so focus never stays in a hidden field.
        mLongItemCb.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    SysRes.setVisibleOrGone(mRemarkLl, true);
                    SysRes.showSoftInputOrNot(mRemarkEt, true);
                } else {
                    SysRes.showSoftInputOrNot(mRemarkEt, false);
                    SysRes.setVisibleOrGone(mRemarkLl, false);
                }
            }
        });
        // The listener is registered first, so if the box starts unchecked this call runs it and
        // opens the remark section and keyboard.
        mLongItemCb.setChecked(true);
    }

    @Override
    public boolean onBackPressed() {
        // Hides the keyboard before the base class handles back.
        SysRes.showSoftInputOrNot(mRemarkEt, false);
        return super.onBackPressed();
    }

    /**
     * Counts long-lead class names across every item of every matter in the bean. Only items with
     * long-lead status 3 and a class id other than "0" are counted, and empty names are skipped.
     * Results show in a grid by descending count. Example: qualifying names B, A, B give B 2, then
     * A 1.
     */
    public void showListUi4LongItemRead() {

        DefectBean defectBean = (DefectBean) getArguments().getSerializable(ARG_DefectBean);

        // Without a bean the method returns before any adapter is set, and the empty-text view is
        // left as the layout defines it.
        if (defectBean == null) return;


        Map<String, Integer> map = new HashMap<String, Integer>();
        for (FulMatter fulMatter : defectBean.getFulMatterList()
        ) {
            for (FulItem fulItem : fulMatter.getMatterList()
            ) {
                String workTrayMalfunctionClassName = fulItem.getLongLeadItemMalfunctionClassName();

                if (fulItem.getLongLeadItemStatus() != 3) continue;
                if ("0".equals(fulItem.getLongLeadItemMalfunctionClassId())) continue;

                if (!TextUtils.isEmpty(workTrayMalfunctionClassName)) {
                    Integer num = map.get(workTrayMalfunctionClassName);
                    map.put(workTrayMalfunctionClassName, num == null ? 1 : num + 1);
                }
            }
        }

        // TreeMap orders the names as Strings. Collections.sort is stable, so names with equal
        // counts stay in that order after the count sort.
        Map<String, Integer> treeMap = new TreeMap<String, Integer>(map);

        ArrayList<WorkTrayLongItem> list = new ArrayList<>();
        Set<Map.Entry<String, Integer>> entrySet = treeMap.entrySet();
        for (Map.Entry<String, Integer> entry : entrySet) {
            list.add(new WorkTrayLongItem(entry.getKey(), entry.getValue()));
        }

        Collections.sort(list, new Comparator<WorkTrayLongItem>() {
            @Override
            public int compare(WorkTrayLongItem o1, WorkTrayLongItem o2) {
                // Descending by count; counts come from the tally and start at 1, so the
                // subtraction cannot overflow.
                return o2.mNum - o1.mNum;
            }
        });

        mLongLeadClassShowRv.setLayoutManager(new GridLayoutManager(getActivity(), 2));
        mLongItemListAdapter = new WorkTrayLongItemListAdapter(list);
        mLongLeadClassShowRv.setAdapter(mLongItemListAdapter);

        // The empty text is visible only when no name was counted.
        SysRes.setVisibleOrGone(mLongLeadEmptyTv, list.size() == 0);
    }

    /**
     * Same tally and ordering as showListUi4LongItemRead, but over work-tray class names with no
     * status or id filter. Every item with a non-empty name counts once.
     */
    public void showListUi4WorkTray() {

        DefectBean defectBean = (DefectBean) getArguments().getSerializable(ARG_DefectBean);

        if (defectBean == null) return;

        Map<String, Integer> map = new HashMap<String, Integer>();
        for (FulMatter fulMatter : defectBean.getFulMatterList()
        ) {
            for (FulItem fulItem : fulMatter.getMatterList()
            ) {
                String workTrayMalfunctionClassName = fulItem.getWorkTrayMalfunctionClassName();
                if (!TextUtils.isEmpty(workTrayMalfunctionClassName)) {
                    Integer num = map.get(workTrayMalfunctionClassName);
                    map.put(workTrayMalfunctionClassName, (num == null) ? 1 : num + 1);
                }
            }
        }

        Map<String, Integer> treeMap = new TreeMap<String, Integer>(map);

        ArrayList<WorkTrayLongItem> list = new ArrayList<>();
        Set<Map.Entry<String, Integer>> entrySet = treeMap.entrySet();
        for (Map.Entry<String, Integer> entry : entrySet) {
            list.add(new WorkTrayLongItem(entry.getKey(), entry.getValue()));
        }

        Collections.sort(list, new Comparator<WorkTrayLongItem>() {
            @Override
            public int compare(WorkTrayLongItem o1, WorkTrayLongItem o2) {
                return o2.mNum - o1.mNum;
            }
        });

        mWorkTrayRv.setLayoutManager(new GridLayoutManager(getActivity(), 2));
        mWorkTrayListAdapter = new WorkTrayLongItemListAdapter(list);
        mWorkTrayRv.setAdapter(mWorkTrayListAdapter);

        SysRes.setVisibleOrGone(mWorkTrayEmptyTv, list.size() == 0);
    }

    /**
     * Builds the day-count dialog. It is not cancelable, so it closes only through its two
     * buttons, and each button completes mSubscriber.
     */
    private void showEstimatedDoneDaysDialog() {

        LayoutInflater layoutInflater = LayoutInflater.from(getActivity());
        View contentView = layoutInflater.inflate(R.layout.ful_layout_dialog_ops, null, false);
        final EditText editText = contentView.findViewById(R.id.et_ful_layout_dialog_ops);
        Button cancelBtn = contentView.findViewById(R.id.cancelBtn_ful_layout_dialog_ops);
        Button saveBtn = contentView.findViewById(R.id.confirmBtn_ful_layout_dialog_ops);

        final AlertDialog dialog = new AlertDialog
                .Builder(getActivity())
                .setTitle(R.string.ful_defect_list_enter_expected_number)
                .setCancelable(false)
                .setView(contentView)
                .show();

        cancelBtn.setOnClickListener(new OnDebouncedClickListener() {
            @Override
            public void onDebouncedClick(View v) {
                super.showMethodPathInLogCat();
                // Completing without onNext tells the subscriber no date was chosen.
                mSubscriber.onCompleted();
                SysRes.showSoftInputOrNot(editText, false);
                // Dismissal is posted 200 ms later, after the keyboard hide request has been
                // issued.
                Handler handler = new Handler();
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        dialog.dismiss();
                    }
                }, 200);
            }
        });
        saveBtn.setOnClickListener(new OnDebouncedClickListener() {
            @Override
            public void onDebouncedClick(View v) {
                super.showMethodPathInLogCat();
                String editStr = editText.getText().toString();
                // Empty input shows the prompt as a message and keeps the dialog open.
                if (TextUtils.isEmpty(editStr)) {
                    showInfo(R.string.ful_defect_list_enter_expected_number);
                    return;
                }
                // Integer.valueOf parses the text as a base-10 number.
                int days = Integer.valueOf(editStr);
                // A negative count returns silently, leaving the dialog open with no value
                // emitted.
                if (days < 0) return;
                // Midnight today plus the entered days, e.g. 3 entered at any time of day gives
                // midnight three days later; 0 gives today's midnight.
                DateTime estimatedDoneDays = DateTime.now().withTimeAtStartOfDay().plusDays(days);
                // Emits the date and completes before dismissing, so the subscriber gets exactly
                // one value.
                mSubscriber.onNext(estimatedDoneDays);
                mSubscriber.onCompleted();
                dialog.dismiss();
            }
        });
    }

    /**
     * Carries the defect id and bean so it can be parcelled and later turn them into fragment
     * arguments.
     */
    public static class Builder extends RepairFragmentBuilder<DefectSubmitEvaluateFragment> implements Parcelable {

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
        private DefectBean mDefectBean;
        private String mDefectId;

        public Builder(Context context, String mDefectId, DefectBean mDefectBean) {
            super(context);
            this.mDefectId = mDefectId;
            this.mDefectBean = mDefectBean;
        }

        /**
         * Reads the id, then the bean, in the same order writeToParcel writes them; changing one
         * order without the other would misread the parcel.
         */
        public Builder(Parcel in) {
            mDefectId = in.readString();
            mDefectBean = (DefectBean) in.readSerializable();
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(mDefectId);
            dest.writeSerializable(mDefectBean);
        }

        @Override
        public DefectSubmitEvaluateFragment create() {
            DefectSubmitEvaluateFragment mDefectSubmitEvaluateFragment = new DefectSubmitEvaluateFragment();
            Bundle args = new Bundle();
            args.putString(ARG_DefectId, mDefectId);
            args.putSerializable(ARG_DefectBean, mDefectBean);
            mDefectSubmitEvaluateFragment.setArguments(args);
            return mDefectSubmitEvaluateFragment;
        }

        @Override
        public String getPageTag() {
            return PAGE_TAG;
        }
    }

    /**
     * Row holder for the class grids, wrapping one checkbox; create20 delegates to the private
     * factory.
     */
    public static class FulClassVh extends RecyclerView.ViewHolder {

        CheckBox checkBox;

        public static FulClassVh create20(LayoutInflater layoutInflater, ViewGroup parent) {
            return newHolder(layoutInflater, parent);
        }

        private static FulClassVh newHolder(LayoutInflater layoutInflater, ViewGroup parent) {
            View view = layoutInflater.inflate(R.layout.ful_defect_fragment_submit_evaluate_item_class, parent, false);
            FulClassVh fulClassVh = new FulClassVh(view);
            return fulClassVh;
        }

        private FulClassVh(View itemView) {
            super(itemView);
            checkBox = (CheckBox) itemView.findViewById(R.id.cb_ful_defect_fragment_submit_evaluate_item_class);
        }
    }

    /**
     * Row holder for the summary grids, with a name text and a count text.
     */
    public static class WorkTrayLongItemVh extends RecyclerView.ViewHolder {

        TextView numTv;
        TextView nameTv;

        public static WorkTrayLongItemVh create21(LayoutInflater layoutInflater, ViewGroup parent) {
            return newHolder(layoutInflater, parent);
        }

        private static WorkTrayLongItemVh newHolder(LayoutInflater layoutInflater, ViewGroup parent) {
            View view = layoutInflater.inflate(R.layout.ful_defect_fragment_submit_evaluate_item_tray_long_lead, parent, false);
            WorkTrayLongItemVh workTrayLongItemVh = new WorkTrayLongItemVh(view);
            return workTrayLongItemVh;
        }

        private WorkTrayLongItemVh(View itemView) {
            super(itemView);
            nameTv = (TextView) itemView.findViewById(R.id.nameTv_ful_defect_fragment_submit_evaluate_item_tray_long_lead);
            numTv = (TextView) itemView.findViewById(R.id.numTv_ful_defect_fragment_submit_evaluate_item_tray_long_lead);
        }
    }

    /**
     * Inner class, so it can use the fragment's mLayoutInflater. Row count, labels and checked
     * state are all read from the presenter on each bind.
     */
    public class FulClassListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

        private FulClassTagListPresenter mFulClassTagListPresenter;

        public FulClassListAdapter(FulClassTagListPresenter mFulClassTagListPresenter) {
            this.mFulClassTagListPresenter = mFulClassTagListPresenter;
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return FulClassVh.create20(mLayoutInflater, parent);
        }

        @Override
        public void onBindViewHolder(final RecyclerView.ViewHolder holder, int position) {
            FulClassVh fulClassVh = ((FulClassVh) holder);
            FulTagBean fulTagBean = mFulClassTagListPresenter.getFulTagBean8Position(position);
            fulClassVh.checkBox.setText(fulTagBean.getName());
            // The old listener is cleared before setChecked, so rebinding a recycled row does not
            // toggle the presenter's state.
            fulClassVh.checkBox.setOnCheckedChangeListener(null);
            fulClassVh.checkBox.setChecked(mFulClassTagListPresenter.isClassCheck(fulTagBean));
            fulClassVh.checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    // Looks the tag up by the holder's position when the click happens, not the
                    // bind-time position, so a row moved since binding still toggles the right
                    // tag.
                    int realPosition = holder.getAdapterPosition();
                    FulTagBean fulTagBean = mFulClassTagListPresenter.getFulTagBean8Position(realPosition);
                    mFulClassTagListPresenter.switchClassCheck(fulTagBean);
                }
            });
        }

        @Override
        public int getItemCount() {
            return mFulClassTagListPresenter.getFulClassTagListSize();
        }

    }

    /**
     * Shows the given name/count list as is; a new adapter is built for each tally rather than
     * updating the list.
     */
    public class WorkTrayLongItemListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

        ArrayList<WorkTrayLongItem> items;

        public WorkTrayLongItemListAdapter(ArrayList<WorkTrayLongItem> list) {
            items = list;
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return WorkTrayLongItemVh.create21(mLayoutInflater, parent);
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            WorkTrayLongItemVh workTrayLongItemVh = (WorkTrayLongItemVh) holder;
            WorkTrayLongItem item = items.get(position);
            workTrayLongItemVh.nameTv.setText(item.getName());
            // getNum returns a String because TextView.setText(int) would treat the number as a
            // resource id.
            workTrayLongItemVh.numTv.setText(item.getNum());
        }

        @Override
        public int getItemCount() {
            return items.size();
        }

    }

    /**
     * One name with its tally count. Counts are always taken from the tally map, so unboxing the
     * Integer never meets null.
     */
    public class WorkTrayLongItem {

        private String mName;
        private int mNum;

        public WorkTrayLongItem(String name, Integer num) {
            this.mName = name;
            this.mNum = num;
        }

        public String getName() {
            return mName;
        }

        public String getNum() {
            return String.valueOf(mNum);
        }
    }
}
