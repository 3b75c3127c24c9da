/*
 * Shows a form for an interrupt reason on one malfunction and submits it, stamped with the current
 * time, through the ClerkUserDoMoreTime task. newInstance stores the malfunction id as an
 * argument. onCreateView wires both buttons and strips emoji from the reason as it is typed.
 * onClick either pops the back stack or builds the task's arguments and starts it.
 */
package com.welbelia.hongkong.wheelock.utils.fun.malfunction.view.page.clerkPart;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.welbelia.Module.bean.UserInterface;
import com.welbelia.hongkong.wheelock.utils.fun.malfunction.MalfunctionModule;
import com.welbelia.hongkong.wheelock.utils.fun.malfunction.model.asyncTask.ClerkUserDoMoreTime;
import com.welbelia.hongkong.wheelock.utils.fun.malfunction.model.utils.MalfunctionUtilsClass;
import com.welbelia.hongkong.wheelock.utils.fun.malfunction.view.base.MalfunctionBaseFragment;
import com.newworld.R;

import java.text.SimpleDateFormat;
import java.util.Date;

import org.joda.time.DateTime;

public class AddInterruptFragment extends MalfunctionBaseFragment implements View.OnClickListener {

    private static final String CONTEXT = "contextForAddInterruptFragment";
    private static final String TAG = "AddInterruptFragment";
    private EditText reasonEdit;

    /**
     * Only malFunctionId is copied from the given bundle into the fragment's arguments; the
     * Context is not stored.
     */
    public static AddInterruptFragment newInstance(Context context, Bundle bundle) {
        AddInterruptFragment fragment = new AddInterruptFragment();
        Bundle args = new Bundle();
        args.putString("malFunctionId", bundle.getString("malFunctionId"));
        fragment.setArguments(args);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.add_interrupt_reason, container, false);
        Button cancel = (Button) view.findViewById(R.id.cancel);
        Button commit = (Button) view.findViewById(R.id.commit);
        cancel.setOnClickListener(this);
        commit.setOnClickListener(this);

        reasonEdit = (EditText) view.findViewById(R.id.reason_edit);
        reasonEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count,
                                          int after) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Deleting here fires this watcher again, which then checks the new character
                // before the cursor.
                int editStart = reasonEdit.getSelectionStart();

                // drop an emoji typed just before the cursor
                if (0 <= editStart - 1 && MalfunctionUtilsClass.isEmojiCharacter(s.charAt(editStart - 1))) {
                    reasonEdit.getText().delete(editStart - 1, editStart);
                }

            }
        });

        return view;
    }

    /**
     * The host must be an AppCompatActivity with a support action bar, since the cast and the hide
     * run on every create.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        ((AppCompatActivity) getActivity()).getSupportActionBar().hide();
    }

    @SuppressLint("SimpleDateFormat")
    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.cancel) {
            getFragmentManager().popBackStack();
        } else if (v.getId() == R.id.commit) {

            // Date and time come from the clock, so they are never empty, and only a blank reason
            // shows the message below.
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
            String date = sdf.format(new Date());
            SimpleDateFormat table = new SimpleDateFormat("HH:mm");
            String time = table.format(new Date());
            String reason = reasonEdit.getText().toString().trim();

            if (TextUtils.isEmpty(date)
                    || TextUtils.isEmpty(time) || TextUtils.isEmpty(reason)) {
                showInfo(R.string.malfunction_fill_in_complete_information);
            } else {
                // Two timestamps are sent. currentTime is the full ISO text of now from Joda-Time,
                // while date is rebuilt as yyyy-MM-ddTHH:mm:00, dropping the real seconds.
                String currentTime = DateTime.now().toString();
                String MalFunId = getArguments().getString("malFunctionId");
                date = date + "T" + time + ":00";
                UserInterface user = MalfunctionModule.getInstance().getUser();
                // Arguments go in the order user id, malfunction id, current time, reason, date,
                // token. The fragment itself stays on screen after the task starts.
                new ClerkUserDoMoreTime(getActivity()).execute(user.getUserId(), MalFunId, currentTime, reason, date, user.getUserToken());
            }

        }

    }

}
