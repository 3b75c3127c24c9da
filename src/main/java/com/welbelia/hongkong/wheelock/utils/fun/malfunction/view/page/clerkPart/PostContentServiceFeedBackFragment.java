/*
 * Shows a fault order's service feedback screen, where the user rates the service and submits that
 * rating after a confirmation dialog. onCreateView reads the order id and tab index from the
 * arguments. It then starts a detail-loading task that is handed the poster and contact text
 * views, and it builds a receiver that stores a work list and a phone number from two broadcast
 * actions. onResume registers that receiver and onPause unregisters it, so the stored values only
 * change while the screen is in the foreground. onClick routes each tap to opening the original
 * order, closing the activity, calling the stored phone, or submitting the rating.
 */
package com.welbelia.hongkong.wheelock.utils.fun.malfunction.view.page.clerkPart;

import android.app.AlertDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Paint;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.welbelia.Module.bean.UserInterface;
import com.welbelia.hongkong.wheelock.utils.fun.malfunction.MalfunctionModule;
import com.welbelia.hongkong.wheelock.utils.fun.malfunction.model.asyncTask.GetMalfunctionDetail;
import com.welbelia.hongkong.wheelock.utils.fun.malfunction.model.asyncTask.ReturnVisit;
import com.welbelia.hongkong.wheelock.utils.fun.malfunction.view.base.MalfunctionBaseFragment;
import com.newworld.R;

import java.util.ArrayList;
import java.util.List;

public class PostContentServiceFeedBackFragment extends MalfunctionBaseFragment implements View.OnClickListener {
    private BroadcastReceiver receiver;
    int tabPosition;
    private String malFunctionId;
    /**
     * Passed as the first argument of the detail task in onCreateView.
     */
    private final String TYPE = "0";
    private String workList;
    /**
     * Set only by the receiver, so it stays null until a "phone" broadcast arrives while resumed,
     * and a contact tap before then passes null to callPhone.
     */
    private String phone;
    List<String> contacts;
    RatingBar mRatingBar;

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View mView = inflater.inflate(R.layout.malfunction_fragment_post_content_service_feedback,container,false);
        Bundle bundle = getArguments();
        // The fragment must be created with arguments, or getArguments returns null here; a
        // missing content_page key gives 0.
        tabPosition = bundle.getInt("content_page");
        malFunctionId = bundle.getString("malfunction_id");
        LinearLayout feedbackLinearlayout = (LinearLayout)mView.findViewById(R.id.feedback_area);
        Button commit = (Button)mView.findViewById(R.id.commit);
        commit.setOnClickListener(this);
        mRatingBar = (RatingBar)mView.findViewById(R.id.rateing_bar);
        mRatingBar.setOnRatingBarChangeListener(new RatingBar.OnRatingBarChangeListener() {
            @Override
            public void onRatingChanged(RatingBar ratingBar, float rating, boolean fromUser) {
            }
        });
        TextView postPeopleInfoTv = (TextView)mView.findViewById(R.id.post_people);
        TextView contactType = (TextView)mView.findViewById(R.id.contact_type);
        contactType.setOnClickListener(this);
        // Underlines the contact text so it reads as a tappable link, since a tap on it dials the
        // stored phone.
        contactType.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
        contactType.getPaint().setAntiAlias(true);
        ImageView backIconImv = (ImageView)mView.findViewById(R.id.back_service_feedback);
        backIconImv.setOnClickListener(this);
        Button button = (Button)mView.findViewById(R.id.check_original);
        button.setOnClickListener(this);
        int positionType = MalfunctionModule.getInstance().getUser().getPositionType();
        // The feedback area is hidden only when the user's position type is 1 and the tab index is
        // 2; for example, type 1 on tab 0 shows it, and type 1 on tab 2 keeps the layout's own
        // visibility.
        if(!(positionType == 1 && tabPosition ==2)){
            feedbackLinearlayout.setVisibility(View.VISIBLE);
        }

        contacts = new ArrayList<>();
        contacts.add("11");
        contacts.add("PostContentServiceFeedBackFragment");
        UserInterface userInterface = MalfunctionModule.getInstance().getUser();
        String userId = userInterface.getUserId();
        String userToken = userInterface.getUserToken();
        GetMalfunctionDetail presenter = new GetMalfunctionDetail(getActivity(),contacts,positionType,postPeopleInfoTv,contactType);
        // Arguments go in the order type, user id, order id, token, matching the four strings the
        // task receives.
        presenter.execute(TYPE,userId,malFunctionId,userToken);
        receiver  = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                String action = intent.getAction();
                // Only the two actions in the filter registered in onResume reach this receiver,
                // so each broadcast updates at most one of the two fields.
                if(action.equals("cradapp.project.cic_cr.action.get_work_list")){
                    workList = intent.getStringExtra("workList");
                }
                if(action.equals("phone")){
                    phone = intent.getStringExtra("phone");
                }
            }
        };
        return mView;
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.check_original) {
            int positionType = MalfunctionModule.getInstance().getUser().getPositionType();
            // Passes the order id, the tab index, the current position type and a fixed Id of 4 to
            // the order content activity.
            Intent intent = new Intent(getActivity(), PostOrderContentActivity.class);
            intent.putExtra("malfunction_id",malFunctionId);
            intent.putExtra("tab_position",tabPosition);
            intent.putExtra("position_type",positionType);
            intent.putExtra("Id",4);
            startActivity(intent);
        } else if (id == R.id.back_service_feedback) {
            getActivity().finish();
        } else if (id == R.id.contact_type) {
            callPhone(phone);
        } else if (id == R.id.commit) {
            // The cast drops the fraction, so a rating of 3.5 is sent as 3 and a half-star rating
            // of 0.5 becomes 0, which is treated as no score.
            final int rating = (int)mRatingBar.getRating();
            if(rating == 0 ){
                showInfo(R.string.malfunction_please_score_the_service);
            }else{
                new AlertDialog.Builder(getActivity())
                        .setTitle(R.string.malfunction_confirm_commit_title)
                        .setMessage(R.string.malfunction_no_edit_more)
                        .setPositiveButton(R.string.util_text_confirm, new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                UserInterface userInterface = MalfunctionModule.getInstance().getUser();
                                String userId = userInterface.getUserId();
                                String userToken = userInterface.getUserToken();
                                AsyncTask<String,String,String > asyncTask = new ReturnVisit(getActivity());
                                // Sends seven strings: user id, order id, "true", an empty string,
                                // the rating as text, another empty string and the token; the
                                // rating is final so this deferred click handler can read it.
                                asyncTask.execute(userId,malFunctionId,Boolean.toString(true),"",Integer.toString(rating),"",userToken);
                            }
                        })
                        .setNegativeButton(R.string.util_text_cancel,null)
                        .show();
            }
        }
    }


    @Override
    public void onPause() {
        super.onPause();
        // Must pair with the registration in onResume, because unregistering a receiver that is
        // not registered throws IllegalArgumentException.
        getActivity().unregisterReceiver(receiver);
    }

    @Override
    public void onResume() {
        super.onResume();
        IntentFilter filter = new IntentFilter();
        filter.addAction("cradapp.project.cic_cr.action.get_work_list");
        filter.addAction("phone");
        // The receiver is created in onCreateView, which runs before onResume, so it is never null
        // here. Both the work-list and phone actions are in the filter.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            // RECEIVER_NOT_EXPORTED, available from API 33, keeps broadcasts sent by other apps
            // from reaching this receiver.
            getActivity().registerReceiver(receiver,filter,Context.RECEIVER_NOT_EXPORTED);
        } else {
            getActivity().registerReceiver(receiver,filter);
        }
    }
}
