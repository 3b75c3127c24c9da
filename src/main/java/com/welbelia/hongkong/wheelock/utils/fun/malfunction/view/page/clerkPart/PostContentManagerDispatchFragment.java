/*
 * Shows a malfunction order for dispatch and lets the logged-in user pick a worker and a
 * classification, add a comment and fill in the reporter, then submit or withdraw the order.
 * onCreate starts GetWorkers and GetItemClass with two LinkedHashMaps. onCreateView starts
 * GetMalfunctionDetail to fill the text views and builds a receiver that is registered only
 * between onResume and onPause. Values arrive either from click dialogs or from broadcasts
 * (classification id and name, manager remark, manager and booking-time flags) and are kept in
 * fields that the commit click reads. Submitting requires a chosen worker and both the reporter
 * and comment buttons to be in their clicked state.
 */
package com.welbelia.hongkong.wheelock.utils.fun.malfunction.view.page.clerkPart;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.welbelia.Module.bean.UserInterface;
import com.welbelia.hongkong.wheelock.utils.fun.malfunction.MalfunctionModule;
import com.welbelia.hongkong.wheelock.utils.fun.malfunction.model.asyncTask.GetItemClass;
import com.welbelia.hongkong.wheelock.utils.fun.malfunction.model.asyncTask.GetMalfunctionDetail;
import com.welbelia.hongkong.wheelock.utils.fun.malfunction.model.asyncTask.GetWorkers;
import com.welbelia.hongkong.wheelock.utils.fun.malfunction.model.asyncTask.MalfunctionWithdraw;
import com.welbelia.hongkong.wheelock.utils.fun.malfunction.model.asyncTask.ToClerkUser;
import com.welbelia.hongkong.wheelock.utils.fun.malfunction.view.base.MalfunctionBaseFragment;
import com.welbelia.hongkong.wheelock.utils.fun.malfunction.view.widget.PostContentButton;
import com.newworld.R;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class PostContentManagerDispatchFragment extends MalfunctionBaseFragment implements View.OnClickListener {
    private static final String TAG = "PostContentManagerDispatchFragment";

    /**
     * 是否为经理登录
     */
    private static boolean isManager;

    /**
     * Broadcast action names: CLASSIFY carries the id in "classifyId", and MANAGER_REMARK carries
     * the remark under an extra of the same name.
     */
    public static final String CLASSIFY = "classify";
    public static final String MANAGER_REMARK = "managerRemark";

    /**
     * Carries the classification display name in the "value" extra; the receiver copies it onto
     * the classify button.
     */
    public static final String UPDATE_CLASSIFY = "update_classify";

    /**
     * Matched in onActivityResult to recognise the comment editor's result.
     */
    private final int MANAGER_ADD_COMMENT_ACTIVITY_REQUEST_CODE = 2;

    /**
     * Static like isManager and set by the same broadcast; it decides whether the booking-time row
     * is visible.
     */
    private static boolean sShowBookTime;

    PostContentButton addComment;
    PostContentButton postPerson;
    Button classify_c;
    int tabPosition;

    private BroadcastReceiver receiver;

    /**
     * Worker id to name, in insertion order; handed to GetWorkers in onCreate and read by the
     * worker dialog.
     */
    private LinkedHashMap<String, String> map;
    /**
     * Classification id to name; handed to GetItemClass in onCreate and read by the classify
     * dialog.
     */
    private LinkedHashMap<String, String> postClassify;

    /**
     * workerId is set by the worker dialog, comment by the editor result, and classifyId by the
     * classify dialog or a CLASSIFY broadcast; the commit confirmation sends all of them.
     */
    private String workerId, comment, malFunctionId, classifyId;

    private LinearLayout mPostBookTimeLy;
    /**
     * First argument of every GetMalfunctionDetail request made here.
     */
    private final String TYPE = "1";

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.malfunction_fragment_post_content_managers, container, false);
        mPostBookTimeLy = view.findViewById(R.id.post_book_time_ly);
        Bundle bundle = getArguments();
        // The arguments Bundle must hold malfunction_id and content_page; without a Bundle this
        // line throws NullPointerException.
        malFunctionId = bundle.getString("malfunction_id");
        tabPosition = bundle.getInt("content_page");

        Button cancel = (Button) view.findViewById(R.id.cancel);
        Button commit = (Button) view.findViewById(R.id.commit);
        Button backout = (Button) view.findViewById(R.id.backout);

        cancel.setOnClickListener(this);
        commit.setOnClickListener(this);
        backout.setOnClickListener(this);

        addComment = (PostContentButton) view.findViewById(R.id.add_order_comment);
        addComment.setOnClickListener(this);

        postPerson = (PostContentButton) view.findViewById(R.id.post_order_person);
        postPerson.setOnClickListener(this);

        PostContentButton classify = (PostContentButton) view.findViewById(R.id.order_worker);
        classify.setOnClickListener(this);

        TextView code = (TextView) view.findViewById(R.id.order_code);
        TextView postSubmitTime = (TextView) view.findViewById(R.id.post_submit_time);
        TextView bookTime = (TextView) view.findViewById(R.id.book_time);
        TextView classifyT = view.findViewById(R.id.classify);
        classify_c = (Button) view.findViewById(R.id.classify_c);
        classify_c.setOnClickListener(this);
        TextView servicerT = (TextView) view.findViewById(R.id.servicer_name_title);
        TextView servicerN = (TextView) view.findViewById(R.id.servicer_name);
        TextView service = (TextView) view.findViewById(R.id.servicer_comment_title);
        TextView servicerC = (TextView) view.findViewById(R.id.servicer_comment);
        TextView originalPost = (TextView) view.findViewById(R.id.check_original);
        originalPost.setOnClickListener(this);

        //登录用户
        UserInterface user = MalfunctionModule.getInstance().getUser();
        String userId = user.getUserId();
        String userToken = user.getUserToken();
        //登录用户职位
        int position = MalfunctionModule.getInstance().getUser().getPositionType();

        // On tab 2 the order can be withdrawn instead of committed, and the classification shows
        // as plain text; this request gets the order buttons and the plain text view.
        if (tabPosition == 2) {
            commit.setVisibility(View.GONE);
            backout.setVisibility(View.VISIBLE);

            classify_c.setVisibility(View.GONE);
            classifyT.setVisibility(View.VISIBLE);


            TextView[] textViews = {code, bookTime, postSubmitTime, classifyT, servicerN, servicerC};
            GetMalfunctionDetail getAllDetail = new GetMalfunctionDetail(getActivity(), position, true, tabPosition, addComment, postPerson, classify, textViews);
            getAllDetail.execute(TYPE, userId, malFunctionId, userToken);
        }
        //获取数据显示
        TextView[] textViews = {code, bookTime, postSubmitTime, classify_c, servicerN, servicerC};
        // Runs for every tab, including 2, and fills the classify button rather than the plain
        // text view.
        GetMalfunctionDetail getAllDetail = new GetMalfunctionDetail(getActivity(), position, true, textViews);
        getAllDetail.execute(TYPE, userId, malFunctionId, userToken);

        // Each action updates one field or set of views; the receiver exists only from here on, so
        // onResume, which registers it, must come after onCreateView.
        receiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                String action = intent.getAction();
                if (action.equals(UPDATE_CLASSIFY)) {
                    String value = intent.getStringExtra("value");
                    classify_c.setText(value);
                } else if (action.equals(CLASSIFY)) {
                    classifyId = intent.getStringExtra("classifyId");
                } else if (action.equals(MANAGER_REMARK)) {
                    managerRemark = intent.getStringExtra(MANAGER_REMARK);
                } else if (action.equals("isManager")) {
                    // A true manager flag only hides the servicer title, name and comment fields;
                    // false leaves their visibility unchanged.
                    isManager = intent.getBooleanExtra("isManagerExtra", false);
                    sShowBookTime = intent.getBooleanExtra("showBookTime", false);
                    mPostBookTimeLy.setVisibility(sShowBookTime ? View.VISIBLE : View.GONE);
                    if (isManager) {
                        servicerT.setVisibility(View.GONE);
                        service.setVisibility(View.GONE);
                        servicerN.setVisibility(View.GONE);
                        servicerC.setVisibility(View.GONE);
                    }
                }
            }
        };

        return view;
    }

    /**
     * Shown when the comment button is tapped outside tab 1; set only by a MANAGER_REMARK
     * broadcast.
     */
    private String managerRemark;

    @Override
    public void onPause() {
        super.onPause();
        // Pairs with the registration in onResume, so broadcasts sent while paused are not
        // received.
        getActivity().unregisterReceiver(receiver);
    }

    @Override
    public void onResume() {
        super.onResume();
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction(UPDATE_CLASSIFY);
        intentFilter.addAction(CLASSIFY);
        intentFilter.addAction(MANAGER_REMARK);
        intentFilter.addAction("isManager");
        ContextCompat.registerReceiver(getActivity(), receiver, intentFilter, ContextCompat.RECEIVER_NOT_EXPORTED);
    }

    /**
     * Copies entries into two parallel lists in iteration order, so one index gives an id and its
     * name; for {"7":"A","9":"B"} the lists become ["7","9"] and ["A","B"], and picking row 1
     * yields id "9". The classifyId parameter is the caller's list, not the field.
     */
    private void transformMapToList(Map<String, String> map, List<String> classifyId, List<String> classifyNames) {
        for (Map.Entry<String, String> entry : map.entrySet()) {
            classifyId.add(entry.getKey());
            classifyNames.add(entry.getValue());
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only a RESULT_OK return from the comment editor marks the comment button as filled and
        // stores the text; a cancelled editor keeps the previous comment.
        if (requestCode == MANAGER_ADD_COMMENT_ACTIVITY_REQUEST_CODE && resultCode == Activity.RESULT_OK) {
            addComment.setAfterClick(true, getString(R.string.malfunction_check), R.drawable.post_content_click, "fan");
            comment = data.getStringExtra("comment_result");
        }
    }

    @Override
    public void onClick(final View view) {
        //登录用户
        UserInterface user = MalfunctionModule.getInstance().getUser();
        final String userId = user.getUserId();
        final String userToken = user.getUserToken();

        int i = view.getId();
        if (i == R.id.cancel) {//取消
            getActivity().finish();
        } else if (i == R.id.backout) {//撤单
            new AlertDialog.Builder(getActivity()).setTitle(R.string.malfunction_confirm_commit_title).setMessage(R.string.malfunction_chedan2)
                    .setPositiveButton(R.string.util_text_confirm, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            // Position is read when the user confirms and sent as text with the
                            // withdraw request.
                            int position = MalfunctionModule.getInstance().getUser().getPositionType();
                            MalfunctionWithdraw malfunctionWithdraw = new MalfunctionWithdraw(getActivity());
                            malfunctionWithdraw.execute(userId, malFunctionId, String.valueOf(position), userToken);
                        }
                    })
                    .setNegativeButton(R.string.util_text_cancel, null)
                    .show();
        } else if (i == R.id.commit) {//确定
            // Checks in order: a worker must be picked first, then the reporter and comment
            // buttons must both report clicked; the first failure shows its message and returns
            // before any dialog.
            if (TextUtils.isEmpty(workerId)) {
                showInfo(R.string.malfunction_select_worker_first);//请选择维修员
                return;
            } else if (!postPerson.getIfClick() || !addComment.getIfClick()) {
                showInfo(R.string.malfunction_fill_in_complete_information);//请填写完整的信息
                return;
            }
            new AlertDialog.Builder(getActivity()).setTitle(R.string.malfunction_confirm_commit_title).setMessage(R.string.malfunction_no_edit_more)
                    .setPositiveButton(R.string.util_text_confirm, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            ToClerkUser toClerkUser = new ToClerkUser(getActivity());
                            // Arguments are positional: user id, worker id, order id, comment,
                            // classification id, token.
                            toClerkUser.execute(new String[]{userId, workerId, malFunctionId, comment, classifyId, userToken});
                        }
                    })
                    .setNegativeButton(R.string.util_text_cancel, null)
                    .show();
        } else if (i == R.id.post_order_person) {//报修人
            // Tapping sets the button to the user's name in the current language and marks it
            // clicked, which the commit check requires.
            String userName = user.getUserName8LanguageMode(MalfunctionModule.getInstance().getLanguageMode());
            ((PostContentButton) view).setAfterClick(true, userName, R.drawable.post_content_click, "fan");
        } else if (i == R.id.order_worker) {//分配维修员
            final List<String> keys = new ArrayList<>();
            final List<String> values = new ArrayList<>();
            // The dialog lists whatever entries map holds at the moment of the tap.
            transformMapToList(map, keys, values);
            new AlertDialog.Builder(getActivity()).setTitle(R.string.malfunction_select_workers)
                    .setItems(values.toArray(new CharSequence[map.size()]), new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            // which is the tapped row and indexes keys and values alike.
                            workerId = keys.get(which);
                            String workerName = values.get(which);
                            ((PostContentButton) view).setAfterClick(true, workerName, R.drawable.post_content_click, "fan");
                        }
                    })
                    .show();
        } else if (i == R.id.add_order_comment) {//添加注释
            // Tab 1 opens an editor and passes the current comment as add_comment; other tabs only
            // show managerRemark in a dialog.
            if (tabPosition == 1) {
                Intent intent = new Intent(getActivity(), AddCommentActivity.class);
                intent.putExtra("add_comment", comment);
                startActivityForResult(intent, MANAGER_ADD_COMMENT_ACTIVITY_REQUEST_CODE);
            } else {
                String msg = getString(R.string.malfunction_officeEntry_remark) + ":" + managerRemark;
                new AlertDialog.Builder(getActivity()).setMessage(msg).setNegativeButton(R.string.util_text_cancel, null).setPositiveButton(R.string.util_text_confirm, null).show();
            }
        } else if (i == R.id.check_original) {//查看原始报单
            Intent intent = new Intent(getActivity(), OriginalPostActivity.class);
            intent.putExtra("malFunctionId", malFunctionId);
            startActivity(intent);
        } else if (i == R.id.classify_c) {
            final List<String> classifyIds = new ArrayList<>();
            final List<String> classifyNames = new ArrayList<>();
            // Built from postClassify in its iteration order, like the worker list.
            transformMapToList(postClassify, classifyIds, classifyNames);
            new AlertDialog.Builder(getActivity()).setTitle(R.string.malfunction_choose_classify).
                    setItems(classifyNames.toArray(new CharSequence[postClassify.size()]), new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            classifyId = classifyIds.get(which);
                            String className = classifyNames.get(which);

                            // The button text is not set here; this broadcast reaches the
                            // fragment's own receiver, which sets the text while it is registered.
                            Intent intent = new Intent(UPDATE_CLASSIFY);
                            intent.putExtra("value", className);
                            getActivity().sendBroadcast(intent);
                        }
                    }).show();
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // onCreate runs before onCreateView, so both maps exist before any click reads them.
        super.onCreate(savedInstanceState);
        UserInterface user = MalfunctionModule.getInstance().getUser();
        //获取维修员
        map = new LinkedHashMap<>();
        GetWorkers getWorkers = new GetWorkers(getActivity(), map);
        getWorkers.execute(user.getUserId(), user.getUserToken());
        //获取分类
        postClassify = new LinkedHashMap<>();
        GetItemClass getClassify = new GetItemClass(getActivity(), postClassify);
        getClassify.execute("2", "1", "0");
    }
}
