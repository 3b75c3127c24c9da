/*
 * Shows a captured face photo so the user can retry or submit it. onCreate reads the code and
 * image_path extras and binds the views. init then builds a model and presenter with the code,
 * sets up the action bar and labels, and loads the image from storage on an IO thread. The loaded
 * bitmap goes to the presenter and the preview. Submit shows loading and asks the presenter to
 * upload, and the result comes back through onComplete, onFail or onAppUpdate. On success the code
 * is broadcast within this app's package and the screen closes with a slide-down animation.
 */
package com.valmera.projectsea.core.accesskey.faceidregistration.confirmation;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.valmera.projectsea.R;
import com.valmera.projectsea.common.content.Constants;
import com.valmera.projectsea.common.controller.ActionBarController;
import com.valmera.projectsea.common.controller.LoadingController;
import com.valmera.projectsea.common.util.ImageUtil;
import com.valmera.projectsea.common.util.ObjectUtil;
import com.valmera.projectsea.common.util.ResUtil;
import com.valmera.projectsea.common.view.listener.OnSingleClickListener;
import com.valmera.projectsea.core.base.BaseAppCompatActivity;
import com.bramerel.positioning.positioning.FaceIdRegistrationConfirmationPresenter;
import com.bramerel.positioning.positioning.FaceIdRegistrationConfirmationModel;
import com.bramerel.positioning.positioning.FaceIdRegistrationConfirmationView;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class FaceIdRegistrationConfirmationActivity extends BaseAppCompatActivity implements FaceIdRegistrationConfirmationView {

    @BindView(R.id.iv_access_key_face_id_registration_confirmation_image)
    public ImageView imageView;
    @BindView(R.id.tv_access_key_face_id_registration_confirmation_description)
    public TextView descriptionView;
    @BindView(R.id.btn_access_key_face_id_registration_confirmation_retry)
    public Button retryButton;
    @BindView(R.id.btn_access_key_face_id_registration_confirmation_submit)
    public Button submitButton;

    /**
     * The same object as this, kept for the base class helpers and the image loader.
     */
    public Context context;
    public LoadingController loadingController;
    public FaceIdRegistrationConfirmationPresenter presenter;
    /**
     * Registration code from the launching intent, or null if the extra is absent; it goes to the
     * presenter and into the success broadcast.
     */
    public String code;
    public String imagePath;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.access_key_face_id_registration_confirmation);

        context = this;
        // Binding must come after setContentView, and init after binding, because init writes to
        // the bound text views.
        ButterKnife.bind(this);

        code = getIntent().getStringExtra("code");
        imagePath = getIntent().getStringExtra("image_path");

        init();
    }

    public final void init() {
        FaceIdRegistrationConfirmationModel model = new FaceIdRegistrationConfirmationModel();
        // The view is attached to the model before the presenter is built, so that results can
        // reach the callbacks below.
        model.attachView(this);
        presenter = new FaceIdRegistrationConfirmationPresenter(
                disposableManager,
                model,
                code);

        loadingController = new LoadingController(findViewById(R.id.lo_loading));

        ActionBarController actionBarContoller = new ActionBarController(findViewById(R.id.lo_common_action_bar));
        // The close button and the system back both go through onBackPressed, so they share the
        // slide-down exit animation.
        actionBarContoller.setLeftButton(0, R.drawable.close, new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                onBackPressed();
            }
        });
        actionBarContoller.setTitle(0, ResUtil.getString("key_face_recognition_registration_lbl_confirm_title"), ResUtil.getColor(R.color.basic_text));
        actionBarContoller.setRightImageButtonVisibility(View.GONE);
        actionBarContoller.setRightButtonVisibility(View.GONE);

        descriptionView.setText(ResUtil.getString("key_face_recognition_registration_lbl_submission_instruction"));
        retryButton.setText(ResUtil.getString("key_face_recognition_registration_btn_retry"));
        submitButton.setText(ResUtil.getString("key_face_recognition_registration_btn_submit"));

        // Without an image path the image view stays empty and presenter.setImage is never called.
        if (!ObjectUtil.isNull(imagePath)) {
            // Load the captured image off the main thread, then hand it to the presenter and show it
            disposableManager.add(Observable
                    .fromCallable(() -> ImageUtil.getBmpFromStorage(context, imagePath))
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeOn(Schedulers.io())
                    .subscribe(bmp -> {
                        // The same bitmap instance is handed to the presenter and then shown in
                        // the preview.
                        presenter.setImage(bmp);

                        imageView.setImageBitmap(bmp);
                    }, error -> {
                        // A failed load disables submit and shows no message, which leaves retry
                        // or close as the way out.
                        submitButton.setEnabled(false);
                    }));
        }
    }

    //region View Methods
    //region Button
    @OnClick(R.id.btn_access_key_face_id_registration_confirmation_retry)
    public void clickRetry() {
        // Retry only closes this screen, which returns to whatever launched it.
        onBackPressed();
    }

    @OnClick(R.id.btn_access_key_face_id_registration_confirmation_submit)
    public void clickSubmit() {
        // Loading is shown before uploadImage(). This class never calls hideLoading itself.
        showLoading();
        presenter.uploadImage();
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
    @Override
    public void onComplete() {
        // setPackage limits delivery to receivers in this app, and the code extra tells the
        // receiver which registration finished.
        Intent intent = new Intent("upload_access_key_face_id_success_filter");
        intent.putExtra("code", code);
        intent.setPackage(getPackageName());
        sendBroadcast(intent);

        // The screen closes only after the broadcast has been sent.
        onBackPressed();
    }
    //endregion

    //region Error Callbacks
    @Override
    public void onFail(com.valmera.projectsea.base.model.Error error) {
        // Error display is delegated to the base class helper, using the stored context.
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
