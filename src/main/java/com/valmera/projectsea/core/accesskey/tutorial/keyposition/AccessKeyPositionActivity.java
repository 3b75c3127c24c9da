package com.valmera.projectsea.core.accesskey.tutorial.keyposition;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.valmera.projectsea.R;
import com.valmera.projectsea.common.content.AppPatchManager;
import com.valmera.projectsea.common.util.LayoutUtil;
import com.valmera.projectsea.common.util.ResUtil;
import com.valmera.projectsea.core.base.BaseAppCompatActivity;
import com.bramerel.positioning.positioning.AccessKeyPositionNavigator;

/**
 * The Access Key Position screen
 */
public class AccessKeyPositionActivity extends BaseAppCompatActivity {
    // Navigator and context
    public Context context;
    /**
     * Read from the intent before init(), because init() picks the image from it.
     */
    public boolean krFlow;
    public AccessKeyPositionNavigator navigator;

    // UI resources
    @BindView(R.id.iv_access_key_position) public ImageView imageView;
    @BindView(R.id.tv_access_key_position) public TextView textView;
    @BindView(R.id.btn_access_key_position_next) public Button nextButton;

    /***********************************************************************************
     * CLICK FUNCTIONS
     ***********************************************************************************/

    /**
     * Function to handle the click event for the 'Next' button
     */
    @OnClick(R.id.btn_access_key_position_next)
    public void clickNext() {
        // The KR flag is passed on so the navigator receives the same flow choice.
        navigator.openHowToUse(krFlow);
    }

    /***********************************************************************************
     * LIFECYCLE FUNCTIONS
     ***********************************************************************************/

    /**
     * Function to perform initializations
     */
    public final void init() {
        // Instantiate the navigator
        navigator = new AccessKeyPositionNavigator(context);

        // Initialize the UI
        if (ResUtil.isValidContextForGlide(context)) {
            // The request is skipped when the context is not valid for Glide, and then neither the
            // placeholder nor the image is set. Loading with the application context ties the
            // request to the app rather than to this activity.
            Glide.with(context.getApplicationContext()).load(AppPatchManager.getInstance().getImagePath(krFlow ?
                    "key_position_kr.png" : "key_position_musea.png")).placeholder(R.drawable.placeholder).into(imageView);
        }
        textView.setText(ResUtil.getString("access_key_position_lbl_description"));
        nextButton.setText(ResUtil.getString("access_key_position_btn_action"));

        // Set the layout dimensions
        imageView.getLayoutParams().height = LayoutUtil.getScreenHeight(context) - LayoutUtil.dpToPx(140.0F);
        // The width keeps an 870:1884 ratio, multiplying before dividing to keep precision: at
        // density 1 a height of 1700 gives 1700 * 870 / 1884 = 785. The text's bottom margin below
        // scales at 158/628 of the height: 1700 gives 427.
        imageView.getLayoutParams().width = imageView.getLayoutParams().height * LayoutUtil.dpToPx(870.0F) / LayoutUtil.dpToPx(1884.0F);
        ((RelativeLayout.LayoutParams) textView.getLayoutParams()).bottomMargin = LayoutUtil.dpToPx(158.0F) * imageView.getLayoutParams().height / LayoutUtil.dpToPx(628.0F);
    }

    /***********************************************************************************
     * ACTIONS
     ***********************************************************************************/

    /**
     * Function to disable the back button
     */
    @Override public void onBackPressed() {
        // Do nothing
    }

    /**
     * Function called when the access key position screen is created
     *
     * @param savedInstanceState is the previous instance state (if it was destroyed)
     */
    @Override public void onCreate(Bundle savedInstanceState) {
        // Set the content view and binder
        super.onCreate(savedInstanceState);
        setContentView(R.layout.access_key_position);
        // init() uses this context for the navigator, Glide and LayoutUtil, so it must be set
        // first.
        context = this;
        // Views must be bound before init() sets their text and layout params.
        ButterKnife.bind(this);

        // Retrieve the KR flow flag
        final Intent intent = getIntent();
        // A missing extra counts as false, which selects the non-KR image.
        krFlow = intent.getBooleanExtra("kr_flow", false);

        // Perform initialization
        init();
    }
}
