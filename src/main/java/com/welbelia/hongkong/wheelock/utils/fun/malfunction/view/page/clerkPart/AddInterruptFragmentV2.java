/*
 * Collects a free-text reason from a clerk for a malfunction record and submits it through a
 * ClerkUserDoMoreTime background task. newInstance carries only the malfunction id into the
 * fragment arguments. onCreateView wires the commit button and adds an emoji-stripping watcher to
 * the reason field. onClick checks the trimmed reason before starting the task. The host context
 * must be an AppCompatActivity with a support action bar, because onCreate and the home branch
 * both cast mContext to retitle that bar.
 */
package com.welbelia.hongkong.wheelock.utils.fun.malfunction.view.page.clerkPart;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import com.welbelia.Module.bean.UserInterface;
import com.welbelia.hongkong.wheelock.utils.fun.malfunction.MalfunctionModule;
import com.welbelia.hongkong.wheelock.utils.fun.malfunction.model.asyncTask.ClerkUserDoMoreTime;
import com.welbelia.hongkong.wheelock.utils.fun.malfunction.model.utils.MalfunctionUtilsClass;
import com.welbelia.hongkong.wheelock.utils.fun.malfunction.view.base.MalfunctionBaseFragment;
import com.newworld.R;

import java.text.SimpleDateFormat;
import java.util.Date;

import org.joda.time.DateTime;

@SuppressLint("ValidFragment")
public class AddInterruptFragmentV2 extends MalfunctionBaseFragment implements View.OnClickListener {
	private static final String TAG = "AddInterruptFragment";
	private TextView nextDate;
	private TextView nextTime;
	private EditText reasonEdit;
	/**
	 * Host context, cast to AppCompatActivity to set action bar titles, so it must be assigned
	 * before onCreate runs.
	 */
	public  Context mContext;
	
	public AddInterruptFragmentV2(){
	}
	
	public AddInterruptFragmentV2(Context context){
		mContext = context;
	}
	
	@Override
	public void onAttach(Context context) {
		super.onAttach(context);
		mContext = context;
	}
	/**
	 * Only the malFunctionId string is copied out of data and every other extra is dropped; if
	 * that key is absent, a null id is stored and onClick later passes it on to the task.
	 */
	public static Fragment newInstance(Context context, Bundle data) {
		
		Fragment fragment = new AddInterruptFragmentV2(context);
		Bundle bundle     = new Bundle();
		bundle.putString("malFunctionId", data.getString("malFunctionId"));
		fragment.setArguments(bundle);
		return fragment;
	}
	
	@Override
	public void onClick(View view) {
		int id = view.getId();
		// Restores the working-log title before leaving, because onCreate replaced it with the
		// add-feedback title.
		if (id == android.R.id.home) {
			((AppCompatActivity)mContext).getSupportActionBar().setTitle(R.string.malfunction_working_log);
			getFragmentManager().popBackStack();
		} else if (id == R.id.commit) {
			SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd");
			Date curDate = new Date(System.currentTimeMillis());
			String newDate = formatter.format(curDate);
			formatter = new SimpleDateFormat("HH:mm");
			curDate = new Date(System.currentTimeMillis());
			String newTime = formatter.format(curDate);
			String reason = this.reasonEdit.getText().toString().trim();
			// A reason made only of whitespace trims to empty, so it only shows the
			// incomplete-information message and nothing is sent.
			if (TextUtils.isEmpty(reason)) {
				this.showInfo(R.string.malfunction_fill_in_complete_information);
			}
			else {
				DateTime dateTime = DateTime.now();
				String malFunctionId = this.getArguments().getString("malFunctionId");
				UserInterface user = MalfunctionModule.getInstance().getUser();
				AsyncTask<String, Void, String> task = new ClerkUserDoMoreTime(this.getActivity());
				// The task receives its parameters by position: user id, malfunction id, reason,
				// token.
				task.execute(new String[]{user.getUserId(), malFunctionId, reason, user.getUserToken()});
			}
		}
	}
	
	@Override
	public void onCreate(@Nullable Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		((AppCompatActivity)mContext).getSupportActionBar().setTitle(R.string.malfunction_add_feed_back);
	}
	
	@Nullable
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		View rootView = inflater.inflate(R.layout.add_interrupt_reasonv2, container, false);
		((Button)rootView.findViewById(R.id.commit)).setOnClickListener(this);
		this.reasonEdit = (EditText)rootView.findViewById(R.id.reason_edit);
		this.reasonEdit.addTextChangedListener(new TextWatcher() {
			public void afterTextChanged(Editable s) {
				// After each edit this checks the character just before the cursor and deletes it
				// if MalfunctionUtilsClass flags it as emoji; the delete fires this watcher again,
				// which then checks the new preceding character. With the cursor at 0 the check is
				// skipped, so charAt(-1) is never reached.
				int selectionEnd = AddInterruptFragmentV2.this.reasonEdit.getSelectionStart();
				if (selectionEnd - 1 >= 0 && MalfunctionUtilsClass.isEmojiCharacter(s.charAt(selectionEnd - 1))) {
					AddInterruptFragmentV2.this.reasonEdit.getText().delete(selectionEnd - 1, selectionEnd);
				}
			}
			public void beforeTextChanged(CharSequence s, int start, int count, int after) {}
			public void onTextChanged(CharSequence s, int start, int before, int count) {}
		});
		return rootView;
	}
}
