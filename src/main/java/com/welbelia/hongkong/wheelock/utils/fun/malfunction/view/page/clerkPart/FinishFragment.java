/*
 * Lets a clerk close out a malfunction by entering a price and an optional comment, then sends
 * both through a ClerkUserDone background task. onCreateView reads the malfunction id from the
 * arguments and wires the cancel and commit buttons. Commit first asks for confirmation in a
 * dialog, and only the dialog's confirm button reaches finish(), which checks the price and starts
 * the task.
 */
package com.welbelia.hongkong.wheelock.utils.fun.malfunction.view.page.clerkPart;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;

import androidx.annotation.Nullable;

import com.welbelia.Module.bean.UserInterface;
import com.welbelia.hongkong.wheelock.utils.fun.malfunction.MalfunctionModule;
import com.welbelia.hongkong.wheelock.utils.fun.malfunction.model.asyncTask.ClerkUserDone;
import com.welbelia.hongkong.wheelock.utils.fun.malfunction.view.base.MalfunctionBaseFragment;
import com.newworld.R;

import org.joda.time.DateTime;

public class FinishFragment extends MalfunctionBaseFragment implements View.OnClickListener {

    private EditText priceEdit;
    private EditText commentEdit;
    private String malFunctionId;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.malfunction_add_finish_comment, container, false);
        // The caller must have set the arguments; if getArguments() returns null, this line throws
        // before the view is returned.
        malFunctionId = this.getArguments().getString("malFunctionId");
        priceEdit = (EditText) rootView.findViewById(R.id.price);
        commentEdit = (EditText) rootView.findViewById(R.id.comment);
        Button cancel = (Button) rootView.findViewById(R.id.cancel);
        Button commit = (Button) rootView.findViewById(R.id.commit);
        cancel.setOnClickListener(this);
        commit.setOnClickListener(this);
        return rootView;
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.cancel) {
            // Cancel only pops the back stack, so whatever was typed is discarded.
            this.getFragmentManager().popBackStack();
        } else if (id == R.id.commit) {
            String msg = getResources().getString(R.string.malfunction_alert);
            new AlertDialog.Builder(this.getActivity())
                    .setMessage(msg)
                    .setPositiveButton(R.string.util_text_confirm, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            finish();
                        }
                    })
                    .setNegativeButton(R.string.util_text_cancel, null)
                    .show();
        }
    }

    private void finish() {
        String price = priceEdit.getText().toString().trim();
        // Only the price is required; an empty comment is sent as an empty string.
        if (TextUtils.isEmpty(price)) {
            showInfo(R.string.malfunction_fill_in_price);
        } else {
            String comment = commentEdit.getText().toString().trim();
            // The completion time is read from the device clock when the user confirms, and Joda's
            // DateTime.toString renders it as an ISO 8601 timestamp with offset.
            String doneTime = DateTime.now().toString();
            UserInterface user = MalfunctionModule.getInstance().getUser();
            AsyncTask<String, Void, String> task = new ClerkUserDone(getActivity());
            // Parameters are passed by position: user id, malfunction id, done time, comment,
            // price, token.
            task.execute(user.getUserId(), this.malFunctionId, doneTime, comment, price,
                    user.getUserToken());
        }
    }

}
