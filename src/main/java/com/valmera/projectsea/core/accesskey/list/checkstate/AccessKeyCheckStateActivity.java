/*
 * Screen that shows whether Bluetooth, location service and location permission are ready, and
 * lets the user act on whichever is missing. The activity is the view in a model-view-presenter
 * setup. init creates the navigator, a model attached to this view, and a presenter that shares
 * disposableManager. Each time the window gains focus, presenter.checkState runs, and the action
 * button forwards to presenter.performAction. The AccessKeyCheckStateView callbacks here update
 * the rows, open settings, request the permission, open the access key list or close. fromHowToUse
 * is read from the intent; it goes to the presenter and picks the back animation.
 */
package com.valmera.projectsea.core.accesskey.list.checkstate;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.valmera.projectsea.R;
import com.valmera.projectsea.common.content.MySharedPreferences;
import com.valmera.projectsea.common.controller.ActionBarController;
import com.valmera.projectsea.common.util.LayoutUtil;
import com.valmera.projectsea.common.util.ResUtil;
import com.valmera.projectsea.common.view.listener.OnSingleClickListener;
import com.valmera.projectsea.core.base.BaseAppCompatActivity;
import com.bramerel.positioning.positioning.AccessKeyCheckStatePresenter;
import com.bramerel.positioning.positioning.AccessKeyCheckStateModel;
import com.bramerel.positioning.positioning.AccessKeyCheckStateNavigator;
import com.bramerel.positioning.positioning.AccessKeyCheckStateView;

public class AccessKeyCheckStateActivity extends BaseAppCompatActivity implements AccessKeyCheckStateView {

    @BindView(R.id.iv_access_key_check_state_tutorial)
    public ImageView tutorialView;

    @BindView(R.id.iv_access_key_check_state_bluetooth)
    public ImageView bluetoothImageView;
    @BindView(R.id.iv_access_key_check_state_bluetooth_tick)
    public ImageView bluetoothTickView;
    @BindView(R.id.tv_access_key_check_state_bluetooth)
    public TextView bluetoothTextView;

    @BindView(R.id.iv_access_key_check_state_location_service)
    public ImageView locationServiceImageView;
    @BindView(R.id.iv_access_key_check_state_location_service_tick)
    public ImageView locationServiceTickView;
    @BindView(R.id.tv_access_key_check_state_location_service)
    public TextView locationServiceTextView;

    @BindView(R.id.iv_access_key_check_state_location_permission)
    public ImageView locationPermissionImageView;
    @BindView(R.id.iv_access_key_check_state_location_permission_tick)
    public ImageView locationPermissionTickView;
    @BindView(R.id.tv_access_key_check_state_location_permission)
    public TextView locationPermissionTextView;

    @BindView(R.id.tv_access_key_check_state_description)
    public TextView descriptionView;
    @BindView(R.id.btn_access_key_check_state_action)
    public Button actionButton;

    public AccessKeyCheckStateNavigator router;

    public AccessKeyCheckStatePresenter presenter;

    public Context context;

    /**
     * True when opened from the how-to-use screen. It decides the slide direction on back and is
     * passed to the presenter.
     */
    public boolean fromHowToUse = false;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.access_key_check_state);
        context = this;
        ButterKnife.bind(this);

        fromHowToUse = getIntent().getBooleanExtra("from_how_to_use", false);

        init();
    }

    /**
     * Ticks are hidden with alpha 0 rather than visibility, so they keep their space and the rows
     * do not shift when a condition changes. All texts come from the caller.
     */
    @Override
    public void setState(boolean bluetooth, String bluetoothTitle, boolean locationService, String locationServiceTitle, boolean locationPermission, String locationPermissionTitle, String description, String btn) {
        if (bluetooth) {
            bluetoothTickView.setAlpha(1f);
        } else {
            bluetoothTickView.setAlpha(0f);
        }
        if (locationService) {
            locationServiceTickView.setAlpha(1f);
        } else {
            locationServiceTickView.setAlpha(0f);
        }
        if (locationPermission) {
            locationPermissionTickView.setAlpha(1f);
        } else {
            locationPermissionTickView.setAlpha(0f);
        }
        bluetoothTextView.setText(bluetoothTitle);
        locationServiceTextView.setText(locationServiceTitle);
        locationPermissionTextView.setText(locationPermissionTitle);
        descriptionView.setText(description);
        actionButton.setText(btn);
    }

    @OnClick(R.id.btn_access_key_check_state_action)
    public void clickAction() {
        presenter.performAction();
    }

    public final void init() {
        // The navigator and presenter must exist before the first focus change, since
        // onWindowFocusChanged calls presenter.checkState; init runs from onCreate, which comes
        // first.
        router = new AccessKeyCheckStateNavigator(context);

        AccessKeyCheckStateModel model = new AccessKeyCheckStateModel();
        // The presenter is handed the model, not the activity, so screen updates pass through this
        // attached view.
        model.attachView(this);

        presenter = new AccessKeyCheckStatePresenter(disposableManager, model, fromHowToUse);

        ActionBarController actionBarController = new ActionBarController(findViewById(R.id.lo_common_action_bar));
        // The close button goes through onBackPressed, so leaving from the action bar also sends
        // the cancel broadcast and uses the same slide animation.
        actionBarController.setLeftButton(0, R.drawable.close, new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                onBackPressed();
            }
        });
        actionBarController.setRightButtonVisibility(View.GONE);
        actionBarController.setRightImageButtonVisibility(View.GONE);

        // Tutorial image takes a third of the screen height, keeping its 322:270 aspect ratio
        tutorialView.getLayoutParams().height = (int) (LayoutUtil.getScreenHeight(context) * 0.33);
        // Multiplies before dividing, so the 322:270 ratio is not cut to 1 by integer math.
        // Example: height 600 px with a dp-to-px factor of 3 gives 600 × 966 / 810 = 715 px width.
        tutorialView.getLayoutParams().width = tutorialView.getLayoutParams().height * LayoutUtil.dpToPx(322f) / LayoutUtil.dpToPx(270f);
        // Starts the frame animation when the image has a drawable; that drawable must be an
        // AnimationDrawable for the cast.
        AnimationDrawable animationDrawable = (AnimationDrawable) tutorialView.getDrawable();
        if (animationDrawable != null) {
            animationDrawable.start();
        }

        // Icons are tinted white in code. Both location rows share the pin icon.
        bluetoothImageView.setImageDrawable(ResUtil.getDrawableWithColorChanged(R.drawable.bluetooth, Color.WHITE));

        locationServiceImageView.setImageDrawable(ResUtil.getDrawableWithColorChanged(R.drawable.pin_stroke, Color.WHITE));
        locationPermissionImageView.setImageDrawable(ResUtil.getDrawableWithColorChanged(R.drawable.pin_stroke, Color.WHITE));
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        // presenter.checkState() runs each time the window regains focus, including after a permission
        // dialog or another screen closes, so changes made there are picked up.
        if (hasFocus) {
            presenter.checkState();
        }

        super.onWindowFocusChanged(hasFocus);
    }

    @Override
    public void turnOnLocationService() {
        // Opening settings leaves this screen. Coming back restores window focus, which reruns
        // checkState and picks up the change.
        router.openLocationSettings();
    }

    @Override
    public void grantLocationPermission() {
        // When the permission is already granted, only a re-check is needed to update the rows.
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
            presenter.checkState();
        } else if (ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.ACCESS_FINE_LOCATION)) {
            // Rationale is true after a plain denial, so the system dialog can still be shown.
            // When the dialog closes, focus returns and checkState reads the answer.
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.ACCESS_FINE_LOCATION}, 1);
        } else {
            // The rationale flag is false both before the first request and after a permanent
            // denial, and the stored preference tells the two apart. It is cleared before asking,
            // so every later call goes to router.openAppSettings().
            if (MySharedPreferences.isFirstAskForLocationPermission()) {
                MySharedPreferences.setFirstAskForLocationPermission(false);
                ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.ACCESS_FINE_LOCATION}, 1);
            } else {
                // After a permanent denial the system dialog no longer appears, so the user is
                // sent to this app's settings page instead.
                router.openAppSettings();
            }
        }
    }

    @Override
    public void openAccessKeyListPage() {
        router.openAccessKeyList();
    }

    @Override
    public void close() {
        // Closes with the slide-down pair and sends no broadcast, unlike onBackPressed.
        finish();
        overridePendingTransition(R.anim.slide_down_in, R.anim.slide_down_out);
    }

    @Override
    public void onBackPressed() {
        // Sent before the activity finishes, so receivers of this action hear about the back
        // press; close() does not send it.
        sendBroadcast(new Intent("cancel_unlock_access_key_filter"));
        // super finishes the activity, and overridePendingTransition has to come after that call
        // to replace the closing transition.
        super.onBackPressed();
        if (fromHowToUse) {
            overridePendingTransition(R.anim.slide_right_in, R.anim.slide_right_out);
        } else {
            overridePendingTransition(R.anim.slide_down_in, R.anim.slide_down_out);
        }
    }
}
