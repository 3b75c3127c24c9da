/*
 * Shows one malfunction order to a worker and picks the offered actions from the "content_page"
 * tab number in the fragment arguments. onCreateView reads the tab and the malfunction id, starts
 * GetMalfunctionDetail to fill the detail views, and sets title and control visibility per tab. It
 * also builds a broadcast receiver, which onResume registers and onPause unregisters. The receiver
 * keeps the latest work list for the working-log screen and toggles the booking-time row and the
 * servicer comment area. Tapping print locks the button briefly and requests print data, which
 * print() turns into a PrintContent built from the first returned detail record.
 */
package com.welbelia.hongkong.wheelock.utils.fun.malfunction.view.page.clerkPart;

import android.app.AlertDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.welbelia.Module.bean.UserInterface;
import com.welbelia.hongkong.wheelock.utils.fun.malfunction.MalfunctionModule;
import com.welbelia.hongkong.wheelock.utils.fun.malfunction.model.PrintContentRequesters;
import com.welbelia.hongkong.wheelock.utils.fun.malfunction.model.asyncTask.ClerkUserDo;
import com.welbelia.hongkong.wheelock.utils.fun.malfunction.model.asyncTask.GetMalfunctionDetail;
import com.welbelia.hongkong.wheelock.utils.fun.malfunction.model.bean.MalFunctionDetailData;
import com.welbelia.hongkong.wheelock.utils.fun.malfunction.model.bean.WorkRecordData;
import com.welbelia.hongkong.wheelock.utils.fun.malfunction.model.print.PrintContent;
import com.welbelia.hongkong.wheelock.utils.fun.malfunction.view.base.MalfunctionBaseFragment;
import com.welbelia.utils.serverrequest.OnReceiveHttpSuccResultListener;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.newworld.R;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class PostContentWorkerV2Fragment extends MalfunctionBaseFragment implements View.OnClickListener {
    private static final String TAG = "PostContentWorkerV2Fragment";
    public static final String PRINT_CONTENT = "printContent";
    /**
     * Created in onCreateView by initBroadCastReceiver and registered only in onResume, so it must
     * exist before the first onResume.
     */
    private BroadcastReceiver mReceiver;
    /**
     * Filled by the print() response listener; getPrintContent reads only its first element.
     */
    private List<MalFunctionDetailData> mMalFunctionDetailDataList;
    private List<WorkRecordData> mWorkRecordDataList;
    /**
     * Raw work list string from the get_work_list broadcast, handed unchanged to WorkingActivity;
     * null until that broadcast arrives.
     */
    private String workList;
    /**
     * Tab number from the "content_page" argument; values 2 to 5 each select a title and a set of
     * visible controls, and other values leave the layout defaults.
     */
    private int tabPosition;
    private PrintContent mPrintContent;
    /**
     * Static, so the flag from the last isManager broadcast is shared by every instance of this
     * fragment.
     */
    static Boolean isManager = false;
    private LinearLayout mBookTimeLy;
    /**
     * Static like isManager; the receiver sets it and applies it to mBookTimeLy in the same step.
     */
    private static boolean sShowBookTime = false;
    private String malFunctionId;
    private Context mContext;
    private Button mPrintPostContent;
    /**
     * Milliseconds the print button stays unclickable after a tap.
     */
    private int mDelay = 500;
    /**
     * A no-argument Handler binds to the looper of the thread that creates the fragment;
     * LockPrintBt posts button changes through it from its background thread.
     */
    private final Handler handler = new Handler();
    Button confirm;

    public PostContentWorkerV2Fragment() {
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Stores the hosting activity, not the context argument.
        mContext = getActivity();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /**
     * The flag picks the operator name: the director name when true, the service user name
     * otherwise. The list must be non-empty; print() checks this before calling.
     */
    private PrintContent getPrintContent(boolean isManager) {
        MalFunctionDetailData malFunctionDetailData = mMalFunctionDetailDataList.get(0);
        String operatorName;

        if (isManager) {
            operatorName = malFunctionDetailData.getDirectorName(getActivity());
        } else {
            operatorName = malFunctionDetailData.getServiceUserName(getActivity());
        }
        // Arguments are positional, so their order must match the PrintContent constructor's
        // parameter order.
        PrintContent printContent = new PrintContent(
                malFunctionDetailData.getUserName(getActivity()),
                String.valueOf(malFunctionDetailData.getMalfunctionNo()),
                malFunctionDetailData.getRoomNo(),
                malFunctionDetailData.getContactName(),
                malFunctionDetailData.getContact(),
                malFunctionDetailData.getMTypeName(getActivity()),
                malFunctionDetailData.getURemark(),
                malFunctionDetailData.getMaterialCost(),
                malFunctionDetailData.getLaborCost(),
                malFunctionDetailData.getServiceToTime(),
                operatorName,
                malFunctionDetailData.getClerkUserName(getActivity()),
                malFunctionDetailData.getWorkingList()
                );
        return printContent;
    }

    @NonNull
    private String getPrintContentString(PrintContent printContent) {
        // Example: a material price of 120.0 plus a labor price of 80.5 gives 200.5, printed as a
        // float.
        float totalPrice = printContent.getMaterialPrice() + printContent.getLaborPrice();
        // Expects a timestamp with a "T" between its date and time parts; without one,
        // serviceTimes[1] below throws ArrayIndexOutOfBoundsException.
        String[] serviceTimes = printContent.getServiceToTime().split("T");
        int length = printContent.getWorkRecordDataList().size();
        // The completion time comes from the last work record. An empty list makes the index -1,
        // and get throws.
        String[] workEndTimes = ((WorkRecordData) printContent.getWorkRecordDataList().get(length - 1)).getWorkEndTime().split("T");
        StringBuilder builder = new StringBuilder();
        builder.append("\u7de8\u865f        " + printContent.getMalFunctionNo() + "\n");
        builder.append("\u79df\u6236\u5099\u7528\u540d  " + printContent.getPostOwner() + "\n");
        builder.append("\u623f\u865f        " + printContent.getRoomNo() + "\n");
        builder.append("\u5831\u4e8b\u4eba      " + printContent.getUserName() + "\n");
        builder.append("\u96fb\u8a71        " + printContent.getPhoneNumber() + "\n");
        builder.append("\u5831\u4e8b\u5206\u985e    " + printContent.getPostClassify() + "\n");
        builder.append("\u5831\u4e8b\u5167\u5bb9    " + printContent.getUserComment() + "\n");
        builder.append("\u6750\u6599\u8cbb\u7528    " + printContent.getMaterialPrice() + "\n");
        builder.append("\u4eba\u5de5\u8cbb\u7528    " + printContent.getLaborPrice() + "\n");
        builder.append("\u5408\u8a08        " + totalPrice + "\n");
        builder.append("\u7dad\u4fee\u8a18\u9304    \u7dad\u4fee\u5de5\u4f5c\u8a18\u9304\n");
        // Each work record adds one remark line, indented to line up under the value column.
        Iterator iterator = printContent.getWorkRecordDataList().iterator();
        while (iterator.hasNext()) {
            builder.append("            " + ((WorkRecordData) iterator.next()).getWorkRemark() + "\n");
        }
        // The runs of newlines add blank lines between the final blocks and after the statement.
        return builder.append("\u63a5\u55ae\u6642\u9593    " + serviceTimes[0] + " " + serviceTimes[1] + "\n")
                .append("\u63a5\u55ae\u4eba      " + printContent.getServiceName() + "\n")
                .append("\u5b8c\u6210\u6642\u9593    " + workEndTimes[0] + " " + workEndTimes[1] + "\n")
                .append("\u4fee\u7406\u4eba      " + printContent.getWorkerName() + "\n")
                .append("\u5ba2\u6236\u78ba\u8a8d\n\n\n\n\n\n\n\n")
                .append("\u4e0a\u8ff0\u7dad\u4fee/\u5b89\u88dd\u5de5\u4f5c\u5df2\u6eff\u610f\u5b8c\u5de5\u5e76\u540c\n")
                .append("\u610f\u652f\u4ed8\u4e0a\u8ff0\u5de5\u7a0b\u8cbb\u7528\u3002The above\n")
                .append("work has been carried out to our\n")
                .append("satisfaction and we accepted the\n")
                .append("      cost so incurred.\n\n\n")
                .toString();
    }

    /**
     * Builds the receiver only; onResume registers it. The layout passed in is the servicer
     * comment area, which is hidden once a broadcast reports a manager.
     */
    private void initBroadCastReceiver(final LinearLayout layout) {
        mReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                String action = intent.getAction();
                if (action.equals("cradapp.project.cic_cr.action.get_work_list")) {
                    // Kept until the next such broadcast and passed to WorkingActivity when the
                    // working-log button is tapped.
                    workList = intent.getStringExtra("workList");

                } else if (action.equals("isManager")) {
                    isManager = intent.getBooleanExtra("isManagerExtra",false);
                    sShowBookTime = intent.getBooleanExtra("showBookTime",false);
                    // mBookTimeLy is assigned in onCreateView before this receiver is built, so it
                    // is set by the time a broadcast arrives.
                    mBookTimeLy.setVisibility(sShowBookTime ? View.VISIBLE : View.GONE);
                    // Only hides the area; a later false flag does not show it again.
                    if (isManager) layout.setVisibility(View.GONE);
                }
            }
        };
    }
    /**
     * Sends the print-data request for the current user and malfunction. The result arrives later
     * in the listener, which parses a JSON array into detail records and builds mPrintContent from
     * the first one. A null or empty result leaves mPrintContent unchanged.
     */
    private void  print(){
        UserInterface userInfo = MalfunctionModule.getInstance().getUser();
        String userId = userInfo.getUserId();
        String userToken = userInfo.getUserToken();
        OnReceiveHttpSuccResultListener onReceiveHttpSuccResultListener = new OnReceiveHttpSuccResultListener(getActivity()) {
            @Override
            public void OnReceiveSuccHttpResult(String requestName, String content) {
                Gson gson = new Gson();
                // The anonymous TypeToken subclass keeps the generic element type, so Gson builds
                // MalFunctionDetailData objects instead of maps.
                Type type = new TypeToken<ArrayList<MalFunctionDetailData>>() {
                }.getType();
                mMalFunctionDetailDataList = gson.fromJson(content, type);
                if (mMalFunctionDetailDataList != null && mMalFunctionDetailDataList.size() != 0) {
                    // This local flag comes from the server record and shadows the static field
                    // set by broadcasts.
                    boolean isManager = mMalFunctionDetailDataList.get(0).isManager();
                    mPrintContent = getPrintContent(isManager);
                }
            }
        };
        int privilege = MalfunctionModule.getInstance().getUser().getPositionType();
        // Both ids are parsed as longs; a non-numeric user id or malfunction id throws
        // NumberFormatException before the request starts.
        Long uid = Long.parseLong(userId);
        Long mid = Long.parseLong(malFunctionId);
        PrintContentRequesters.GetPrintContent.start(
                getActivity(),
                privilege,
                uid,
                mid,
                userToken,
                onReceiveHttpSuccResultListener
        );

    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.malfunction_fragment_post_content_workerv2, container, false);
        Bundle bundle = getArguments();
        tabPosition = bundle.getInt("content_page");
        malFunctionId = bundle.getString("malfunction_id");
        TextView back = view.findViewById(R.id.back_title);
        back.setOnClickListener(this);
        // Tabs 2, 3, 4 and 5 each pick a title string; any other tab keeps the layout's text.
        switch (tabPosition) {
            case 2:
                back.setText(R.string.malfunction_will_do_post);
                break;
            case 3:
                back.setText(R.string.malfunction_working_post);
                break;
            case 4:
                back.setText(R.string.malfunction_post_feedback);
                break;
            case 5:
                back.setText(R.string.malfunction_done_post);
                break;
        }
        RelativeLayout rateArea = (RelativeLayout) view.findViewById(R.id.rateArea);
        RatingBar ratingBar = (RatingBar) view.findViewById(R.id.ratingBar);
        Button checkOriginPost = (Button) view.findViewById(R.id.check_original);
        checkOriginPost.setOnClickListener(this);
        Button startWorking = (Button) view.findViewById(R.id.start_working);
        startWorking.setOnClickListener(this);
        Button workingLog = (Button) view.findViewById(R.id.working_log);
        workingLog.setOnClickListener(this);
        mPrintPostContent = view.findViewById(R.id.print_post_content);
        mPrintPostContent.setOnClickListener(this);
        TextView malFunctionNo = (TextView)view.findViewById(R.id.malfunction_no);
        view.findViewById(R.id.order_classify);
        View separateLine = view.findViewById(R.id.separate_line);
        LinearLayout priceArea = (LinearLayout) view.findViewById(R.id.price_area);
        TextView repairMaterialPrice = (TextView) view.findViewById(R.id.repair_material_price);
        TextView repairPeoplePrice = (TextView) view.findViewById(R.id.repair_people_price);
        mBookTimeLy = (LinearLayout) view.findViewById(R.id.book_time_ly);
        TextView roomNo = (TextView) view.findViewById(R.id.room_no);
        TextView bookTime = (TextView) view.findViewById(R.id.book_time);
        TextView contactType = (TextView) view.findViewById(R.id.phone_contact);
        TextView postPeople = (TextView) view.findViewById(R.id.post_owner);
        TextView servicerName = (TextView) view.findViewById(R.id.servicer_name);
        TextView managerName = (TextView) view.findViewById(R.id.manager_name);
        LinearLayout layout = (LinearLayout) view.findViewById(R.id.servicer_comment_area);
        TextView markA = (TextView) view.findViewById(R.id.post_owner_comment);
        TextView markB = (TextView) view.findViewById(R.id.servicer_comment);
        TextView markC = (TextView) view.findViewById(R.id.manager_comment);

        UserInterface userInfo = MalfunctionModule.getInstance().getUser();
        String userId = userInfo.getUserId();
        String userToken = userInfo.getUserToken();
        int position = MalfunctionModule.getInstance().getUser().getPositionType();

        // The views are passed by position, so this array order must match what
        // GetMalfunctionDetail fills.
        GetMalfunctionDetail getMalfunctionDetail = new GetMalfunctionDetail(
                getActivity(),
                position,
                false,
                ratingBar,
                new TextView[]{
                        postPeople,
                        roomNo,
                        bookTime,
                        contactType,
                        servicerName,
                        markB,
                        managerName,
                        malFunctionNo,
                        markC,
                        markA,
                        repairPeoplePrice,
                        repairMaterialPrice
                });

        // Runs asynchronously with string parameters in this order: position type, user id,
        // malfunction id and token.
        getMalfunctionDetail.execute(
                String.valueOf(position),
                userId,
                malFunctionId,
                userToken
        );

        // Tab 2 offers only start working, and tab 3 only the working log. Tab 4 shows prices, log
        // and print; tab 5 also shows the rating area. Tabs 4 and 5 leave the separator line at
        // its layout default.
        switch (tabPosition) {
            case 2:
                startWorking.setVisibility(View.VISIBLE);
                priceArea.setVisibility(View.GONE);
                rateArea.setVisibility(View.GONE);
                workingLog.setVisibility(View.GONE);
                separateLine.setVisibility(View.GONE);
                mPrintPostContent.setVisibility(View.GONE);
                break;
            case 3:
                workingLog.setVisibility(View.VISIBLE);
                startWorking.setVisibility(View.GONE);
                priceArea.setVisibility(View.GONE);
                rateArea.setVisibility(View.GONE);
                separateLine.setVisibility(View.GONE);
                mPrintPostContent.setVisibility(View.GONE);
                break;
            case 4:
                priceArea.setVisibility(View.VISIBLE);
                workingLog.setVisibility(View.VISIBLE);
                startWorking.setVisibility(View.GONE);
                rateArea.setVisibility(View.GONE);
                mPrintPostContent.setVisibility(View.VISIBLE);
                break;
                case 5:
                    rateArea.setVisibility(View.VISIBLE);
                    workingLog.setVisibility(View.VISIBLE);
                    priceArea.setVisibility(View.VISIBLE);
                    startWorking.setVisibility(View.GONE);
                    mPrintPostContent.setVisibility(View.VISIBLE);
                    break;
        }
        // Built after mBookTimeLy is assigned, since the receiver updates it.
        initBroadCastReceiver(layout);
        return view;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onResume() {
        super.onResume();
        IntentFilter filter = new IntentFilter();
        filter.addAction("cradapp.project.cic_cr.action.get_work_list");
        filter.addAction("isManager");
        filter.addAction(PRINT_CONTENT);
        ContextCompat.registerReceiver(getActivity(), mReceiver, filter, ContextCompat.RECEIVER_NOT_EXPORTED);
    }

    @Override
    public void onPause() {
        super.onPause();
        // Unregistering a receiver that is not registered throws IllegalArgumentException, so this
        // depends on the matching onResume registration.
        getActivity().unregisterReceiver(mReceiver);
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.check_original) {
                Intent intent0 = new Intent(getActivity(), OriginalPostActivity.class);
                intent0.putExtra("malFunctionId", malFunctionId);
                startActivity(intent0);
        } else if (id == R.id.start_working) {
                // Starting work needs confirmation; only the positive button runs ClerkUserDo,
                // with user id, malfunction id and token in that order.
                new AlertDialog.Builder(getActivity())
                        .setTitle(R.string.malfunction_worker_start)
                        .setMessage(R.string.malfunction_commit_start_time)
                        .setPositiveButton(R.string.util_text_confirm, new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialogInterface, int i) {
                                UserInterface userInfo = MalfunctionModule.getInstance().getUser();
                                String userId = userInfo.getUserId();
                                String userToken = userInfo.getUserToken();
                                ClerkUserDo handle = new ClerkUserDo(getActivity());
                                String[] str = new String[3];
                                str[0] = userId;
                                str[1] = malFunctionId;
                                str[2] = userToken;
                                handle.execute(str);


                            }
                        })
                        .setNegativeButton(R.string.util_text_cancel, null)
                        .show();
        } else if (id == R.id.working_log) {
                // workList is still null here if no work list broadcast has arrived.
                WorkingActivity.start(getContext(),malFunctionId,workList,tabPosition);
        } else if (id == R.id.print_post_content) {
                    // The lock runs on its own thread so its sleep does not block the UI thread,
                    // while print() sends the request immediately.
                    Thread thread = new Thread(new LockPrintBt(mPrintPostContent));
                    thread.start();
                    print();
        } else if (id == R.id.back_title) {
                getActivity().finish();
        }
    }

    // Makes the print button unclickable for a short delay to avoid repeated taps.
    public class LockPrintBt implements Runnable {
        Button printButton;

        public LockPrintBt(Button button) {
            printButton = button;
        }

        /**
         * Posts the disable, sleeps for mDelay on this worker thread, then posts the enable; both
         * button changes run on the handler's thread. Example: with mDelay at 500, the button
         * ignores taps for about half a second.
         */
        @Override
        public void run() {
            handler.post(new Runnable() {
                @Override
                public void run() {
                    printButton.setClickable(false);
                }
            });
            sleep();
            handler.post(new Runnable() {
                @Override
                public void run() {
                    printButton.setClickable(true);
                }
            });
        }
    }

    /**
     * An interruption is only logged, so the lock can end early.
     */
    private void sleep() {
        try {
            Thread.sleep(mDelay);
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
    }

    private void toPrintBillResultByLry(PrintContent printContent) {
    }

}
