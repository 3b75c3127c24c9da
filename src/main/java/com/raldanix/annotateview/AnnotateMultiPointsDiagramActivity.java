/*
 * Lets a caller open a full-screen, portrait-locked screen where the user marks several grid cells
 * on an image, and get the outcome back through RxActivityResult. The start overloads put the axis
 * counts, image URL and index-display flag into the Intent, and initUI1 reads them back to set up
 * the AnnotateImageView in multi-select mode. Clear empties the marks. Save, from either the
 * button or the toolbar, needs at least one mark; it renders the annotated image through
 * saveObservable and returns the image path and the marked CoordinateModel list as RESULT_OK. The
 * static getters read those extras from the returned Intent.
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
import android.widget.Button;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;

import com.welbelia.Module.moduleImpl.view.base.CaBaseActivity;
import com.welbelia.utils.resource.L;
import com.welbelia.utils.view.OnDebouncedClickListener;
import com.newworld.R;

import java.util.ArrayList;
import java.util.Stack;

import rx.Observable;
import rx.functions.Action1;

import prinevio.Result;
import prinevio.RxActivityResult;

/**
 * 多点选择点位的Activity
 */
public class AnnotateMultiPointsDiagramActivity extends CaBaseActivity {
    private static final String LOG_TAG = "AnnotateMultiPointsDiagramActivity";
    /**
     * Intent Extra Action
     */
    public static final String EXTRA_ImageUrl = "EXTRA_ImageUrl", EXTRA_ShowText8PointIndex = "EXTRA_ShowText8PointIndex", EXTRA_AxisCount_X = "EXTRA_AxisCount_X", EXTRA_AxisCount_Y = "EXTRA_AxisCount_Y", EXTRA_GenerateImagePath = "EXTRA_GenerateImagePath", EXTRA_SelectedIndex = "EXTRA_SelectedIndex", EXTRA_SelectedCoordinateValueMap = "EXTRA_SelectedCoordinateValueMap";

    /**
     * Utils of Launch this Activity  from startActivity
     *
     * @param activity Activity
     * @param axisCountX  横向上格数
     * @param axisCountY  竖向上格数
     * @param imageUrl 图片路径
     * @param <T>
     * @return Observable<Result<T>>
     */
    public static <T extends Activity> Observable<Result<T>> start(final T             activity, int axisCountX, int axisCountY, final String imageUrl) {
        // Delegates to the five-argument form with showText8PointIndex set to false, so point
        // indexes are not drawn.
        return start(activity, axisCountX, axisCountY, imageUrl, false);
    }

    /**
     * Utils of Launch this Activity  from startActivity
     *
     * @param activity Activity
     * @param axisCountX  横向上格数
     * @param axisCountY  竖向上格数
     * @param showText8PointIndex 选中8点后，是否显示8点的序号
     * @param imageUrl 图片路径
     * @param <T>
     * @return Observable<Result<T>>
     */
    public static <T extends Activity> Observable<Result<T>> start(final T             activity, int axisCountX, int axisCountY, final String imageUrl, boolean showText8PointIndex) {
        Intent intent = new Intent(activity, AnnotateMultiPointsDiagramActivity.class);
        intent.putExtra(EXTRA_AxisCount_X, axisCountX);
        intent.putExtra(EXTRA_AxisCount_Y, axisCountY);
        intent.putExtra(EXTRA_ShowText8PointIndex, showText8PointIndex);
        intent.putExtra(EXTRA_ImageUrl, imageUrl);
        // The returned Observable emits the launcher's Result once this screen finishes; initUI1
        // reads these extras back under the same keys.
        return RxActivityResult.on(activity).startIntent(intent);
    }

    /**
     * Utils of Launch this Activity  from startActivity
     *
     * @param context  context
     * @param fragment Fragment
     * @param axisCountX  横向上格数
     * @param axisCountY  竖向上格数
     * @param imageUrl 图片路径
     * @param <T>
     * @return Observable<Result<T>>
     */
    public static <T extends Fragment> Observable<Result<T>> start(final   Context context, T fragment, final int    axisCountX, final int axisCountY, final String imageUrl) {
        // Same as the six-argument form, with the index display turned off.
        return start(context, fragment, axisCountX, axisCountY, imageUrl , false);
    }

    /**
     * Utils of Launch this Activity  from startActivity
     *
     * @param context  context
     * @param fragment Fragment
     * @param axisCountX  横向上格数
     * @param axisCountY  竖向上格数
     * @param showText8PointIndex 选中8点后，是否显示8点的序号
     * @param imageUrl 图片路径
     * @param <T>
     * @return Observable<Result<T>>
     */
    public static <T extends Fragment> Observable<Result<T>> start(final   Context context, T fragment, final int    axisCountX, final int axisCountY, final String imageUrl, final boolean showText8PointIndex) {
        Intent intent = new Intent(context, AnnotateMultiPointsDiagramActivity.class);
        // Starting an activity from a context that is not an Activity requires
        // FLAG_ACTIVITY_NEW_TASK, so the flag is added only in that case.
        if (!(context instanceof Activity)) intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // A zero count on either axis is rejected here: the call is logged and an empty Observable
        // is returned, so subscribers see completion with no Result and the screen never opens.
        if(axisCountX == 0 || axisCountY == 0){
            L.e("AnnotateDiagramActivity", "注意！！！！！！\nstart方法的調用參數錯誤：axisCountX = " + axisCountX + "， axisCountY = " + axisCountY);
            return Observable.empty();
        }

        intent.putExtra(EXTRA_AxisCount_X, axisCountX);
        intent.putExtra(EXTRA_AxisCount_Y, axisCountY);
        intent.putExtra(EXTRA_ShowText8PointIndex, showText8PointIndex);
        intent.putExtra(EXTRA_ImageUrl, imageUrl);
        // The result is tied to the fragment rather than to the context passed in.
        return RxActivityResult.on(fragment).startIntent(intent);
    }

    /**
     * 获取生成的图片Url
     *
     * @param data Intent
     * @return String
     */
    public static String getGenerateImagePath(Intent data) {
        // Returns null when the extra was never put, for example when the screen closed without a
        // successful save.
        return data.getStringExtra(EXTRA_GenerateImagePath);
    }

    /**
     * 获取选中的点位坐标字符串
     *
     * @param data Intent
     * @return String
     */
    public static String getSelectedCoordinateValue(Intent data) {
        // On save this extra holds an ArrayList of CoordinateModel, so the string is the list's
        // bracketed toString, with each element formatted by CoordinateModel.toString; null is
        // returned when the extra is absent.
        Object value = data.getSerializableExtra(EXTRA_SelectedCoordinateValueMap);
        return value == null ? null : value.toString();
    }

    /**
     * 获取选中的点
     *
     * @param data Intent
     * @return int
     */
    public static int getSelectedIndex(Intent data) {
        // Falls back to 0 when the extra is absent.
        return data.getIntExtra(EXTRA_SelectedIndex, 0);
    }

    /**
     * 获取选中的点名
     *
     * @param data Intent
     * @return int
     */
    public static int getSelectedPointName(Intent data) {
        return data.getIntExtra(EXTRA_SelectedIndex, 0);
    }

    /**
     * 获取图片路径
     *
     * @param data Intent
     * @return String
     */
    public String getImageUrlString(Intent data) {
        // Reads the image URL extra from whichever Intent it is given and returns null when that
        // extra is missing.
        return data.getStringExtra(EXTRA_ImageUrl);
    }

    /**
     * Assigned in initUI1 during onCreate and read later by the clear and save handlers.
     */
    private AnnotateImageView mAnnotateImageView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Both window changes come before setContentView, because a window feature must be
        // requested before any content is added.
        if(Build.VERSION.SDK_INT < 35)
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.imagemark_activity_annotate_multi_points_diagram);

        initUI1();
    }

    public Toolbar mToolbar;

    private AnnotateImageTitleBarManager mToolBarManager;

    private void initUI1() {
        mAnnotateImageView = (AnnotateImageView) findViewById(R.id.AnnotateImageView_imagemark_activity_annotate_multi_points_diagram);
        String imageUrlString = getImageUrlString(getIntent());
        mAnnotateImageView.setImageResource(imageUrlString);

        // Missing axis extras default to 1, so this path never passes a zero count to the view.
        int axisCountX = getIntent().getIntExtra(EXTRA_AxisCount_X, 1);
        int axisCountY = getIntent().getIntExtra(EXTRA_AxisCount_Y, 1);
        mAnnotateImageView.setAxisCountXY(axisCountX, axisCountY);

        boolean showText8PointIndex = getIntent().getBooleanExtra(EXTRA_ShowText8PointIndex, false);
        mAnnotateImageView.setShowText8PointIndex(showText8PointIndex);

        // Multi-select lets the view hold several marks, which the save handler later reads as a
        // stack.
        mAnnotateImageView.setMultiSelectedPointModel(true);//设置多选模式

        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);

        ((Button) findViewById(R.id.clearBtn_imagemark_activity_annotate_multi_points_diagram)).setOnClickListener(new OnDebouncedClickListener() {
            @Override
            public void onDebouncedClick(View v) {
                // After clearing, the next save finds an empty stack and shows the prompt instead
                // of saving.
                mAnnotateImageView.clear();
            }
        });

        final View saveButton = (Button) findViewById(R.id.saveBtn_imagemark_activity_annotate_multi_points_diagram);
        OnDebouncedClickListener onClickListener = new OnDebouncedClickListener() {
            @Override
            public void onDebouncedClick(View v) {
                // The stack is fetched once per click, before the asynchronous save starts, and
                // the success callback iterates this same reference.
                final Stack<CoordinateModel> coordinates = mAnnotateImageView.getRecentAnnotationCoordinates();
                // With no marks, nothing is rendered; a prompt from a string resource is shown and
                // the screen stays open.
                if(coordinates.size() > 0) {
                    // On error the stack trace is printed, a message is shown, and the activity
                    // stays open with no result set.
                    mAnnotateImageView.saveObservable().subscribe(new Action1<String>() {
                        @Override
                        public void call(String imagePath) {
                            Intent intent = new Intent();
                            intent.putExtra(EXTRA_GenerateImagePath, imagePath);

                            CoordinateModel coordinateModel = coordinates.get(0);

                            // Elements are copied into an ArrayList in the stack's iteration
                            // order, oldest push first, and stored as the Serializable extra that
                            // getSelectedCoordinateValue reads.
                            ArrayList<CoordinateModel> betCoordinatesTemp = new ArrayList<>();
                            for (CoordinateModel coordinateModelTemp : coordinates) {
                                betCoordinatesTemp.add(coordinateModelTemp);
                            }
                            intent.putExtra(EXTRA_SelectedCoordinateValueMap, betCoordinatesTemp);

                            String imageUrlString = getImageUrlString(intent);

                            // The result must be set before finish so the launcher's Observable
                            // receives RESULT_OK with this Intent.
                            setResult(RESULT_OK, intent);
                            finish();
                        }
                    }, new Action1<Throwable>() {
                        @Override
                        public void call(Throwable throwable) {
                            throwable.printStackTrace();
                            Toast.makeText(AnnotateMultiPointsDiagramActivity.this, String.valueOf(throwable.getMessage()), Toast.LENGTH_SHORT).show();
                        }
                    });
                } else {

                    showInfo(R.string.annotate_please_select_point);
                }
            }
        };
        saveButton.setOnClickListener(onClickListener);

        mToolbar = (Toolbar) findViewById(R.id.toolbar_imagemarker_title_bar);

        mToolBarManager = new AnnotateImageTitleBarManager(this, mToolbar);
        // The toolbar's save action reuses the same listener, so both save paths share the empty
        // check and the save flow.
        mToolBarManager.init()
                .showSave(true)
                .clickSave(onClickListener)
        .setTitle(getString(R.string.annotate_title_position));

        // The navigation icon goes through back handling instead of calling finish directly.
        mToolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
    }

}
