/*
 * Screen for closing a malfunction job. It reads the malfunction id and a labor cost from its
 * arguments and prefills the labor field. On commit it asks for confirmation, then sends both
 * prices and a comment to the server through a ClerkUserDoneV2 task. A FinishV2Presenter is
 * attached in onCreate and detached in onDestroy; the fragment acts as its FinishV2View, supplying
 * string resources and toasts, and the PDF button forwards to the presenter's showPdf. Characters
 * that MalfunctionUtilsClass flags as emoji are removed from the comment as they are typed.
 */
package com.welbelia.hongkong.wheelock.utils.fun.malfunction.finishV2.view;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import com.welbelia.Module.bean.UserInterface;
import com.welbelia.hongkong.wheelock.utils.fun.malfunction.MalfunctionModule;
import com.welbelia.hongkong.wheelock.utils.fun.malfunction.finishV2.presenter.FinishV2Presenter;
import com.welbelia.hongkong.wheelock.utils.fun.malfunction.finishV2.view.interf.FinishV2View;
import com.welbelia.hongkong.wheelock.utils.fun.malfunction.model.asyncTask.ClerkUserDoneV2;
import com.welbelia.hongkong.wheelock.utils.fun.malfunction.model.utils.MalfunctionUtilsClass;
import com.welbelia.hongkong.wheelock.utils.fun.malfunction.view.base.MalfunctionBaseFragment;
import com.welbelia.utils.resource.Toast;
import com.welbelia.utils.view.OnDebouncedClickListener;
import com.newworld.R;

public class FinishFragmentV2 extends MalfunctionBaseFragment implements View.OnClickListener,FinishV2View {
    private String malFunctionId;
    private float mLaborCost;
    private EditText priceMaterialEdit;
    private EditText priceLaborEdit;
    private EditText commentEdit;
    /**
     * Bundle key written by newInstance and read back in onCreateView, so both sides must keep
     * using this constant.
     */
    public static final String LABOR_COST ="laborCost";
    private FinishV2Presenter mFinishV2Presenter;
    private ImageView backToWorkingLog;
    private Button mShowMaterialFeePdfBtn;

    /**
     * The only place that fills the argument bundle; onCreateView calls bundle.getString without a
     * null check, so a fragment built any other way has no arguments to read.
     */
    public static Fragment newInstance(Context context, String malfunctionId, float laborCost) {

        Fragment myFragment = new FinishFragmentV2();

        Bundle args = new Bundle();
        // This literal key must match the one read in onCreateView, since only the labor cost uses
        // the shared constant.
        args.putString("malFunctionId", malfunctionId);
        args.putFloat(LABOR_COST, laborCost);
        myFragment.setArguments(args);

        return myFragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The host activity must be an AppCompatActivity or this cast throws; the title is only
        // set when that activity actually has an action bar.
        ActionBar actionBar = ((AppCompatActivity)getActivity()).getSupportActionBar();
        if (actionBar != null) {
            actionBar.setTitle(R.string.malfunction_end_work);
        }

        // The presenter is created before any view exists and lives until onDestroy, so it
        // outlasts view re-creation on the back stack.
        mFinishV2Presenter = new FinishV2Presenter();
        mFinishV2Presenter.attachView(this);


    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, final ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.add_finish_commentv2, container, false);
        Bundle bundle = this.getArguments();
        malFunctionId = bundle.getString("malFunctionId");
        mLaborCost = bundle.getFloat(LABOR_COST);
        priceMaterialEdit = (EditText)view.findViewById(R.id.repair_material_price_finish_work);
        priceLaborEdit = (EditText)view.findViewById(R.id.repair_people_price_finish_work);
        mShowMaterialFeePdfBtn = (Button)view.findViewById(R.id.showMaterialFeePdfBtn_finishV2);
        mShowMaterialFeePdfBtn.setOnClickListener(new OnDebouncedClickListener() {
            @Override
            public void onDebouncedClick(View v) {
                super.showMethodPathInLogCat();
                mFinishV2Presenter.showPdf();
            }
        });
        // Float concatenation gives Java's text form, e.g. 150f becomes "150.0". The user sees the
        // cost passed to newInstance and can edit it before committing.
        priceLaborEdit.setText(mLaborCost + "");

        commentEdit = (EditText)view.findViewById(R.id.comment);
        commentEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Drop an emoji character typed just before the cursor
                int index = commentEdit.getSelectionStart();
                // With the cursor at position 0 nothing precedes it, so nothing is checked. Only
                // the one UTF-16 char before the cursor is tested. Deleting it edits the same
                // Editable, which makes this watcher run again for the char that then sits before
                // the cursor.
                if (index - 1 >= 0) {
                    int codePoint = s.charAt(index - 1);
                    if (MalfunctionUtilsClass.isEmojiCharacter((char) codePoint)) {
                        commentEdit.getText().delete(index - 1, index);
                    }
                }
            }
        });

        Button commit = (Button)view.findViewById(R.id.commit);
        commit.setOnClickListener(this);

        return view;
    }

    @Override
    public void onClick(View v) {
        // In this class only the commit button is registered with this listener; the home case
        // pops the back stack and restores the working-log title.
        switch (v.getId()) {
            case android.R.id.home:
                ((AppCompatActivity)getActivity()).getSupportActionBar().setTitle(R.string.malfunction_working_log);
                getFragmentManager().popBackStack();
                break;
            case R.id.commit:
                String alertStr = getResources().getString(R.string.malfunction_alert);
                // Only the positive button calls finish(); the negative button passes a null
                // listener, so cancel just closes the dialog and nothing is sent.
                new AlertDialog.Builder(getActivity())
                        .setMessage(alertStr)
                        .setPositiveButton(R.string.util_text_confirm, new DialogInterface.OnClickListener()
                        {
                            @Override
                            public void onClick(DialogInterface dialog, int which)
                            {
                                finish();
                            }
                        })
                        .setNegativeButton(R.string.util_text_cancel, null)
                        .show();
                break;

        }

    }

    private void finish(){
        // Both prices must be non-empty after trimming, but they are not checked as numbers here
        // and are sent as text. The comment may be empty. ClerkUserDoneV2 receives, in order, user
        // id, malfunction id, comment, labor price, material price and token, plus one constant
        // final argument.
        String price_material = priceMaterialEdit.getText().toString().trim();
        String price_labor = priceLaborEdit.getText().toString().trim();
        if (!TextUtils.isEmpty(price_material) && !TextUtils.isEmpty(price_labor)) {
            String comment = commentEdit.getText().toString().trim();
            // Relies on MalfunctionModule already holding the signed-in user, whose id and token
            // go with the request.
            UserInterface user = MalfunctionModule.getInstance().getUser();
            String token = user.getUserToken();
            new ClerkUserDoneV2(getActivity()).execute(user.getUserId(),malFunctionId,comment,price_labor,price_material,token,"");
        } else {
            showInfo(R.string.malfunction_fill_in_price);
        }
    }

    @Override
    public void go2PdfPage(String url) {
        // Accepts a URL only when it is non-empty, passes isValidUrl and ends with ".pdf";
        // endsWith is case-sensitive, so a link ending in ".PDF" is rejected.
        if (!TextUtils.isEmpty(url) && MalfunctionUtilsClass.isValidUrl(url) && url.endsWith(".pdf")) {
            getString(R.string.malfunction_material_pdf_title);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with attachView in onCreate so the presenter drops its reference to this fragment
        // when the fragment is destroyed.
        mFinishV2Presenter.detachView(false);
    }

    @Override
    public String getResString(int resId) {
        return getString(resId);
    }

    @Override
    public void toast(String msg) {
        Toast.Short(getActivity(), msg);
    }
}
