/*
 * Provides a filter screen that edits a list query condition and returns it to the host activity.
 * Text fields and date taps feed QueryCondition4FilterPresenter, which holds the condition in
 * getArg(); its callback showQueryConditionDetailUi redraws every field from that condition. A
 * second presenter, MalClassOneListPresenter, loads the first and second category levels, and its
 * callbacks open single-choice dialogs. Confirmed choices are written back into the condition as
 * type and category ids. Pressing confirm puts the condition into a RESULT_OK intent and finishes
 * the activity.
 */
package com.welbelia.hongkong.wheelock.utils.fun.malfunction.view.page.clerkPart;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;

import com.welbelia.hongkong.wheelock.utils.fun.malfunction.malClass.malClassOne.model.bean.MalClassOneBean;
import com.welbelia.hongkong.wheelock.utils.fun.malfunction.malClass.malClassOne.presenter.MalClassOneListPresenter;
import com.welbelia.hongkong.wheelock.utils.fun.malfunction.malClass.malClassOne.view.inter.MalClassOneListView;
import com.welbelia.hongkong.wheelock.utils.fun.malfunction.malClass.malClassTwo.model.bean.MalClassTwoBean;
import com.welbelia.hongkong.wheelock.utils.fun.malfunction.model.bean.MalfunctionListQueryCondition;
import com.welbelia.hongkong.wheelock.utils.fun.malfunction.presenter.clerkPart.QueryCondition4FilterPresenter;
import com.welbelia.hongkong.wheelock.utils.fun.malfunction.view.base.MalfunctionBaseMvpFragment;
import com.welbelia.hongkong.wheelock.utils.fun.malfunction.view.base.MalfunctionFragmentBuilder;
import com.welbelia.hongkong.wheelock.utils.fun.malfunction.view.inter.clerkPart.QueryCondition4FilterView;
import com.welbelia.utils.view.OnDebouncedClickListener;
import com.newworld.R;

import java.util.List;

import org.joda.time.base.AbstractDateTime;

/**
 * 描述:派单筛选界面
 */

public class QueryCondition4FilterFragment extends MalfunctionBaseMvpFragment<QueryCondition4FilterView, QueryCondition4FilterPresenter>
        implements MalClassOneListView, QueryCondition4FilterView {
    /**
     * 页面标签
     */
    public static final String PAGE_TAG = "QueryCondition4FilterFragment";

    EditText mMalfunctionNoEt;
    private TextView mSearchDateTv;

    private TextView mSearchBeforeDateTv;
    TextView mSearchStartDateTv;
    TextView mSearchEndDateTv;
    EditText mRoomNoEt;
    Button mConfirmBtn;
    private MalClassOneListPresenter mMalClassOneListPresenter;
    /**
     * Index checked in whichever category dialog is open. Each dialog resets it to 0 when shown,
     * row taps update it, and that dialog's confirm button reads it.
     */
    int lCheckedItem;
    TextView mMalClassOneTv;
    TextView mMalClassTwoTv;
    /**
     * Extra key under which the confirm button stores presenter.getArg() in the result Intent.
     */
    public static final String EXTRA_MalfunctionListQueryCondition = "EXTRA_MalfunctionListQueryCondition";
    @NonNull
    @Override
    public QueryCondition4FilterPresenter createPresenter() {
        // The category presenter is created alongside the main one, so it exists before
        // onViewCreated attaches it and before the clear action or category taps use it.
        mMalClassOneListPresenter = MalClassOneListPresenter.newClerkInstance();
        return new QueryCondition4FilterPresenter();
    }

    /**
     * 描述:初始化控件
     */
    private void findViews(View v) {
        // Must run after onCreateView has inflated the layout, because every listener and redraw
        // below assumes these fields are set.
        mMalfunctionNoEt =  v.findViewById(R.id.MalfunctionNoEt_query_condition_fragment_condition_filter);
        mSearchDateTv =  v.findViewById(R.id.SearchDateTv_query_condition_fragment_condition_filter);
        mSearchBeforeDateTv =  v.findViewById(R.id.SearchBeforeDateTv_query_condition_fragment_condition_filter);
        mSearchStartDateTv =  v.findViewById(R.id.SearchStartDateTv_query_condition_fragment_condition_filter);
        mSearchEndDateTv =  v.findViewById(R.id.SearchEndDateTv_query_condition_fragment_condition_filter);
        mRoomNoEt =  v.findViewById(R.id.RoomNoEt_query_condition_fragment_condition_filter);
        mConfirmBtn =  v.findViewById(R.id.confirmBtn_query_condition_fragment_condition_filter);
        mMalClassOneTv =  v.findViewById(R.id.MalClassOneTv_query_condition_fragment_condition_filter);
        mMalClassTwoTv =  v.findViewById(R.id.MalClassTwoTv_query_condition_fragment_condition_filter);

    }

    /**
     * 描述:初始化参数
     */
    private void initArgs() {
    }

    /**
     * 描述:初始化界面
     */
    private void initUI() {
        initViews();
        setOnInteractListener();
    }

    private void initViews() {

        ((QueryConditionActivity) getActivity()).getToolBarManager()
                .showClear(true)
                .clickClear(new OnDebouncedClickListener() {
                    @Override
                    public void onDebouncedClick(View v) {
                        super.showMethodPathInLogCat();
                        presenter.clearArg();
                        mMalClassOneListPresenter.clearSelection();
                    }
                });
    }

    /**
     * 描述:设置交互监听
     */
    private void setOnInteractListener() {
        mMalfunctionNoEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Each edit pushes the full current text into the condition. setText in
                // showQueryConditionDetailUi also fires this watcher, which writes the shown value
                // back unchanged.
                presenter.setMalfunctionNo(editable.toString());
            }
        });
        mRoomNoEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                presenter.setRoomNo(editable.toString());
            }
        });
        mSearchStartDateTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Date fields take no typed input: taps are handed to the presenter, and their
                // text only changes in showQueryConditionDetailUi.
                presenter.pickSearchStartTime();
            }
        });
        mSearchEndDateTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                presenter.pickSearchEndTime();
            }
        });
        mSearchDateTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                presenter.pickSearchDate();
            }
        });
        mSearchBeforeDateTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                presenter.pickSearchBeforeDate();
            }
        });
        mConfirmBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Returns the presenter's condition object exactly as it stands, with no checks on
                // empty fields, then closes the host activity.
                Intent result = new Intent();

                result.putExtra(EXTRA_MalfunctionListQueryCondition, presenter.getArg());
                getActivity().setResult(Activity.RESULT_OK, result);
                getActivity().finish();
            }
        });
        mMalClassOneTv.setOnClickListener(new OnDebouncedClickListener() {
            @Override
            public void onDebouncedClick(View v) {
                super.showMethodPathInLogCat();
                // This only asks the presenter to update the first-level list; the dialog itself
                // is built in showMalClassOneListUi.
                mMalClassOneListPresenter.updateMalClassOneList();
            }
        });
        mMalClassTwoTv.setOnClickListener(new OnDebouncedClickListener() {
            @Override
            public void onDebouncedClick(View v) {
                super.showMethodPathInLogCat();
                // The second-level dialog is likewise built in showMalClassTwoListUi, from the
                // nested second-level presenter.
                mMalClassOneListPresenter.updateMalClassTwoList();
            }
        });
    }

    /**
     * 描述:处理数据交互
     */
    public void dataAction() {
        initArgs();
    }

    public void uiAction() {
        // getView() is only non-null once onCreateView has returned, which is why this runs from
        // onViewCreated and not onAttach.
        findViews(getView());
        initUI();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater,
                             final ViewGroup container,
                             Bundle savedInstanceState) {
        return inflater.inflate(
                R.layout.query_condition_fragment_condition_filter,
                container,
                false);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Pairs with the attachView call in onViewCreated, so each created view gets exactly one
        // attach and one detach.
        mMalClassOneListPresenter.detachView(false);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {

        super.onViewCreated(view, savedInstanceState);

        // Order matters. Views and listeners must exist before updateQueryConditionDetail redraws
        // them, and the category presenter is attached last.
        uiAction();
        presenter.updateQueryConditionDetail();
        mMalClassOneListPresenter.setNetworkEveryTime(true);
        mMalClassOneListPresenter.attachView(this);
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);

        dataAction();
    }

    @Override
    public void showMalClassOneListUi() {
        // Labels come from getItemChiName and stay index-aligned with the bean list, so the index
        // sent to selectMalClassOne is a list position. For example, confirming the third row
        // sends 2. An empty list gives a dialog with no rows.
        final List<MalClassOneBean> malClassOneBeanList = mMalClassOneListPresenter.getMalClassOneBeanList();
        String[] items = new String[malClassOneBeanList.size()];
        for (int i = 0; i < malClassOneBeanList.size(); i++) {
            items[i] = malClassOneBeanList.get(i).getItemChiName();
        }
        // Each time it opens, the dialog starts on the first row regardless of any earlier choice.
        // Cancel leaves the presenter's selection untouched.
        lCheckedItem = 0;//单选框默认选择
        new AlertDialog.Builder(getActivity())
                .setTitle("請選擇報事類型")
                .setSingleChoiceItems(items, lCheckedItem, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        lCheckedItem = i;
                    }
                })
                .setPositiveButton(R.string.util_text_confirm, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        mMalClassOneListPresenter.selectMalClassOne(lCheckedItem);
                    }
                })
                .setNegativeButton(R.string.util_text_cancel, null)
                .show();
    }

    @Override
    public void showMalClassTwoListUi() {
        // Follows the first-level dialog, but reads the nested second-level presenter's list and
        // confirms through selectMalClassTwo.
        final List<MalClassTwoBean> malClassTwoBeanList = mMalClassOneListPresenter.getMalClassTwoListPresenter().getMalClassTwoBeanList();
        String[] items = new String[malClassTwoBeanList.size()];
        for (int i = 0; i < malClassTwoBeanList.size(); i++) {
            items[i] = malClassTwoBeanList.get(i).getItemChiName();
        }

        lCheckedItem = 0;//单选框默认选择
        new AlertDialog.Builder(getActivity())
                .setTitle("請選擇報事類別")
                .setSingleChoiceItems(items, lCheckedItem, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        lCheckedItem = i;
                    }
                })
                .setPositiveButton(R.string.util_text_confirm, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        mMalClassOneListPresenter.getMalClassTwoListPresenter().selectMalClassTwo(lCheckedItem);
                    }
                })
                .setNegativeButton(R.string.util_text_cancel, null)
                .show();

    }

    @Override
    public void showLoadingMalClassOneListUi() {
        //此流程可以不处理
    }

    @Override
    public void showEmptyMalClassOneListUi() {
        //此流程可以不处理
    }

    @Override
    public void showFailMalClassOneListUi() {
        //此流程可以不处理
    }

    @Override
    public void showEmptyMalClassTwoListUi() {

    }

    @Override
    public void showFailMalClassTwoListUi() {

    }

    @Override
    public void showQueryConditionDetailUi(@NonNull MalfunctionListQueryCondition queryCondition) {
        //日期筛选项
        AbstractDateTime searchDate = queryCondition.getSearchDate();
        // Each of the four dates is shown as yyyy-MM-dd, or as empty text when the condition holds
        // null.
        String searchDateStr = searchDate != null
                ? searchDate.toString("yyyy-MM-dd")
                : "";

        mSearchDateTv.setText(searchDateStr);

        int btnBg1;

        // The background marks whether a date option is the active selection type: type 1 is
        // checked for the search date, 2 for the before date and 3 for the range start.
        if (presenter.isDateSelectedTypeInWork(1)) {
            btnBg1 = R.drawable.utils_item_bg1;
        } else {
            btnBg1 = R.drawable.biaodan_bg_gray;
        }

        mSearchDateTv.setBackgroundResource(btnBg1);

        //日期筛选项
        AbstractDateTime searchBeforeDate = queryCondition.getSearchBeforeDate();
        String searchBeforeDateStr = searchBeforeDate != null
                ? searchBeforeDate.toString("yyyy-MM-dd")
                : "";

        mSearchBeforeDateTv.setText(searchBeforeDateStr);

        int btnBg2;

        if (presenter.isDateSelectedTypeInWork(2)) {
            btnBg2 = R.drawable.utils_item_bg1;
        } else {
            btnBg2 = R.drawable.biaodan_bg_gray;
        }

        mSearchBeforeDateTv.setBackgroundResource(btnBg2);
        //日期筛选项
        AbstractDateTime searchStartDate = queryCondition.getSearchStartDate();
        String searchStartDateStr = searchStartDate != null
                ? searchStartDate.toString("yyyy-MM-dd")
                : "";

        mSearchStartDateTv.setText(searchStartDateStr);

        int btnBg3;

        if (presenter.isDateSelectedTypeInWork(3)) {
            btnBg3 = R.drawable.utils_item_bg1;
        } else {
            btnBg3 = R.drawable.biaodan_bg_gray;
        }

        mSearchStartDateTv.setBackgroundResource(btnBg3);

        //日期筛选项
        AbstractDateTime searchEndDate = queryCondition.getSearchEndDate();
        String searchEndDateStr = searchEndDate != null
                ? searchEndDate.toString("yyyy-MM-dd")
                : "";

        mSearchEndDateTv.setText(searchEndDateStr);

        int btnBg4;

        if (presenter.isDateSelectedTypeInWork(3)) {
            btnBg4 = R.drawable.utils_item_bg1;
        } else {
            btnBg4 = R.drawable.biaodan_bg_gray;
        }

        mSearchEndDateTv.setBackgroundResource(btnBg4);

        String malfunctionNo = queryCondition.getMalfunctionNo();
        // Setting these texts fires the watchers registered in setOnInteractListener. A null
        // number shows as empty text.
        mMalfunctionNoEt.setText(malfunctionNo);

        String roomNo = queryCondition.getRoomNo();
        mRoomNoEt.setText(roomNo);

    }

    @Override
    public void showSelectedMalClassOneUiAction(@Nullable MalClassOneBean selectMalClassOne) {
        // A null selection shows an empty label and writes "0" into the condition's type.
        // Otherwise the bean's class id is stored, so the label and the filter value change
        // together.
        boolean isSelectMalClassOneBeanNull = selectMalClassOne == null;
        String name = isSelectMalClassOneBeanNull ? "" : selectMalClassOne.getItemChiName();
        presenter.getArg().setType(isSelectMalClassOneBeanNull ? "0" : selectMalClassOne.getItemClassId());
        mMalClassOneTv.setText(name);
    }

    @Override
    public void showSelectedMalClassTwoUiAction(@Nullable MalClassTwoBean selectMalClassTwo) {
        boolean isSelectMalClassTwoBeanNull = selectMalClassTwo == null;
        String name = isSelectMalClassTwoBeanNull ? "" : selectMalClassTwo.getItemChiName();
        // Same rule for the second level, applied to the condition's category field.
        presenter.getArg().setCategory(isSelectMalClassTwoBeanNull ? "0" : selectMalClassTwo.getItemClassId());
        mMalClassTwoTv.setText(name);
    }





/**
 * Creates the fragment with an empty argument bundle, so the page gets no arguments. The builder
 * parcels no fields, and CREATOR rebuilds it with the no-argument constructor.
 */
public static class Builder extends MalfunctionFragmentBuilder<QueryCondition4FilterFragment> implements Parcelable {

        public Builder(Context context) {
            super(context);

        }


        public Builder() {
        }


        @Override
        public QueryCondition4FilterFragment create() {
            QueryCondition4FilterFragment fragment = new
                    QueryCondition4FilterFragment();

            Bundle bundle = new Bundle();
            fragment.setArguments(bundle);
            return fragment;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel parcel, int i) {
        }

        public static final Creator<Builder> CREATOR = new Creator<Builder>() {
            @Override
            public Builder createFromParcel(Parcel parcel) {
                return new Builder();
            }

            @Override
            public Builder[] newArray(int i) {
                return new Builder[i];
            }
        };

        @Override
        public String getPageTag() {
            return PAGE_TAG;
        }
    }
}
