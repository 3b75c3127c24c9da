/*
 * Shows the face registration instructions before the camera step. onCreate reads code,
 * uploaded_image_count and from_my_access_key from the intent, runs init to build the navigator,
 * model and presenter, then shows loading and requests the instructions. The presenter replies
 * through onComplete, which renders the title and HTML content, or through onFail or onAppUpdate,
 * which go to base class helpers. Because onFail leaves the start area hidden, a failed load
 * leaves only the close button.
 */
package com.valmera.projectsea.core.accesskey.faceidregistration.info;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.valmera.projectsea.R;
import com.valmera.projectsea.common.content.Constants;
import com.valmera.projectsea.common.controller.ActionBarController;
import com.valmera.projectsea.common.controller.LoadingController;
import com.valmera.projectsea.common.util.DataUtil;
import com.valmera.projectsea.common.util.ObjectUtil;
import com.valmera.projectsea.common.util.ResUtil;
import com.valmera.projectsea.common.view.listener.OnSingleClickListener;
import com.valmera.projectsea.common.view.webview.CustomWebViewClient;
import com.valmera.projectsea.core.base.BaseAppCompatActivity;
import com.bramerel.positioning.positioning.FaceIdRegistrationInfoPresenter;
import com.bramerel.positioning.positioning.FaceIdRegistrationInfoModel;
import com.bramerel.positioning.positioning.FaceIdRegistrationInfoNavigator;
import com.bramerel.positioning.positioning.FaceIdRegistrationInfoView;

/**
 * Loads the registration instructions through infoPresenter. Only after they arrive does it show
 * the start button, which passes code, uploaded image count and origin flag to navigator.
 */
public class FaceIdRegistrationInfoActivity extends BaseAppCompatActivity implements FaceIdRegistrationInfoView {

    @BindView(R.id.tv_access_key_face_id_registration_info_title)
    public TextView titleView;
    @BindView(R.id.wv_access_key_face_id_registration_info)
    public WebView webView;
    @BindView(R.id.lo_access_key_face_id_registration_info_next)
    public View nextView;
    @BindView(R.id.btn_access_key_face_id_registration_info_next)
    public Button nextButton;

    public Context context;
    public LoadingController loadingController;
    public FaceIdRegistrationInfoPresenter infoPresenter;
    /**
     * Built in init from this activity's context; clickNext passes it all three intent values.
     */
    public FaceIdRegistrationInfoNavigator navigator;
    public String code;
    public int uploadedImageCount;
    /**
     * False when the extra is absent, and passed on unchanged to the camera step.
     */
    public boolean fromMyAccessKey;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.access_key_face_id_registration_info);

        context = this;
        // Binding must follow setContentView because it looks views up in that layout.
        ButterKnife.bind(this);

        code = getIntent().getStringExtra("code");
        // Defaults to -1 when the extra is absent. The value goes unchanged to navigator.openCamera.
        uploadedImageCount = getIntent().getIntExtra("uploaded_image_count", -1);
        fromMyAccessKey = getIntent().getBooleanExtra("from_my_access_key", false);

        // init must run first because it creates the loadingController and infoPresenter used on
        // the next two lines.
        init();

        showLoading();
        infoPresenter.loadInstructions();
    }

    public final void init() {
        navigator = new FaceIdRegistrationInfoNavigator(context);

        FaceIdRegistrationInfoModel model = new FaceIdRegistrationInfoModel();
        // The view is attached before the presenter is built, so responses reach onComplete and
        // onFail.
        model.attachRegistrationInfoView(this);
        infoPresenter = new FaceIdRegistrationInfoPresenter(
                disposableManager,
                model);

        loadingController = new LoadingController(findViewById(R.id.lo_loading));

        ActionBarController actionBarContoller = new ActionBarController(findViewById(R.id.lo_common_action_bar));
        actionBarContoller.setLeftButton(0, R.drawable.close, new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                onBackPressed();
            }
        });
        actionBarContoller.setRightButtonVisibility(View.GONE);
        actionBarContoller.setRightImageButtonVisibility(View.GONE);

        // A transparent background lets the layout behind the web view show through the
        // instruction page.
        webView.setBackgroundColor(Color.TRANSPARENT);
        webView.setWebViewClient(new CustomWebViewClient(context));

        // Stays hidden on failure, because only onComplete makes it visible.
        nextView.setVisibility(View.GONE);

        nextButton.setText(ResUtil.getString("key_face_recognition_instruction_btn_start"));
    }

    //region View Methods
    //region Button
    @OnClick(R.id.btn_access_key_face_id_registration_info_next)
    public void clickNext() {
        navigator.openCamera(code, uploadedImageCount, fromMyAccessKey);
    }
    //endregion
    //endregion

    //region Callback Methods
    //region Base CallBack Methods
    @Override
    public void showLoading() {
        loadingController.show();
    }

    @Override
    public void hideLoading() {
        loadingController.dismiss();
    }
    //endregion

    //region Response Callbacks
    //Success
    @Override
    public void onComplete(String title, String content) {
        // Made visible on every successful response, even when content is null.
        nextView.setVisibility(View.VISIBLE);

        titleView.setText(title);
        // When content is null the web view load is skipped and the web view stays blank, though
        // the title is still set.
        if (!ObjectUtil.isNull(content))
            DataUtil.loadHtmlWithContentReplacement(webView, "CommonWebTemplate.html", content);
    }
    //endregion

    //region Error Callbacks
    @Override
    public void onFail(com.valmera.projectsea.base.model.Error error) {
        handleBasicError(context, error);
    }
    //endregion

    //region App Update Callback Methods
    @Override
    public void onAppUpdate(Constants.APP_UPDATE updateMode) {
        handleAppUpdate(context, updateMode);
    }
    //endregion
    //endregion

    //region Super Methods
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Called right after finishing so the slide-down animation replaces the default exit
        // transition.
        overridePendingTransition(R.anim.slide_down_in, R.anim.slide_down_out);
    }
    //endregion
}
