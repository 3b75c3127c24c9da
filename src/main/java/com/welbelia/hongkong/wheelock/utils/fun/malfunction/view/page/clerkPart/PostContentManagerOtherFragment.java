/*
 * Shows a malfunction order's details without editing and offers buttons to open the original
 * report and the work log. onCreateView decides by content_page: tabs 1 and 2 hide the feedback
 * and price areas, tab 3 shows the feedback area and passes a RatingBar to GetMalfunctionDetail,
 * and any other value sends no detail request. The work log text arrives only through a broadcast
 * received while the fragment is resumed. The work log button opens WorkingActivity only once that
 * text is present and not "[]".
 */
package com.welbelia.hongkong.wheelock.utils.fun.malfunction.view.page.clerkPart;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.welbelia.Module.bean.UserInterface;
import com.welbelia.hongkong.wheelock.utils.fun.malfunction.MalfunctionModule;
import com.welbelia.hongkong.wheelock.utils.fun.malfunction.model.asyncTask.GetMalfunctionDetail;
import com.welbelia.hongkong.wheelock.utils.fun.malfunction.view.base.MalfunctionBaseFragment;
import com.newworld.R;

public class PostContentManagerOtherFragment extends MalfunctionBaseFragment implements View.OnClickListener {

    private String malFunctionId;
    private BroadcastReceiver receiver;
    RatingBar rate;
    /**
     * Last work list received by broadcast; null until one arrives.
     */
    private String workList;

    private final String TYPE = "1";

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.malfunction_fragment_post_content_managers_other, container, false);

        Bundle bundle = getArguments();
        // content_page picks which areas are visible and which detail request is made.
        int tabPosition = bundle.getInt("content_page");
        malFunctionId = bundle.getString("malfunction_id");

        TextView managerName = (TextView) view.findViewById(R.id.manager_name);
        TextView managerComment = (TextView) view.findViewById(R.id.manager_comment);
        TextView servicerName = (TextView) view.findViewById(R.id.servicer_name);
        TextView orderCode = (TextView) view.findViewById(R.id.order_code);
        TextView bookTime = (TextView) view.findViewById(R.id.book_time);
        TextView orderClassify = (TextView) view.findViewById(R.id.order_classify);
        TextView servicerComment = (TextView) view.findViewById(R.id.servicer_comment);
        TextView workerName = (TextView) view.findViewById(R.id.worker_name);
        TextView repairPrice = (TextView) view.findViewById(R.id.repair_price);

        LinearLayout feedbackArea = (LinearLayout) view.findViewById(R.id.feedback_area);
        RatingBar ratingBar = (RatingBar) view.findViewById(R.id.rateing_bar);
        // Disabled so the rating is shown but cannot be changed.
        ratingBar.setEnabled(false);

        //登录用户
        UserInterface user = MalfunctionModule.getInstance().getUser();
        String userId = user.getUserId();
        String userToken = user.getUserToken();
        //登录用户职位
        int position = MalfunctionModule.getInstance().getUser().getPositionType();

        // Both branches pass the same nine text views in the same order; only the constructor
        // differs.
        if (tabPosition == 1 || tabPosition == 2) {
            feedbackArea.setVisibility(View.GONE);
            view.findViewById(R.id.price_area).setVisibility(View.GONE);

            // Tabs 1 and 2 use the constructor with the false flag and no rating bar.
            GetMalfunctionDetail getAllDetail = new GetMalfunctionDetail(getActivity(), position, false, new TextView[]{
                    managerName, managerComment, servicerName, orderCode, bookTime, orderClassify, servicerComment, workerName, repairPrice
            });
            getAllDetail.execute(TYPE, userId, malFunctionId, userToken);
        } else if (tabPosition == 3) {
            feedbackArea.setVisibility(View.VISIBLE);

            // Tab 3 uses the constructor that also takes the rating bar, whose feedback area was
            // just made visible.
            GetMalfunctionDetail getAllDetail = new GetMalfunctionDetail(getActivity(), ratingBar, position, new TextView[]{
                    managerName, managerComment, servicerName, orderCode, bookTime, orderClassify, servicerComment, workerName, repairPrice
            });
            getAllDetail.execute(TYPE, userId, malFunctionId, userToken);
        }

        Button originalPost = (Button) view.findViewById(R.id.check_original);
        originalPost.setOnClickListener(this);

        Button workingLog = (Button) view.findViewById(R.id.check_working_log);
        workingLog.setOnClickListener(this);

        // Created here and registered in onResume, so onCreateView must run first.
        receiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                if (intent.getAction().equals("cradapp.project.cic_cr.action.get_work_list")) {
                    workList = intent.getStringExtra("workList");
                }
            }
        };

        return view;
    }

    @Override
    public void onPause() {
        super.onPause();
        // Pairs with the registration in onResume; a work list broadcast sent while paused is
        // missed.
        getActivity().unregisterReceiver(receiver);
    }

    @Override
    public void onResume() {
        super.onResume();
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("cradapp.project.cic_cr.action.get_work_list");
        ContextCompat.registerReceiver(getActivity(), receiver, intentFilter, ContextCompat.RECEIVER_NOT_EXPORTED);
    }

    @Override
    public void onClick(View view) {
        int i = view.getId();
        if (i == R.id.confirm) {//确定
            getActivity().finish();
        } else if (i == R.id.check_original) {//查看原始报单
            Intent intent = new Intent(getActivity(), OriginalPostActivity.class);
            intent.putExtra("malFunctionId", malFunctionId);
            startActivity(intent);
        } else if (i == R.id.check_working_log) {//查看工作日志
            // A "[]" string counts as empty, the same as no broadcast; the user sees a message and
            // no activity starts.
            if (workList == null || workList.equals("[]")) {
                showInfo(R.string.malfunction_no_work_log);//暂无工作日志
                return;
            }
            Intent intent = new Intent(getActivity(), WorkingActivity.class);
            intent.putExtra("malFunctionId", malFunctionId);
            // The raw string from the broadcast is passed on unchanged.
            intent.putExtra("workList", workList);
            startActivity(intent);
        }
    }
}
