package com.valmera.projectsea.core.accesskey.faceidregistration.success;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.valmera.projectsea.R;
import com.valmera.projectsea.common.controller.ActionBarController;
import com.valmera.projectsea.common.util.ResUtil;
import com.valmera.projectsea.common.view.listener.OnSingleClickListener;
import com.valmera.projectsea.core.base.BaseAppCompatActivity;
import com.bramerel.positioning.positioning.FaceIdRegistrationSuccessNavigator;

/**
 * Shown after face registration succeeds. The next button either returns to the caller or hands
 * off to the navigator, depending on the launch extra.
 */
public class FaceIdRegistrationSuccessActivity extends BaseAppCompatActivity {

    @BindView(R.id.tv_access_key_face_id_registration_success_title)
    public TextView titleView;
    @BindView(R.id.tv_access_key_face_id_registration_success_description)
    public TextView descriptionView;
    @BindView(R.id.btn_access_key_face_id_registration_success_next)
    public Button nextButton;

    public FaceIdRegistrationSuccessNavigator navigator;

    public Context context;
    public boolean fromMyAccessKey;

    @OnClick(R.id.btn_access_key_face_id_registration_success_next)
    public void clickNext() {
        // When the "from_my_access_key" extra was true, this screen sits on top of the key list,
        // so next just closes it. Otherwise navigator.openAccessKeyList() handles the step.
        if (fromMyAccessKey) {
            onBackPressed();
        } else {
            navigator.openAccessKeyList();
        }
    }

    public final void init() {
        // init needs context already set, because the navigator is built from it; onCreate assigns
        // context before calling init.
        navigator = new FaceIdRegistrationSuccessNavigator(context);

        ActionBarController actionBarController = new ActionBarController(findViewById(R.id.lo_common_action_bar));
        actionBarController.setLeftButton(0, R.drawable.close, new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                FaceIdRegistrationSuccessActivity.this.onBackPressed();
            }
        });
        actionBarController.setRightButtonVisibility(View.GONE);
        actionBarController.setRightImageButtonVisibility(View.GONE);

        titleView.setText(ResUtil.getString("key_face_recognition_registration_success_lbl_title"));
        descriptionView.setText(ResUtil.getString("key_face_recognition_registration_success_lbl_description"));
        nextButton.setText(ResUtil.getString("key_face_recognition_registration_success_btn_go_to_my_key"));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.access_key_face_id_registration_success);
        context = this;
        // Binding must happen before init, which writes text into the bound views.
        ButterKnife.bind(this);

        fromMyAccessKey = getIntent().getBooleanExtra("from_my_access_key", false);
        init();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();

        // Called right after the finish triggered by super, so the slide-down replaces the default
        // exit animation.
        overridePendingTransition(R.anim.slide_down_in, R.anim.slide_down_out);
    }

}
