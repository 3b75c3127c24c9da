/*
 * Shows an image over an X by Y grid with annotation turned off, highlighting a point location and
 * optional name passed in by the caller. The start overloads pack grid counts, image path or URL,
 * the point's location and name, and the 8-point label flag into an Intent and return an
 * RxActivityResult observable. onCreate sets the layout and calls initUI1, which applies those
 * extras to the AnnotateImageView and sets up a toolbar with only a title and a back action. The
 * EXTRA keys use the same string values as the annotation screen's, so the static readers work on
 * either screen's Intents.
 */
package com.raldanix.annotateview;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;

import com.welbelia.Module.moduleImpl.view.base.CaBaseActivity;
import com.newworld.R;

import rx.Observable;

import prinevio.Result;
import prinevio.RxActivityResult;

public class AnnotateImageDiaplayerActivity extends CaBaseActivity {
    public static final String EXTRA_ImageUrl = "EXTRA_ImageUrl";//图片Path/Url字符串
    public static final String EXTRA_AxisCount_X = "EXTRA_AxisCount_X";
    public static final String EXTRA_AxisCount_Y = "EXTRA_AxisCount_Y";
    public static final String EXTRA_ShowText8PointIndex = "EXTRA_ShowText8PointIndex";
    public static final String EXTRA_GenerateImagePath = "EXTRA_GenerateImagePath";
    public static final String EXTRA_SelectedIndex = "EXTRA_SelectedIndex";
    public static final String EXTRA_SelectedCoordinateValue = "EXTRA_SelectedCoordinateValueMap";
    /**
     * Carry the preselected point's location and label text into the display; neither is checked
     * for null here.
     */
    public static final String EXTRA_SelectedPointLocation = "EXTRA_SelectedPointLocation";
    public static final String EXTRA_SelectedPointName = "EXTRA_SelectedPointName";
    private static final String LOG_TAG = "AnnotateImageDiaplayerActivity";

    private AnnotateImageView mAnnotateImageView;
    public Toolbar mToolbar;
    private AnnotateImageTitleBarManager mToolBarManager;

    /**
     * This overload sets no location, name or 8-point flag, so initUI1 reads null, null and false
     * for them.
     */
    @SuppressWarnings("unchecked")
    public static <T extends Activity> Observable<Result<T>> start(T context, int x, int y, String imageUrl) {
        Intent intent = new Intent(context, AnnotateImageDiaplayerActivity.class);
        intent.putExtra(EXTRA_AxisCount_X, x);
        intent.putExtra(EXTRA_AxisCount_Y, y);
        intent.putExtra(EXTRA_ImageUrl, imageUrl);

        return RxActivityResult.on(context).startIntent(intent);
    }

    @SuppressWarnings("unchecked")
    public static <T extends Fragment> Observable<Result<T>> start(final Context context, final T fragment, int axisCountX, int axisCountY, String imageUrl,
                                                                   String selectedPointLocation, String selectedPointName) {
        return start(context, fragment, axisCountX, axisCountY, imageUrl, selectedPointLocation, selectedPointName, false);
    }

    @SuppressWarnings("unchecked")
    public static <T extends Fragment> Observable<Result<T>> start(final Context context, final T fragment, int axisCountX, int axisCountY, String imageUrl,
                                                                   String selectedPointLocation, String selectedPointName, boolean show8Point) {
        Intent intent = new Intent(context, AnnotateImageDiaplayerActivity.class);
        // A non-Activity Context needs FLAG_ACTIVITY_NEW_TASK to start an activity.
        if (context instanceof Activity == false) {
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }

        // Unlike the annotation screen's fragment overload, zero axis counts are passed on as
        // given.
        intent.putExtra(EXTRA_AxisCount_X, axisCountX);
        intent.putExtra(EXTRA_AxisCount_Y, axisCountY);
        intent.putExtra(EXTRA_ImageUrl, imageUrl);
        intent.putExtra(EXTRA_SelectedPointLocation, selectedPointLocation);
        intent.putExtra(EXTRA_SelectedPointName, selectedPointName);
        intent.putExtra(EXTRA_ShowText8PointIndex, show8Point);

        return RxActivityResult.on(fragment).startIntent(intent);

    }


    public String getImageUrlString(Intent intent) {
        return intent.getStringExtra(EXTRA_ImageUrl);
    }

    public String getSelectedPointLocation(Intent intent) {
        return intent.getStringExtra(EXTRA_SelectedPointLocation);
    }

    public String getShowPointName(Intent intent) {
        return intent.getStringExtra(EXTRA_SelectedPointName);
    }

    /**
     * Static readers for result extras; a missing string gives null and a missing int gives 0.
     */
    public static String getGenerateImagePath(Intent intent) {
        return intent.getStringExtra(EXTRA_GenerateImagePath);
    }

    public static String getSelectedCoordinateValue(Intent intent) {
        return intent.getStringExtra(EXTRA_SelectedCoordinateValue);
    }

    public static int getSelectedIndex(Intent intent) {
        return intent.getIntExtra(EXTRA_SelectedIndex, 0);
    }

    public static int getSelectedPointName(Intent intent) {
        return intent.getIntExtra(EXTRA_SelectedIndex, 0);
    }

    private void initUI1() {
        mAnnotateImageView = (AnnotateImageView) findViewById(R.id.AnnotateImageView_imagemark_activity_annotate_image_displayer);
        String imageUrlString = this.getImageUrlString(this.getIntent());
        mAnnotateImageView.setImageResource(imageUrlString);
        // Annotation is turned off before any point is set, so the view only displays the supplied
        // location.
        mAnnotateImageView.disableAnnotateFun();

        boolean show8PointIndex = this.getIntent().getBooleanExtra(EXTRA_ShowText8PointIndex, false);
        mAnnotateImageView.setShowText8PointIndex(show8PointIndex);

        int axisCountX = this.getIntent().getIntExtra(EXTRA_AxisCount_X, 1);
        int axisCountY = this.getIntent().getIntExtra(EXTRA_AxisCount_Y, 1);
        mAnnotateImageView.setAxisCountXY(axisCountX, axisCountY);

        String  selectedPointLocation = this.getSelectedPointLocation(this.getIntent());
        String  showPointName = this.getShowPointName(this.getIntent());
        // A null or empty name falls back to setting the location alone; otherwise the location is
        // added with its name as a label.
        if(!TextUtils.isEmpty(showPointName)) {
            mAnnotateImageView.addSelectedCoordinateValue(selectedPointLocation, showPointName);
        } else {
            mAnnotateImageView.setSelectedCoordinateValue(selectedPointLocation);
        }

        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);

        // The toolbar gets a title only; no save action is wired on this screen.
        mToolbar = (Toolbar) findViewById(R.id.toolbar_imagemarker_title_bar);
        mToolBarManager = new AnnotateImageTitleBarManager(this, mToolbar);
        mToolBarManager.init()
                .setTitle(this.getString(R.string.annotate_title_position));
        mToolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.VANILLA_ICE_CREAM) {
            requestWindowFeature(Window.FEATURE_NO_TITLE);
        }
        // Unlike the annotation screen, no fullscreen flag is set; the window feature request
        // above still precedes setContentView.
        setContentView(R.layout.imagemark_activity_annotate_image_displayer);
        initUI1();
    }
}
