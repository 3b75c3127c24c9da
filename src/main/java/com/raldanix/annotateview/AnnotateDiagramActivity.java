/*
 * Opens an annotation screen for an image laid over an X by Y grid, lets the user mark points, and
 * reports the saved image and the first marked point to the caller. The start overloads put the
 * grid counts, image path or URL and 8-point label flag into an Intent and return an
 * RxActivityResult observable that the caller subscribes to. onCreate goes fullscreen, sets the
 * layout and calls initUI1, which applies those extras to the AnnotateImageView and wires clear
 * and save. Saving writes the image through saveObservable, then sets RESULT_OK with the generated
 * path, point name and coordinate value before finishing. The static getters read those values
 * back from the returned Intent.
 */
package com.raldanix.annotateview;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;

import com.welbelia.Module.moduleImpl.view.base.CaBaseActivity;
import com.welbelia.utils.resource.L;
import com.welbelia.utils.view.OnDebouncedClickListener;
import com.newworld.R;

import java.util.Stack;

import rx.Observable;
import rx.functions.Action1;

import prinevio.Result;
import prinevio.RxActivityResult;

//标记图Activity
public class AnnotateDiagramActivity extends CaBaseActivity {
    public static final String EXTRA_ImageUrl = "EXTRA_ImageUrl";//图片Path/Url字符串
    public static final String EXTRA_AxisCount_X = "EXTRA_AxisCount_X";
    public static final String EXTRA_AxisCount_Y = "EXTRA_AxisCount_Y";
    public static final String EXTRA_ShowText8PointIndex = "EXTRA_ShowText8PointIndex";
    public static final String EXTRA_GenerateImagePath = "EXTRA_GenerateImagePath";
    public static final String EXTRA_SelectedIndex = "EXTRA_SelectedIndex";
    public static final String EXTRA_SelectedCoordinateValue = "EXTRA_SelectedCoordinateValueMap";
    private static final String LOG_TAG = "AnnotateDiagramActivity";

    private AnnotateImageView mAnnotateImageView;
    public Toolbar mToolbar;
    private AnnotateImageTitleBarManager mToolBarManager;

    /**
     * Launches from an Activity caller with the 8-point label flag off.
     */
    @SuppressWarnings("unchecked")
    public static <T extends Activity> Observable<Result<T>> start(T context, int x, int y, String imageUrl) {
        return AnnotateDiagramActivity.start(context, x, y, imageUrl, false);
    }

    @SuppressWarnings("unchecked")
    public static <T extends Activity> Observable<Result<T>> start(T context, int x, int y, String imageUrl, boolean show8Point) {
        Intent intent = new Intent(context, AnnotateDiagramActivity.class);
        intent.putExtra(EXTRA_AxisCount_X, x);
        intent.putExtra(EXTRA_AxisCount_Y, y);
        intent.putExtra(EXTRA_ShowText8PointIndex, show8Point);
        intent.putExtra(EXTRA_ImageUrl, imageUrl);

        // The observable emits once the launched activity finishes; the caller reads the returned
        // Intent with the static getters below.
        return RxActivityResult.on(context).startIntent(intent);
    }

    @SuppressWarnings("unchecked")
    public static <T extends Fragment> Observable<Result<T>> start(final Context context, final T fragment, int x, int y, String imageUrl) {
        return start(context, fragment, x, y, imageUrl, false);
    }

    @SuppressWarnings("unchecked")
    public static <T extends Fragment> Observable<Result<T>> start(final Context context, final T fragment, int axisCountX, int axisCountY, String imageUrl, boolean show8Point) {
        Intent intent = new Intent(context, AnnotateDiagramActivity.class);
        // Starting an activity from a Context that is not an Activity requires
        // FLAG_ACTIVITY_NEW_TASK on Android.
        if (context instanceof Activity == false) {
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        // An axis count of zero logs an error and returns an empty observable, so the screen is
        // never opened and the subscriber only sees completion; for example, (3, 0) launches
        // nothing.
        if ((axisCountX == 0) || (axisCountY == 0)) {
            L.e(LOG_TAG, "注意！！！！！！\nstart方法的調用參數錯誤：axisCountX = " + axisCountX + "， axisCountY = " + axisCountY, new Object[0]);
            return Observable.empty();
        }

        intent.putExtra(EXTRA_AxisCount_X, axisCountX);
        intent.putExtra(EXTRA_AxisCount_Y, axisCountY);
        intent.putExtra(EXTRA_ShowText8PointIndex, show8Point);
        intent.putExtra(EXTRA_ImageUrl, imageUrl);

        return RxActivityResult.on(fragment).startIntent(intent);

    }


    public String getImageUrlString(Intent intent) {
        return intent.getStringExtra(EXTRA_ImageUrl);
    }

    /**
     * These readers work on the result Intent; a missing string extra gives null and a missing int
     * gives 0.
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

    /**
     * Must run after setContentView, because every view here is looked up by id in the inflated
     * layout.
     */
    private void initUI1() {
        mAnnotateImageView = findViewById(R.id.AnnotateImageView_imagemark_activity_annotate_diagram);

        String imageUrlString = this.getImageUrlString(this.getIntent());
        mAnnotateImageView.setImageResource(imageUrlString);

        // Axis counts default to 1 when the launching Intent lacks them.
        int axisCountX = this.getIntent().getIntExtra(EXTRA_AxisCount_X, 1);
        int axisCountY = this.getIntent().getIntExtra(EXTRA_AxisCount_Y, 1);
        mAnnotateImageView.setAxisCountXY(axisCountX, axisCountY);
        boolean show8PointIndex = this.getIntent().getBooleanExtra(EXTRA_ShowText8PointIndex, false);
        mAnnotateImageView.setShowText8PointIndex(show8PointIndex);

        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);

        findViewById(R.id.clearBtn_imagemark_activity_annotate_diagram).setOnClickListener(new OnDebouncedClickListener() {
            @Override
            public void onDebouncedClick(View v) {
                mAnnotateImageView.clear();
            }
        });

        OnDebouncedClickListener saveBtnOnClickListener = new OnDebouncedClickListener() {
            @Override
            public void onDebouncedClick(View v) {
                // The raw Stack holds CoordinateModel items and is cast per element below.
                final Stack coordinates = mAnnotateImageView.getRecentAnnotationCoordinates();
                // With no marked point the user is prompted and nothing is saved or returned.
                if (coordinates.size() <= 0) {
                    showInfo(R.string.annotate_please_select_point);
                    return;
                }

                mAnnotateImageView.saveObservable()
                        .subscribe(new Action1<String>() {
                            @Override
                            public void call(String generateImagePath) {
                                Intent data = new Intent();
                                data.putExtra(EXTRA_GenerateImagePath, generateImagePath);

                                // Only element 0 is reported; on a Stack that is the bottom, the
                                // earliest pushed item.
                                CoordinateModel model = (CoordinateModel) coordinates.get(0);
                                data.putExtra(EXTRA_SelectedIndex, model.getPointName());
                                data.putExtra(EXTRA_SelectedCoordinateValue, model.getCoordinateValue());
                                AnnotateDiagramActivity.this.getImageUrlString(data);
                                // setResult must come before finish() so the caller receives
                                // RESULT_OK with this data.
                                setResult(Activity.RESULT_OK, data);
                                finish();
                            }
                        }, new Action1<Throwable>() {
                            @Override
                            public void call(Throwable throwable) {
                                // If saving fails, a message is shown, the activity stays open
                                // and no result is set.
                                throwable.printStackTrace();
                                // String.valueOf turns a null message into the text "null" instead
                                // of throwing inside the error handler.
                                Toast.makeText(AnnotateDiagramActivity.this, String.valueOf(throwable.getMessage()), Toast.LENGTH_SHORT).show();
                            }
                        });


            }
        };

        findViewById(R.id.saveBtn_imagemark_activity_annotate_diagram).setOnClickListener(saveBtnOnClickListener);

        mToolbar = findViewById(R.id.toolbar_imagemarker_title_bar);
        // The same listener serves the layout button and the toolbar save, so both run the same
        // empty check and save path.
        mToolBarManager = new AnnotateImageTitleBarManager(this, mToolbar);
        mToolBarManager.init()
                .showSave(true)
                .clickSave(saveBtnOnClickListener)
                .setTitle(this.getString(R.string.annotate_title_position));
        // The toolbar navigation icon defers to onBackPressed, and no result data is set on this
        // path.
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

        // requestWindowFeature has to precede setContentView; it is only requested below that SDK
        // level.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.VANILLA_ICE_CREAM) {
            requestWindowFeature(Window.FEATURE_NO_TITLE);
        }
        // Fullscreen is set before the layout is inflated and before initUI1 looks up views.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.imagemark_activity_annotate_diagram);
        initUI1();
    }
}
