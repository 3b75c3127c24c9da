/*
 * Shows the work-log records of one malfunction report to a clerk and offers buttons to add
 * feedback, end the work or continue it. onCreateView builds the list and buttons, hides buttons
 * by the user's position type and the tab position, creates a broadcast receiver and starts a
 * GetMalfunctionDetail request. The receiver is registered in onResume and unregistered in
 * onPause, so it only reacts while the fragment is resumed. When a "malFunctionDetailData"
 * broadcast arrives, setWorkListData flattens the detail list, setWorkRecordData turns it into
 * Record rows for the adapter, and button visibility is then recomputed from the result.
 */
package com.welbelia.hongkong.wheelock.utils.fun.malfunction.view.page.clerkPart;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.welbelia.Module.bean.UserInterface;
import com.welbelia.hongkong.wheelock.utils.fun.malfunction.MalfunctionModule;
import com.welbelia.hongkong.wheelock.utils.fun.malfunction.model.asyncTask.ClerkUserDo;
import com.welbelia.hongkong.wheelock.utils.fun.malfunction.model.asyncTask.GetMalfunctionDetail;
import com.welbelia.hongkong.wheelock.utils.fun.malfunction.model.bean.MalFunctionDetailData;
import com.welbelia.hongkong.wheelock.utils.fun.malfunction.model.bean.WorkRecordData;
import com.welbelia.hongkong.wheelock.utils.fun.malfunction.view.adapter.WorkerConditionListItemAdapterV2;
import com.welbelia.hongkong.wheelock.utils.fun.malfunction.view.base.MalfunctionActivity;
import com.welbelia.utils.resource.Toast;
import com.newworld.R;

import java.util.ArrayList;
import java.util.List;

import rx.functions.Action1;

import prinevio.Result;

/**
 * The lint suppression covers the constructor that takes a Context; when the system recreates the
 * fragment it uses the empty constructor, so mContext is then null while the arguments Bundle is
 * still restored.
 */
@SuppressLint("ValidFragment")
public class WorkingListFragmentV2 extends Fragment implements View.OnClickListener {

    private static final String TAG  = WorkingListFragmentV2.class.getSimpleName();
    /**
     * Passed to GetMalfunctionDetail on each request and not changed anywhere in this class.
     */
    private       boolean       mIsNewRequestMethod = true;
    /**
     * Sent as the first parameter of the detail request in getMalFuncDetailData.
     */
    private final String TYPE = "3";

    public Context mContext;
    /**
     * Rebuilt from mWorkRecordDataList on every detail broadcast and handed to the list adapter.
     */
    private ArrayList<Record>  mRecords;                //工作内容记录
    /**
     * Holds one entry per detail item, the item's type cast to int; only the first entry is
     * inspected, where a value of 8 hides every action button.
     */
    private List<Integer>      mType;
    private List<WorkRecordData>         mWorkRecordDataList;
    /**
     * Holds one entry per detail item; only the first one is read when the end-work button is
     * pressed.
     */
    private List<Float>        mLaborCost;             //人工费
    private List<MalFunctionDetailData>  mMalFunctionDetailDataList;
    private String    malFunctionId;//故障申告单ID
    /**
     * Values 4 and 5 hide all action buttons, and continuing work is offered only below 4.
     */
    private int mTabPosition;//故障申告单状态
    /**
     * Recomputed by setWorkRecordData; it stays true for an empty record list, so no records
     * counts as all finished.
     */
    private boolean mIsAllOver = true;
    private BroadcastReceiver  receiver;
    /**
     * Both action names double as the boolean extra keys the receiver reads from the intent.
     */
    public static final String WORK_LIST_FULL = "workListFull";//工作记录项已满
    public static final String WORK_DONE = "workdone";          //完全完成
    /**
     * Set to true on the continue button before the dialog opens and passed to ClerkUserDo;
     * cancelling the dialog leaves it true.
     */
    private boolean mIsContinueWork = false;//是否为继续工作

    public WorkingListFragmentV2() {
    }

    public WorkingListFragmentV2(Context context) {
        mContext = context;
    }


    /**
     * The "workList" string is not read here but travels inside the arguments passed on to
     * AddInterruptFragmentV2.
     */
    public static Fragment newInstance(Context context, String malId, String workerList, int tabPosition) {
        Fragment fragment = new WorkingListFragmentV2(context);
        Bundle   bundle   = new Bundle();
        bundle.putString("malFunctionId", malId);
        bundle.putString("workList", workerList);
        bundle.putInt("tabPosition", tabPosition);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setHasOptionsMenu(true);

        mWorkRecordDataList = new ArrayList<>();
        mRecords = new ArrayList<>();
        mType = new ArrayList<>();
        mLaborCost = new ArrayList<>();

        Bundle arguments = getArguments();
        // Arguments are expected to be set, as newInstance does; a fragment built without them
        // would fail here.
        malFunctionId = arguments.getString("malFunctionId");
        mTabPosition = arguments.getInt("tabPosition");
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view                     = inflater.inflate(R.layout.malfunction_fragment_post_content_working_logv2, container, false);
        TextView tva = (TextView) view.findViewById(R.id.note_tv);
        ListView workingList          = (ListView) view.findViewById(R.id.working_list);
        Button   addFeedBack          = (Button) view.findViewById(R.id.add_feedback);
        addFeedBack.setOnClickListener(this);
        Button endwork = (Button) view.findViewById(R.id.end_working);
        endwork.setOnClickListener(this);
        Button workingLogContinue = (Button) view.findViewById(R.id.working_log_continue);
        workingLogContinue.setOnClickListener(this);
        WorkerConditionListItemAdapterV2 conditionListItemAdapter = new WorkerConditionListItemAdapterV2(getActivity(), new ArrayList<Record>());
        workingList.setAdapter(conditionListItemAdapter);

        // Position type 3 gets the feedback button, types 1 and 2 lose every action button and the
        // note, and any other value keeps the layout's default visibility.
        int positionType = MalfunctionModule.getInstance().getUser().getPositionType();
        if (positionType == 3) {
            addFeedBack.setVisibility(View.VISIBLE);
        } else if (positionType == 1 || positionType == 2) {
            addFeedBack.setVisibility(View.GONE);
            tva.setVisibility(View.GONE);
            endwork.setVisibility(View.GONE);
            workingLogContinue.setVisibility(View.GONE);
        }
        // Applied after the position check so tabs 4 and 5 hide the actions whatever the position
        // type.
        if (mTabPosition == 4 || mTabPosition == 5) {
            addFeedBack.setVisibility(View.GONE);
            endwork.setVisibility(View.GONE);
            tva.setVisibility(View.GONE);
            workingLogContinue.setVisibility(View.GONE);
        }

        // The receiver captures the views of this particular inflation, so it is replaced each
        // time the view is recreated.
        receiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                String action = intent.getAction();
                // The intent filter only admits the three actions below, so the action is never
                // one outside this chain.
                if (action.equals(WORK_LIST_FULL)) {
                    boolean isFull = intent.getBooleanExtra(WORK_LIST_FULL, false);
                    if (isFull) {
                        addFeedBack.setVisibility(View.GONE);
                        endwork.setGravity(Gravity.CENTER_HORIZONTAL);
                        endwork.setCompoundDrawablePadding(10);
                    }
                } else if (action.equals(WORK_DONE)) {
                    boolean workDone = intent.getBooleanExtra(WORK_DONE, false);
                    if (workDone) {
                        endwork.setVisibility(View.GONE);
                        addFeedBack.setVisibility(View.GONE);
                    }
                } else if (action.equals("malFunctionDetailData")) {
                    mMalFunctionDetailDataList = (List<MalFunctionDetailData>) intent.getSerializableExtra("malFunctionDetailDataList");
                    // setWorkListData must run first because setWorkRecordData reads the
                    // mWorkRecordDataList it fills and derives mIsAllOver from it.
                    setWorkListData();
                    setWorkRecordData();

                    conditionListItemAdapter.setIsAllover(mIsAllOver);
                    conditionListItemAdapter.add(mRecords);
                    conditionListItemAdapter.setType(mType);
                    conditionListItemAdapter.notifyDataSetChanged();

                    // When every record is finished, ending work and adding feedback are hidden,
                    // and only a position-3 user on a tab below 4 is offered continuing work.
                    if (mIsAllOver) {
                        if (MalfunctionModule.getInstance().getUser().getPositionType() == 3 && mTabPosition < 4)
                            workingLogContinue.setVisibility(View.VISIBLE);
                        endwork.setVisibility(View.GONE);
                        addFeedBack.setVisibility(View.GONE);
                    }

                    // A first detail type of 8 hides all three buttons, overriding the all-over
                    // branch just above.
                    if (mType != null && mType.size() != 0 && mType.get(0) == 8) {
                        endwork.setVisibility(View.GONE);
                        addFeedBack.setVisibility(View.GONE);
                        workingLogContinue.setVisibility(View.GONE);
                    }

                    // With five or more records, for example five, feedback and continue are
                    // hidden and the remaining end button is centred.
                    if (mRecords.size() > 4) {
                        addFeedBack.setVisibility(View.GONE);
                        endwork.setGravity(Gravity.CENTER_HORIZONTAL);
                        endwork.setCompoundDrawablePadding(10);
                        workingLogContinue.setVisibility(View.GONE);
                    }
                }
            }
        };
        // The request is started on every view creation, so returning from the back stack reloads
        // the details.
        getMalFuncDetailData();
        return view;
    }

    private void getMalFuncDetailData() {
        UserInterface userInterface = MalfunctionModule.getInstance().getUser();
        String userid               = userInterface.getUserId();
        String userToken            = userInterface.getUserToken();
        GetMalfunctionDetail getMalfunctionDetail =
                new GetMalfunctionDetail(getActivity(), mIsNewRequestMethod);
        getMalfunctionDetail.execute(TYPE, userid, malFunctionId, userToken);
    }

    @Override
    public void onResume() {
        super.onResume();
        IntentFilter filter = new IntentFilter();
        filter.addAction(WORK_LIST_FULL);
        filter.addAction("malFunctionDetailData");
        filter.addAction(WORK_DONE);
        // RECEIVER_NOT_EXPORTED limits delivery to broadcasts sent from inside this app.
        ContextCompat.registerReceiver(getActivity(), receiver, filter, ContextCompat.RECEIVER_NOT_EXPORTED);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.add_feedback:
                Bundle                      arguments      = getArguments();
                // The new fragment receives this fragment's own arguments, including the report ID
                // and tab position.
                Fragment                    fragment       = AddInterruptFragmentV2.newInstance(mContext, arguments);
                FragmentManager             fragmentManager = getFragmentManager();
                FragmentTransaction         transaction     = fragmentManager.beginTransaction();
                transaction.replace(R.id.container, fragment);
                // Adding to the back stack lets the back key return to this list, which then
                // reloads via onCreateView.
                transaction.addToBackStack(null);
                transaction.commit();
                break;
            case R.id.end_working:
                float workTime = 0f;
                if (mLaborCost != null && mLaborCost.size() != 0) {
                    workTime = mLaborCost.get(0);
                }
                // On RESULT_OK from the done screen a success toast is shown and the whole
                // activity is closed; errors from the stream are ignored.
                MalfunctionActivity.startMalClerkDoneFragment(getActivity(), this, malFunctionId)
                        .subscribe(new Action1<Result<WorkingListFragmentV2>>() {
                            @Override
                            public void call(Result<WorkingListFragmentV2> result) {
                                if (result.resultCode() == Activity.RESULT_OK) {
                                    Toast.Short(getActivity(), "完工成功");
                                    getActivity().finish();
                                }
                            }
                        }, new Action1<Throwable>() {
                            @Override
                            public void call(Throwable throwable) {
                            }
                        });
                break;
            case R.id.working_log_continue:
                mIsContinueWork = true;
                new AlertDialog.Builder(getActivity())
                        .setTitle(R.string.malfunction_worker_continue)
                        .setMessage(R.string.malfunction_working_log_continue)
                        .setPositiveButton(R.string.util_text_confirm, new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                UserInterface userInterface = MalfunctionModule.getInstance().getUser();
                                String userid               = userInterface.getUserId();
                                String userToken            = userInterface.getUserToken();
                                // The request is sent only after the user confirms; cancel does
                                // nothing beyond closing the dialog.
                                ClerkUserDo mClerkUserDo        = new ClerkUserDo(getActivity(), mIsContinueWork);
                                mClerkUserDo.execute(userid, malFunctionId, userToken);
                            }
                        })
                        .setNegativeButton(R.string.util_text_cancel, null)
                        .show();
                break;
        }
    }

    /**
     * Each detail item contributes all of its work records plus exactly one type and one labour
     * cost, so mType and mLaborCost stay index-aligned with the detail list; a null list leaves
     * all three empty.
     */
    private void setWorkListData() {
        mWorkRecordDataList.clear();
        mType.clear();
        mLaborCost.clear();
        if (mMalFunctionDetailDataList != null) {
            for (MalFunctionDetailData malFunctionDetailData : mMalFunctionDetailDataList) {
                mWorkRecordDataList.addAll(malFunctionDetailData.getWorkingList());
                mType.add((int) malFunctionDetailData.getType());
                mLaborCost.add(malFunctionDetailData.getLaborCost());
            }
        }
    }

    /**
     * The counter rises only on finished records, so finished, unfinished, finished gives numbers
     * 1, 1, 2, and an unfinished first record gets 0.
     */
    private void setWorkRecordData() {
        mRecords.clear();
        mIsAllOver = true;
        if (mWorkRecordDataList != null) {
            int i = 0;
            for (WorkRecordData data : mWorkRecordDataList) {
                String  startTime = data.getWorkStartTime();
                String  endTime   = data.getWorkEndTime();
                String  remark    = data.getWorkRemark();
                boolean isOver    = data.isOver();
                if (isOver) i++;
                Record mRecord = new Record(startTime, endTime, remark, isOver, i);
                mRecords.add(mRecord);
                if (!isOver) mIsAllOver = false;
            }
        }
    }

    /**
     * One displayed work-log row; its fields are set once in the constructor and only read
     * afterwards.
     */
    public static class Record {

        private String  startTime;
        private String  endTime;
        private String  remark;
        private boolean isOver;
        private int     num;

        public Record(String startTime, String endTime, String remark, boolean isOver, int num) {
            this.startTime = startTime;
            this.endTime = endTime;
            this.remark = remark;
            this.isOver = isOver;
            this.num = num;
        }

        public String getEndTime() {
            return endTime;
        }

        public String getRemark() {
            return remark;
        }

        public String getStartTime() {
            return startTime;
        }

        public boolean isOver() {
            return isOver;
        }

        /**
         * The number of finished records up to and including this one, as counted by
         * setWorkRecordData.
         */
        public int num() {
            return num;
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Pairs with the registration in onResume so the receiver is never left registered while
        // the fragment is paused.
        getActivity().unregisterReceiver(receiver);
    }
}
