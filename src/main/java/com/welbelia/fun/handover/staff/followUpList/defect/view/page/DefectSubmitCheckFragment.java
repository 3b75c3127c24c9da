/*
 * Runs the page where staff evaluate a defect. A checkbox marks the defect as a long item, which
 * shows a remark field (capped at 500) and a two-column grid of long-item classes. Submit sends
 * the checkbox state, the trimmed remark and the checked class ids to the check presenter; on
 * success the host activity's result is set to OK and the page is popped. createPresenter reads
 * the DefectBean from the arguments and builds three tag-list presenters. onViewCreated binds the
 * views first, then attaches each presenter and starts its load, and onDestroyView detaches them.
 * Builder is the only shown code that puts the DefectBean into the arguments.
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
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.welbelia.hongkong.wheelock.utils.fun.followUpList.defect.model.bean.DefectBean;
import com.welbelia.hongkong.wheelock.utils.fun.followUpList.defect.presenter.DefectCheckOperatorPresenter;
import com.welbelia.hongkong.wheelock.utils.fun.followUpList.defect.view.base.RepairBaseFragment;
import com.welbelia.hongkong.wheelock.utils.fun.followUpList.defect.view.base.RepairFragmentBuilder;
import com.welbelia.hongkong.wheelock.utils.fun.followUpList.defect.view.inter.DefectCheckOperatorView;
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

import java.util.List;

/**
 * 报修评估对应UI类
 */
public class DefectSubmitCheckFragment
        extends RepairBaseFragment<DefectCheckOperatorView, DefectCheckOperatorPresenter>
        implements DefectCheckOperatorView, FulClassTagListView, FulTypeTagListView {

    private CheckBox mCheckBox;
    private Button mSubmitBtn;
    private LayoutInflater mLayoutInflater;
    private FulTypeTagListPresenter mFulTypeTagListPresenter;
    private FulClassTagListPresenter mFulClassTagListPresenter;
    /**
     * Grid of long-item classes, filled by showFulClassTagListUi4LongItem.
     */
    RecyclerView mLongLeadClassRv;

    /**
     * Holds the long-item class list and which classes are checked; its checked ids are what
     * submit sends.
     */
    private FulClassTagListPresenter mLongItemClassTagListPresenter;
    /**
     * Created on the first long-item list callback and reused on later ones.
     */
    private FulClassListAdapter mLongLeadClassListAdapter;
    /**
     * Container for the remark field and counter; showOrDismissSelectLayout toggles it with the
     * long-item checkbox.
     */
    LinearLayout mRemarkLl;
    EditTextByBytes mRemarkEt;
    TextView mTextSumTv;
    CheckBox mLongItemCb;
    public static final String PAGE_TAG = DefectSubmitCheckFragment.class.getSimpleName();
    /**
     * Bundle key under which Builder.create stores the DefectBean; createPresenter and initViews
     * both read it.
     */
    public static final String ARG_DefectBean = "ARG_DefectBean";

    public DefectSubmitCheckFragment() {
    }

    @NonNull
    @Override
    public DefectCheckOperatorPresenter createPresenter() {
        // The tag presenters are created here, so this must run before onViewCreated attaches them
        // and before onDestroyView detaches them.
        mFulTypeTagListPresenter = new FulTypeTagListPresenter();
        mFulClassTagListPresenter = new FulClassTagListPresenter();
        mLongItemClassTagListPresenter = new FulClassTagListPresenter();
        // Precondition: the arguments must hold a DefectBean under ARG_DefectBean, as
        // Builder.create sets; otherwise this line throws.
        DefectBean defectBean = (DefectBean) getArguments().getSerializable(ARG_DefectBean);
        // Seeds the checked set from the saved bean, so classes already recorded for this defect
        // show as checked when the grid loads.
        mLongItemClassTagListPresenter.setDefaultCheckedIdList(defectBean.getLongItemIdList());
        // The returned presenter is bound to this defect's malfunction id, and submitCheck relies
        // on it.
        return new DefectCheckOperatorPresenter(defectBean.getMalfunctionId());
    }


    private void findViews(@NonNull View rootView) {
        mCheckBox = rootView.findViewById(R.id.cb_ful_defect_fragment_submit_evaluate_item_class);
        mSubmitBtn = rootView.findViewById(R.id.SubmitBtn_ful_defect_fragment_submit_check);
        mLongLeadClassRv = rootView.findViewById(R.id.longLeadClassRv_ful_defect_layout_long_lead_item);
        mRemarkLl = rootView.findViewById(R.id.remarkLl_ful_defect_layout_long_lead_item);
        mRemarkEt = rootView.findViewById(R.id.remarkEt_ful_defect_layout_long_lead_item);
        mTextSumTv = rootView.findViewById(R.id.TextSumTv_ful_defect_layout_long_lead_item);
        mLongItemCb = rootView.findViewById(R.id.longItemCb_ful_defect_layout_long_lead_item);

    }

    private void initArgs() {
    }

    private void initUI() {
        initViews();
        setOnInteractListener();
    }

    private void initViews() {

        // The skip button wired in setOnInteractListener closes the page without submitting
        // anything.
        getToolBarManager().setTitle(R.string.ful_defect_Check_title).showSkip(true);

        // The widget counts length in its string-length mode, and the 500 cap matches the "/500"
        // counter text in setOnInteractListener.
        mRemarkEt.setMode2CalculateStringLength();
        mRemarkEt.setBytesLimit(500);
        mLayoutInflater = LayoutInflater.from(getActivity());

        DefectBean defectBean = (DefectBean) getArguments().getSerializable(ARG_DefectBean);
        boolean longItem = defectBean.isLongItem();
        // The checkbox listener is attached later, in setOnInteractListener, so setChecked here
        // does not fire it; that is why the layout is shown or hidden explicitly on the next line.
        mLongItemCb.setChecked(longItem);
        showOrDismissSelectLayout(longItem);
        mRemarkEt.setText(defectBean.getLongItemRemark());


    }

    private void setOnInteractListener() {
        mSubmitBtn.setOnClickListener(new OnDebouncedClickListener() {
            @Override
            public void onDebouncedClick(View v) {
                super.showMethodPathInLogCat();

                // All three values are read when the click happens, not cached, so the latest
                // checkbox, text and grid choices are the ones submitted.
                boolean longItem = mLongItemCb.isChecked();
                String longItemRemark = mRemarkEt.getText().toString().trim();

                // The presenter builds the id string from the grid's current check state, which
                // FulClassListAdapter updates on every toggle.
                String longItemClassId = mLongItemClassTagListPresenter.getMalfunctionClassIdList();

                presenter.submitCheck(longItem, longItemRemark, longItemClassId);
            }
        });

        mRemarkEt.setListener(new EditTextByBytes.Listener() {
            @Override
            public void onTextChange(int count) {
                // Example: 37 counted characters shows "37/500".
                String result = count + "/500";
                mTextSumTv.setText(result);
            }
        });

        mLongItemCb.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                showOrDismissSelectLayout(isChecked);
            }
        });


        getToolBarManager().clickSkip(new OnDebouncedClickListener() {
            @Override
            public void onDebouncedClick(View v) {
                super.showMethodPathInLogCat();
                closePage();
            }
        });


    }

    /**
     * When showing, the layout becomes visible before the keyboard is requested. When hiding, the
     * keyboard is dismissed while the field is still visible, and only then is the layout gone.
     */
    private void showOrDismissSelectLayout(boolean longItem) {
        if (longItem) {
            SysRes.setVisibleOrGone(mRemarkLl, true);
            SysRes.showSoftInputOrNot(mRemarkEt, true);
        } else {
            SysRes.showSoftInputOrNot(mRemarkEt, false);
            SysRes.setVisibleOrGone(mRemarkLl, false);
        }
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
        // Hides the keyboard before the base class handles back, so it does not stay open after
        // the page is gone.
        SysRes.showSoftInputOrNot(mRemarkEt, false);
        return super.onBackPressed();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.ful_defect_fragment_submit_check, container, false);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

        // Detaches the three tag presenters that onViewCreated attached; the main presenter is
        // left to the base class.
        mFulTypeTagListPresenter.detachView(false);
        mFulClassTagListPresenter.detachView(false);
        mLongItemClassTagListPresenter.detachView(false);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Must come first: uiAction binds the views, such as mLongLeadClassRv, that the list
        // callbacks below touch once data arrives.
        uiAction();

        mFulTypeTagListPresenter.attachView(this);
        mFulTypeTagListPresenter.updateFulTypeTagList();

        // The class presenter and the long-item presenter both report through FulClassTagListView.
        // The two loads are told apart by callback: 4DefectClass for one, 4LongItem for the other.
        mFulClassTagListPresenter.attachView(this);
        mFulClassTagListPresenter.updateFulClassTagList4DefectClass();

        mLongItemClassTagListPresenter.attachView(this);
        mLongItemClassTagListPresenter.updateFulClassTagList4LongItem();

    }

    @Override
    public void showLoadingFulTypeTagListUi() {
    }

    @Override
    public void showFailFulTypeTagListUi() {
    }

    @Override
    public void showEmptyFulTypeTagListUi() {
    }

    @Override
    public void showFulTypeTagListUi() {

        List<FulTagBean> tagBeanList = mFulTypeTagListPresenter.getFulTagBeanList();
        // The two layouts serve the collapsed row and the drop-down row; each binder sets only the
        // tag name.
        SimpleArrayAdapter arrayAdapter = new SimpleArrayAdapter(getActivity(), R.layout.ful_defect_item_spinner, R.layout.ful_defect_item_spinner1) {

            @Override
            public void convert(ViewHolder vh, Object o, int position) {
                FulTagBean tagBean = (FulTagBean) o;
                bindItem(vh, tagBean);
            }

            private void bindItem(ViewHolder vh, FulTagBean tagBean) {
                vh.setText(R.id.tv_ful_defect_item_spinner, tagBean.getName());
            }


            @Override
            public void convert4DropDown(ViewHolder vh, Object o, int position) {
                FulTagBean tagBean = (FulTagBean) o;
                bindDropDownItem(vh, tagBean);
            }

            private void bindDropDownItem(ViewHolder vh, FulTagBean tagBean) {
                vh.setText(R.id.tv_ful_defect_item_spinner1, tagBean.getName());
            }
        };
        arrayAdapter.addAll(tagBeanList);


    }


    @Override
    public void showSelectedFulTypeTagUiAction(@NonNull FulTagBean curTagBean) {
        // Copies the chosen type tag's class id into the presenter's update argument as the defect
        // type.
        presenter.getUpdateDefectArg().setType(curTagBean.getMalfunctionClassId());
    }


    @Override
    public void showLoadingFulClassTagListUi() {
    }

    @Override
    public void showFailFulClassTagListUi() {
    }

    @Override
    public void showEmptyFulClassTagListUi() {
    }

    @Override
    public void showFulClassTagListUi4DefectClass() {
    }

    @Override
    public void showFulClassTagListUi4LongItem() {

        // Two columns; the layout manager is set again on every callback.
        mLongLeadClassRv.setLayoutManager(new GridLayoutManager(getActivity(), 2));
        // Once an adapter is attached it reads straight from the presenter, so a refresh only
        // needs notifyDataSetChanged.
        if (mLongLeadClassListAdapter != null && mLongLeadClassRv.getAdapter() != null) {
            mLongLeadClassListAdapter.notifyDataSetChanged();
            return;
        }
        mLongLeadClassListAdapter = new FulClassListAdapter(mLongItemClassTagListPresenter);
        mLongLeadClassRv.setAdapter(mLongLeadClassListAdapter);

    }

    @Override
    public void showFulClassTagListUi4PositionClass() {
    }

    @Override
    public void showSelectedFulClassTagUiAction(FulTagBean curTagBean) {


    }

    @Override
    public void showSubmitCheckSuccUi() {

        // Sets the result before popping, so the launching activity sees RESULT_OK.
        getActivity().setResult(Activity.RESULT_OK);
        closePage();

    }

    /**
     * Called from onViewCreated, when getView() already returns the view that onCreateView
     * inflated.
     */
    public void uiAction() {
        findViews(getView());
        initUI();
    }

    /**
     * Keeps no copy of the list: the row count, each row's tag and its checked state all come from
     * the presenter on demand.
     */
    public class FulClassListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

        private FulClassTagListPresenter mFulClassTagListPresenter;

        public FulClassListAdapter(FulClassTagListPresenter fulClassTagListPresenter) {
            mFulClassTagListPresenter = fulClassTagListPresenter;
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return FulClassVh.createHolder(mLayoutInflater, parent);
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {

            FulClassVh fulClassVh = (FulClassVh) holder;
            FulTagBean tagBean = mFulClassTagListPresenter.getFulTagBean8Position(position);
            fulClassVh.checkBox.setText(tagBean.getName());
            // Clears the listener before setChecked. Otherwise a recycled holder's old listener
            // would fire and toggle the presenter's state for the item it held before.
            fulClassVh.checkBox.setOnCheckedChangeListener(null);
            fulClassVh.checkBox.setChecked(mFulClassTagListPresenter.isClassCheck(tagBean));

            fulClassVh.checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    // Takes the position at click time from the holder, not the captured bind
                    // position, which can be stale after the data changes.
                    int position = holder.getAdapterPosition();
                    FulTagBean bean = getPresenter(FulClassListAdapter.this).getFulTagBean8Position(position);
                    getPresenter(FulClassListAdapter.this).switchClassCheck(bean);
                }
            });
        }

        @Override
        public int getItemCount() {
            // An empty presenter list gives zero rows.
            return mFulClassTagListPresenter.getFulClassTagListSize();
        }

        public FulClassTagListPresenter getPresenter(DefectSubmitCheckFragment.FulClassListAdapter adapter) {
            return adapter.mFulClassTagListPresenter;
        }
    }

    /**
     * Inflates the class item layout and keeps its checkbox for binding.
     */
    public static class FulClassVh extends RecyclerView.ViewHolder {

        CheckBox checkBox;

        private FulClassVh(@NonNull View itemView) {
            super(itemView);

            checkBox = itemView.findViewById(R.id.cb_ful_defect_fragment_submit_evaluate_item_class);
        }

        public static FulClassVh createHolder(LayoutInflater inflater, ViewGroup parent) {
            return newHolder(inflater, parent);
        }

        private static FulClassVh newHolder(LayoutInflater inflater, ViewGroup parent) {
            return new FulClassVh(
                    inflater.inflate(R.layout.ful_defect_fragment_submit_evaluate_item_class,
                            parent, false));
        }

    }


    /**
     * Makes the page with the DefectBean in its arguments. Being Parcelable, the builder itself
     * can be passed in a Bundle or Intent.
     */
    public static class Builder extends RepairFragmentBuilder<DefectSubmitCheckFragment>
            implements Parcelable {

        private DefectBean mDefectBean;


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

        public Builder(@NonNull Context context, @NonNull DefectBean defectBean) {
            super(context);
            mDefectBean = defectBean;

        }


        @NonNull
        @Override
        public DefectSubmitCheckFragment create() {
            DefectSubmitCheckFragment pageF = new DefectSubmitCheckFragment();
            Bundle args = new Bundle();
            // createPresenter and initViews read this entry back.
            args.putSerializable(ARG_DefectBean, mDefectBean);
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
            // Only the DefectBean is written; the Context given to the other constructor is not
            // kept in the parcel.
            dest.writeSerializable(mDefectBean);

        }

        public Builder(@NonNull Parcel in) {
            super();
            // Rebuilds the builder from a parcel through the no-context base constructor, reading
            // back the single value writeToParcel wrote.
            mDefectBean = (DefectBean) in.readSerializable();
        }

    }

}
