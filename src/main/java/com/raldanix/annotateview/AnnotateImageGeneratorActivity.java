/*
 * Shows a floor-plan image with marked coordinates, saves the marked image without user
 * interaction, and hands the saved path back to the caller. The static start helpers put the
 * argument bean into the intent. Three of them return an Observable of the activity result through
 * RxActivityResult, and one only launches the screen. onCreate configures the AnnotateImageView
 * from the bean and adds one labelled mark per location entry. About 200 ms later it subscribes to
 * the view's save observable and finishes, returning RESULT_OK with the path or RESULT_CANCELED on
 * error.
 */
package com.raldanix.annotateview;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.welbelia.Module.moduleImpl.view.base.CaBaseActivity;
import com.newworld.R;
import com.raldanix.annotateview.model.bean.PreHandoverFloorPlanArgBean;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.functions.Func1;

import prinevio.Result;
import prinevio.RxActivityResult;

public class AnnotateImageGeneratorActivity extends CaBaseActivity {

    /**
     * Intent extra key for the serializable argument bean; onCreate requires it.
     */
    public static final String ARG_PreHandoverFloorPlanArgBean = "ARG_PreHandoverFloorPlanArgBean";
    /**
     * Result extra key under which the saved image path is returned; callers read the path with
     * this key.
     */
    public static final String ARG_NewImagePath = "ARG_NewImagePath";

    /**
     * 获取返回结果-使用例子
     * RxActivityResult.on(this)
     * .startIntent(intent)
     * .subscribe(result -> {
     * String stringExtra = result.data().getStringExtra(key);
     * });
     */
    public static <T extends Fragment> Observable<Result<T>> start(Context context, T t, PreHandoverFloorPlanArgBean floorPlanArgBean) {
        Intent intent = new Intent(context, AnnotateImageGeneratorActivity.class);
        // Starting an activity from a non-Activity context needs FLAG_ACTIVITY_NEW_TASK, so it is
        // added only in that case.
        if (!(context instanceof Activity))
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra(ARG_PreHandoverFloorPlanArgBean, floorPlanArgBean);
        return RxActivityResult.on(t).startIntent(intent);
    }

    /**
     * 获取返回结果-使用例子
     * RxActivityResult.on(this)
     * .startIntent(intent)
     * .subscribe(result -> {
     * String stringExtra = result.data().getStringExtra(key);
     * });
     */
    public static <T extends Activity> Observable<Result<T>> start(Context context, T activity, PreHandoverFloorPlanArgBean floorPlanArgBean) {
        Intent intent = new Intent(context, AnnotateImageGeneratorActivity.class);
        if (!(context instanceof Activity))
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra(ARG_PreHandoverFloorPlanArgBean, floorPlanArgBean);
        return RxActivityResult.on(activity).startIntent(intent);
    }


    /**
     * 获取返回结果-使用例子
     * RxActivityResult.on(this)
     * .startIntent(intent)
     * .subscribe(result -> {
     * String stringExtra = result.data().getStringExtra(key);
     * });
     */
    public static <T extends Activity> Observable<Result<T>> start(T activity, PreHandoverFloorPlanArgBean floorPlanArgBean) {
        // No task flag is needed, since the activity itself is the launching context.
        final Intent intent = new Intent(activity, AnnotateImageGeneratorActivity.class);
        intent.putExtra(ARG_PreHandoverFloorPlanArgBean, floorPlanArgBean);
        return RxActivityResult.on(activity).startIntent(intent);
    }


    public static void start(Context context, final PreHandoverFloorPlanArgBean floorPlanArgBean) {
        final Intent intent = new Intent(context, AnnotateImageGeneratorActivity.class);
        if (!(context instanceof Activity))
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra(ARG_PreHandoverFloorPlanArgBean, floorPlanArgBean);
        // Launches without a result channel, so the returned image path cannot be received through
        // this overload.
        context.startActivity(intent);
    }


    /**
     * Set in onCreate; later accessed on the main thread inside the save chain.
     */
    private AnnotateImageView mAnnotateImageView;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.annotate_image_generator);

        // If the extra is missing this is null, and the first getter call below throws a
        // NullPointerException.
        final PreHandoverFloorPlanArgBean floorPlanArgBean = (PreHandoverFloorPlanArgBean) getIntent()
                .getSerializableExtra(ARG_PreHandoverFloorPlanArgBean);

        mAnnotateImageView = findViewById(R.id.AnnotateImageView_annotate_image_generator);

        mAnnotateImageView.setAxisCountXY(floorPlanArgBean.getImageX(), floorPlanArgBean.getImageY());

        final boolean isSaveInNewFile = floorPlanArgBean.isSaveInNewFile();
        mAnnotateImageView.setSaveInNewFile(isSaveInNewFile);

        // Annotation and sliding are turned off, so the screen only renders the given marks and
        // never takes edits.
        mAnnotateImageView.disableAnnotateFun();
        mAnnotateImageView.disableSlidingFun();

        final boolean isShowText8PointIndex = floorPlanArgBean.isShowText8PointIndex();
        mAnnotateImageView.setShowText8PointIndex(isShowText8PointIndex);

        mAnnotateImageView.setImageResource(floorPlanArgBean.getLocalImageUrl());

        // Clears any existing marks before the location list is added, so the result holds only
        // this bean's coordinates.
        mAnnotateImageView.clearSelectedCoordinateModels();

        // This sets the view's own flag to false. Label text in the loop below is still chosen by
        // the local isShowText8PointIndex read from the bean.
        mAnnotateImageView.setShowText8PointIndex(false);

        // A null list makes the for-each below throw. An empty list adds no marks, and the image
        // is still saved.
        final ArrayList<String> location = floorPlanArgBean.getLocation();
        int index = 0;

        final HashMap<String, Integer> indexHashMap = new HashMap<>();
        Integer integer;
        String text;

        // Distinct coordinates are numbered from 1 in order of first appearance, and repeats reuse
        // their number. For ["A1","B2","A1"] the labels are "1","2","1", or null for each when the
        // flag is off.
        for (final String coordinate : location) {

            integer = indexHashMap.get(coordinate);

            if (integer != null) {
                text = isShowText8PointIndex ? String.valueOf(integer) : null;
                mAnnotateImageView.addSelectedCoordinateValue(coordinate, text);
            } else {
                index++;
                indexHashMap.put(coordinate, index);

                text = isShowText8PointIndex ? String.valueOf(index) : null;
                mAnnotateImageView.addSelectedCoordinateValue(coordinate, text);
            }
        }

        // The delay runs off the main thread, so observeOn moves work back to the main thread
        // before the view's save observable is touched.
        Observable.just(0)
                .delay(200, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .flatMap(new Func1<Integer, Observable<String>>() {
                    @Override
                    public Observable<String> call(Integer integer) {
                        return mAnnotateImageView.saveObservable();
                    }
                })
                .subscribe(new Action1<String>() {
                    @Override
                    public void call(String newImagePath) {
                        // A null path sets no result and does not finish, so the screen stays
                        // open.
                        if (newImagePath == null) return;

                        final Intent intent = new Intent();
                        intent.putExtra(ARG_NewImagePath, newImagePath);
                        // Sets the result before finish(), so the caller receives RESULT_OK
                        // together with the path extra.
                        setResult(RESULT_OK, intent);
                        finish();

                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        // Errors are printed, then the screen closes with a cancelled result.
                        throwable.printStackTrace();
                        setResult(RESULT_CANCELED);
                        finish();
                    }
                });
    }


}
