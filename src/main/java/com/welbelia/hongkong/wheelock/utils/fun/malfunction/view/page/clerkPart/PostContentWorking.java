/*
 * Shows a malfunction order on the in-progress, feedback or completed tab, chosen by the
 * "content_page" argument. onCreateView reads the tab and the malfunction id, sets which areas and
 * buttons are visible, and starts GetMalfunctionDetail to fill the views. It also builds a
 * receiver, which onResume registers and onPause unregisters. The receiver keeps the latest work
 * list and phone number, which the click handler uses to open the working log or place a call.
 */
package com.welbelia.hongkong.wheelock.utils.fun.malfunction.view.page.clerkPart;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Paint;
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

import com.welbelia.Module.bean.UserInterface;
import com.welbelia.hongkong.wheelock.utils.fun.malfunction.MalfunctionModule;
import com.welbelia.hongkong.wheelock.utils.fun.malfunction.model.asyncTask.GetMalfunctionDetail;
import com.welbelia.hongkong.wheelock.utils.fun.malfunction.view.base.MalfunctionBaseFragment;
import com.newworld.R;

public class PostContentWorking extends MalfunctionBaseFragment implements View.OnClickListener {
    private BroadcastReceiver receiver;
    private String malFunctionId;
    private String workList;
    /**
     * Set to "1" by the constructor and never changed.
     */
    private final String TYPE;
    private String phone;

    public PostContentWorking(){
        TYPE = "1";
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.malfunction_fragment_post_content_working,container,false);
        Bundle bundle = getArguments();
        int tabPosition = bundle.getInt("content_page");
        malFunctionId = bundle.getString("malfunction_id");
        Button button = (Button) view.findViewById(R.id.confirm);
        button.setOnClickListener(this);
        ImageView back = (ImageView) view.findViewById(R.id.back_content_working);
        back.setOnClickListener(this);
        TextView contactType = (TextView) view.findViewById(R.id.contact_type);
        contactType.setOnClickListener(this);
        TextView postPeople = (TextView) view.findViewById(R.id.post_people);
        // Underlines the contact text; tapping it calls the number taken from the phone broadcast.
        contactType.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
        contactType.getPaint().setAntiAlias(true);
        TextView servicerName = (TextView) view.findViewById(R.id.servicer_name);
        TextView orderCode = (TextView) view.findViewById(R.id.order_code);
        TextView bookTime = (TextView) view.findViewById(R.id.book_time);
        TextView OrderClassify = (TextView) view.findViewById(R.id.order_classify);
        TextView markA = (TextView) view.findViewById(R.id.servicer_comment);
        TextView title = (TextView) view.findViewById(R.id.textView1);
        TextView workType = (TextView) view.findViewById(R.id.work_);
        TextView managerName = (TextView) view.findViewById(R.id.manager_name);
        TextView markB = (TextView) view.findViewById(R.id.manager_comment);
        TextView workerName = (TextView) view.findViewById(R.id.worker_name);
        TextView workerPrice = (TextView)view.findViewById(R.id.repair_price);
        LinearLayout priceArea = (LinearLayout)view.findViewById(R.id.price_area);
        RelativeLayout rateArea = (RelativeLayout)view.findViewById(R.id.rateArea);
        RatingBar ratingBar = (RatingBar)view.findViewById(R.id.rateing_bar);

        Button check_original = (Button)view.findViewById(R.id.check_original);
        check_original.setOnClickListener(this);

        Button check_working_log = (Button)view.findViewById(R.id.check_working_log);
        check_working_log.setOnClickListener(this);

        // Tab 3 hides price and rating. Tab 4 relabels the work type and hides rating and confirm.
        // Any other tab labels it done and shows confirm, but tab 5 hides confirm again below.
        if(tabPosition==3){
            priceArea.setVisibility(View.GONE);
            rateArea.setVisibility(View.GONE);
        }else if(tabPosition ==4){
            workType.setText(getResources().getString(R.string.malfunction_post_feedback));
            rateArea.setVisibility(View.GONE);
            button.setVisibility(View.GONE);
        }else {
            workType.setText(getResources().getString(R.string.malfunction_done_post));
            button.setVisibility(View.VISIBLE);
        }

        int privilege = MalfunctionModule.getInstance().getUser().getPositionType();
        UserInterface userInfo = MalfunctionModule.getInstance().getUser();
        String userId = userInfo.getUserId();
        String userToken = userInfo.getUserToken();

        // Tab 5 also sends a detail request that fills the title and rating bar, in addition to
        // the request every tab sends next.
        if(tabPosition == 5) {
            button.setVisibility(View.GONE);
            GetMalfunctionDetail getMalfunctionDetail = new GetMalfunctionDetail(title,getActivity(),ratingBar,privilege,servicerName, orderCode, bookTime, OrderClassify, markA, managerName, markB, workerName, workerPrice,postPeople,contactType);
            getMalfunctionDetail.execute("1",userId,malFunctionId,userToken);
        }
        GetMalfunctionDetail getMalfunctionDetail = new GetMalfunctionDetail(getActivity(),privilege,servicerName, orderCode, bookTime, OrderClassify, markA, managerName, markB, workerName, workerPrice,postPeople,contactType);
        // The first parameter is the literal "1"; the user's position type goes to the constructor
        // instead.
        getMalfunctionDetail.execute("1",userId,malFunctionId,userToken);


        // Built here but registered only in onResume, so broadcasts sent before the first resume
        // are not received.
        receiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                String action = intent.getAction();
                if(action.equals("cradapp.project.cic_cr.action.get_work_list")){
                    workList = intent.getStringExtra("workList");
                    String workList1 = workList;
                }
                if(action.equals("phone")){
                    // Stays null until a phone broadcast arrives, and callPhone receives whatever
                    // value is current when the contact is tapped.
                    phone = intent.getStringExtra("phone");
                }
            }
        };

        return view;
    }


    @Override
    public void onResume() {
        super.onResume();
        IntentFilter filter = new IntentFilter();
        filter.addAction("cradapp.project.cic_cr.action.get_work_list");
        filter.addAction("phone");
        ContextCompat.registerReceiver(getActivity(), receiver, filter, ContextCompat.RECEIVER_NOT_EXPORTED);
    }

    @Override
    public void onPause() {
        super.onPause();
        // Must pair with the registration in onResume, since unregistering an unregistered
        // receiver throws IllegalArgumentException.
        getActivity().unregisterReceiver(receiver);
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.confirm) {
                getActivity().finish();
        } else if (id == R.id.contact_type) {
                callPhone(phone);
        } else if (id == R.id.back_content_working) {
                getActivity().finish();
        } else if (id == R.id.check_original) {
                Intent intent = new Intent(getActivity(), OriginalPostActivity.class);
                intent.putExtra("malFunctionId", malFunctionId);
                startActivity(intent);
        } else if (id == R.id.check_working_log) {
                // A null list or the literal "[]" counts as no log; any other string opens
                // WorkingActivity with the id and the raw list.
                if(workList == null || workList.equals("[]")){
                    showInfo(R.string.malfunction_no_work_log);
                }else {
                    Intent intent1 = new Intent(getActivity(), WorkingActivity.class);
                    intent1.putExtra("malFunctionId",malFunctionId);
                    intent1.putExtra("workList",workList);
                    startActivity(intent1);
                }
        }
    }

}
