/*
 * Shows one malfunction work order to a clerk and lets them act on it. onCreateView reads the page
 * number and order id from the fragment arguments, sets the title and which sections are visible
 * for pages 2 to 5, and starts GetMalfunctionDetail to fill the detail views. onClick sends each
 * tapped view to its action: start work, open the work log, finish the order, view the original
 * post, call the contact, or close. A receiver fills workList and phone from broadcasts. It is
 * registered in onResume and removed in onPause, so it depends on onCreateView having created it
 * first.
 */
package com.welbelia.hongkong.wheelock.utils.fun.malfunction.view.page.clerkPart;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Paint;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import com.welbelia.Module.bean.UserInterface;
import com.welbelia.hongkong.wheelock.utils.fun.malfunction.MalfunctionModule;
import com.welbelia.hongkong.wheelock.utils.fun.malfunction.model.asyncTask.ClerkUserDo;
import com.welbelia.hongkong.wheelock.utils.fun.malfunction.model.asyncTask.GetMalfunctionDetail;
import com.welbelia.hongkong.wheelock.utils.fun.malfunction.view.base.MalfunctionActivity;
import com.welbelia.utils.helper.PermissionHelper;
import com.welbelia.utils.resource.Toast;
import com.newworld.R;
import com.tbruyelle.rxpermissions.RxPermissions;

import org.joda.time.DateTime;

import rx.functions.Action1;

import prinevio.Result;

public class PostContentWorkerFragment extends Fragment implements View.OnClickListener {
    private static final String TAG = "PostContentWorkerFragment";
    /**
     * Page number from the "content_page" argument. Values 2 to 5 pick the title and the visible
     * sections, and the value is also passed to WorkingActivity as "tabPosition".
     */
    int contentPage;
    Button confirmButton;
    public Context mContext;
    private RelativeLayout workingArea;
    /**
     * Set only by the work-list broadcast, so it is null until one arrives.
     */
    private String workList;
    /**
     * Set only by the "phone" broadcast and used to build the tel: URI for the call.
     */
    private String phone;
    private String malFunctionId;
    /**
     * Extra key that carries the order id to WorkingActivity and OriginalPostActivity.
     */
    public static final String INTERRUPT_MALFUNCTION_ID = "malFunctionId";

    @Override
    public void onClick(View view) {
        // Uses an if/else chain on the clicked view's id. A view with an unlisted id does nothing.
        int id = view.getId();
        if (id == R.id.start_working) {
            final AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
            builder.setTitle(R.string.malfunction_worker_start)
                    .setMessage(R.string.malfunction_commit_start_time)
                    .setPositiveButton(R.string.util_text_confirm, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialogInterface, int i) {
                            // The start time is the current moment as a Joda DateTime string,
                            // taken when the clerk confirms, not when the dialog opens.
                            String workTime = DateTime.now().toString();
                            final UserInterface user = MalfunctionModule.getInstance().getUser();
                            String userId = user.getUserId();
                            String userToken = user.getUserToken();
                            // Arguments are given by position: user id, order id, start time,
                            // token.
                            new ClerkUserDo(getActivity()).execute(userId, malFunctionId, workTime, userToken);
                        }
                    })
                    .setNegativeButton(R.string.util_text_cancel, null)
                    .show();
        } else if (id == R.id.working_log) {
            // This and the working_log1 branch send identical extras. The two buttons differ only
            // in which pages show them.
            Intent intent = new Intent(getActivity(), WorkingActivity.class);
            intent.putExtra(INTERRUPT_MALFUNCTION_ID, malFunctionId);
            intent.putExtra("workList", workList);
            intent.putExtra("tabPosition", contentPage);
            startActivity(intent);
        } else if (id == R.id.working_log1) {
            Intent intent2 = new Intent(getActivity(), WorkingActivity.class);
            intent2.putExtra(INTERRUPT_MALFUNCTION_ID, malFunctionId);
            intent2.putExtra("workList", workList);
            intent2.putExtra("tabPosition", contentPage);
            startActivity(intent2);
        } else if (id == R.id.end_working) {
            // Waits for the result of the completion screen. Only RESULT_OK shows the toast and
            // closes the host activity. Other result codes and errors leave the screen open.
            MalfunctionActivity.startMalClerkDoneFragment(getActivity(), this, malFunctionId).subscribe(new Action1<Result<PostContentWorkerFragment>>() {
                @Override
                public void call(Result<PostContentWorkerFragment> result) {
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
        } else if (id == R.id.confirm) {
            getActivity().finish();
        } else if (id == R.id.back_content_worker) {
            getActivity().finish();
        } else if (id == R.id.check_original) {
            Intent intent1 = new Intent(getActivity(), OriginalPostActivity.class);
            intent1.putExtra(INTERRUPT_MALFUNCTION_ID, malFunctionId);
            startActivity(intent1);
        } else if (id == R.id.phone_contact) {
            // Requests CALL_PHONE at runtime first. ACTION_CALL dials directly and needs this
            // permission.
            RxPermissions.getInstance(getActivity())
                    .request("android.permission.CALL_PHONE")
                    .subscribe(new Action1<Boolean>() {
                        @Override
                        public void call(Boolean aBoolean) {
                            // If the permission is granted, it calls the number received by
                            // broadcast. If refused, it shows the missing-permission dialog
                            // instead.
                            if (aBoolean) {
                                Intent intent = new Intent(Intent.ACTION_CALL, Uri.parse("tel:" + phone));
                                getActivity().startActivity(intent);
                            } else {
                                PermissionHelper.showMissingPermissionDialog(getActivity());
                            }
                        }
                    }, new Action1<Throwable>() {
                        @Override
                        public void call(Throwable throwable) {

                        }
                    });
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        View v = inflater.inflate(
                R.layout.malfunction_fragment_post_content_worker, container, false);
        // Needs arguments with "content_page" and "malfunction_id". Without a Bundle, the next
        // line throws.
        Bundle args = getArguments();
        contentPage = args.getInt("content_page");
        // Stores the order id in both fields at once.
        mMalFunctionId = malFunctionId = args.getString("malfunction_id");
        Button startWorking = (Button) v.findViewById(R.id.start_working);
        workingArea = (RelativeLayout) v.findViewById(R.id.working_area);
        Button workingLog = (Button) v.findViewById(R.id.working_log);
        Button workingLog1 = (Button) v.findViewById(R.id.working_log1);
        Button endWorking = (Button) v.findViewById(R.id.end_working);
        // Every clickable view registers this fragment as its listener, so all clicks arrive in
        // onClick.
        workingLog1.setOnClickListener(this);
        confirmButton = (Button) v.findViewById(R.id.confirm);
        ImageView back = (ImageView) v.findViewById(R.id.back_content_worker);
        back.setOnClickListener(this);
        startWorking.setOnClickListener(this);
        workingLog.setOnClickListener(this);
        endWorking.setOnClickListener(this);
        confirmButton.setOnClickListener(this);
        TextView postTitle = (TextView) v.findViewById(R.id.title);

        //title设置
        switch (contentPage) {
            // Page 2 is to-do, 3 is in progress, 4 is feedback, and 5 is done. Any other value
            // keeps the title from the layout.
            case 2:
                postTitle.setText(R.string.malfunction_will_do_post);
                break;
            case 3:
                postTitle.setText(R.string.malfunction_working_post);
                break;
            case 4:
                postTitle.setText(R.string.malfunction_post_feedback);
                break;
            case 5:
                postTitle.setText(R.string.malfunction_done_post);
                break;
        }
        //工单信息
        TextView postOwner = (TextView) v.findViewById(R.id.post_owner);
        TextView roomNo = (TextView) v.findViewById(R.id.room_no);
        TextView bookTime = (TextView) v.findViewById(R.id.book_time);
        TextView phoneInf = (TextView) v.findViewById(R.id.phone_contact);
        phoneInf.setOnClickListener(this);
        // setFlags replaces every paint flag, including anti-aliasing, which is why the next line
        // turns it back on.
        phoneInf.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG); //下划线
        phoneInf.getPaint().setAntiAlias(true);
        TextView servicer = (TextView) v.findViewById(R.id.servicer_name);
        TextView servicerComment = (TextView) v.findViewById(R.id.servicer_comment);
        TextView managerName = (TextView) v.findViewById(R.id.manager_name);
        TextView malfunctionId = (TextView) v.findViewById(R.id.malfunction_no);
        TextView classify = (TextView) v.findViewById(R.id.classify);
        TextView classifyReason = (TextView) v.findViewById(R.id.manager_comment);
        RelativeLayout rateArea = (RelativeLayout) v.findViewById(R.id.rateArea);
        RatingBar rateBar = (RatingBar) v.findViewById(R.id.rateing_bar);
        LinearLayout priceArea = (LinearLayout) v.findViewById(R.id.price_area);
        TextView repairPrice = (TextView) v.findViewById(R.id.repair_price);

        //填充内容
        int type = MalfunctionModule.getInstance().getUser().getPositionType();
        // Reads the user from the module a second time, for its id and token.
        final UserInterface user = MalfunctionModule.getInstance().getUser();
        String userId = user.getUserId();
        String userToken = user.getUserToken();
        // The detail task gets these views only by their position in this array, so their order
        // matters.
        TextView[] arr = {postOwner, roomNo, bookTime, phoneInf, servicer, servicerComment, managerName, malfunctionId, classify, classifyReason, repairPrice};
        // Runs asynchronously. The views fill in after onCreateView returns, and rateBar is passed
        // separately from the text views.
        new GetMalfunctionDetail(getActivity(), type, false, rateBar, arr)
                .execute("2", userId, malFunctionId, userToken);

        // Sets visibility per page. A view not named in a case keeps its layout default. For
        // example, page 4 never touches priceArea, and only page 5 hides endWorking.
        switch (contentPage) {
            case 2:
                startWorking.setVisibility(View.VISIBLE);
                workingArea.setVisibility(View.GONE);
                confirmButton.setVisibility(View.GONE);
                priceArea.setVisibility(View.GONE);
                rateArea.setVisibility(View.GONE);
                workingLog1.setVisibility(View.GONE);
                break;
            case 3:
                workingArea.setVisibility(View.VISIBLE);
                confirmButton.setVisibility(View.GONE);
                startWorking.setVisibility(View.GONE);
                priceArea.setVisibility(View.GONE);
                rateArea.setVisibility(View.GONE);
                workingLog1.setVisibility(View.GONE);
                break;
            case 4:
                workingArea.setVisibility(View.GONE);
                confirmButton.setVisibility(View.GONE);
                startWorking.setVisibility(View.GONE);
                rateArea.setVisibility(View.GONE);
                workingLog1.setVisibility(View.VISIBLE);
                break;
            case 5:
                confirmButton.setVisibility(View.GONE);
                workingArea.setVisibility(View.VISIBLE);
                endWorking.setVisibility(View.GONE);
                startWorking.setVisibility(View.GONE);
                workingLog1.setVisibility(View.GONE);
                rateArea.setVisibility(View.VISIBLE);
                break;
        }
        Button check = (Button) v.findViewById(R.id.check_original);
        check.setOnClickListener(this);

        // The receiver is built here but not registered. onResume registers it and onPause
        // unregisters it, in step with the fragment being visible.
        receiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {

                String action = intent.getAction();
                // Actions are matched by exact string. The same two strings must stay in the
                // IntentFilter in onResume, or the matching broadcasts never arrive.
                if (action.equals("cradapp.project.cic_cr.action.get_work_list")) {
                    workList = intent.getStringExtra("workList");
                }
                if (action.equals("phone")) {
                    phone = intent.getStringExtra("phone");
                }
            }
        };

        return v;
    }

    @Override
    public void onPause() {
        super.onPause();
        // Pairs with the registration in onResume. Unregistering a receiver that was never
        // registered throws, so the two calls must stay in these matching lifecycle methods.
        getActivity().unregisterReceiver(receiver);
    }

    /**
     * Created in onCreateView and shared by onResume and onPause.
     */
    private BroadcastReceiver receiver;

    @Override
    public void onResume() {
        super.onResume();
        IntentFilter filter = new IntentFilter();
        filter.addAction("cradapp.project.cic_cr.action.get_work_list");
        filter.addAction("phone");
        // RECEIVER_NOT_EXPORTED limits delivery to broadcasts from this app. A new receiver is not
        // made here, so the one created in onCreateView is reused on every resume.
        ContextCompat.registerReceiver(getActivity(), receiver, filter, ContextCompat.RECEIVER_NOT_EXPORTED);
    }

    /**
     * Holds the same order id as malFunctionId, set from the arguments in onCreateView.
     */
    private String mMalFunctionId;
    /**
     * Holds "2", the same value passed as the first argument to GetMalfunctionDetail.
     */
    private final String TYPE = "2";
}
