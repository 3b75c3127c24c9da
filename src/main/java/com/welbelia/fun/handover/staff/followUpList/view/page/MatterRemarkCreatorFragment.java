/*
 * Provides a form for adding a text remark with images to a matter. The remark field is limited to
 * 500 through EditTextByBytes, and its listener updates a counter and the toolbar's submit state.
 * MultiImageMarkView collects the images and calls back through ImageMarkView to open
 * ImageMarkActivity. Submitting checks that the text is not empty, then hands the matter id, text
 * and local image paths to DefectSubmitMatterRemarkOperatorPresenter, whose success callback sets
 * RESULT_OK and pages back. The presenter is created in onViewCreated before uiAction, and the
 * view fields are bound partly in onCreateView and partly in findViews.
 */
package com.welbelia.fun.handover.staff.followUpList.view.page;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.welbelia.hongkong.wheelock.utils.fun.followUpList.defect.presenter.DefectSubmitMatterRemarkOperatorPresenter;
import com.welbelia.hongkong.wheelock.utils.fun.followUpList.defect.view.inter.DefectSubmitMatterRemarkOperatorView;
import com.welbelia.hongkong.wheelock.utils.fun.followUpList.view.base.FulBaseFragment;
import com.welbelia.hongkong.wheelock.utils.fun.followUpList.view.base.FulFragmentBuilder;
import com.welbelia.utils.imageMark.model.bean.ImageMarkResultObj;
import com.welbelia.utils.imageMark.view.base.ImageMarkActivity;
import com.welbelia.utils.imageMark.view.inter.ImageMarkView;
import com.welbelia.utils.view.EditTextByBytes;
import com.welbelia.utils.view.OnDebouncedClickListener;
import com.welbelia.utils.widget.MultiImageMarkView;
import com.welbelia.utils.widget.multiImageView.view.MultiImageLy;
import com.newworld.R;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;

import rx.Observable;

/**
 * Serves as the submit presenter's view and as the host that the image marker calls back into.
 */
public class MatterRemarkCreatorFragment extends FulBaseFragment
        implements DefectSubmitMatterRemarkOperatorView, ImageMarkView {
    public static final String PAGE_TAG = "MatterRemarkCreatorFragment";

    // view below
    EditTextByBytes mRemarkEt;
    TextView mTextSumTv;
    /**
     * Bound in findViews, unlike the two fields above, which are bound in onCreateView.
     */
    MultiImageMarkView mMultiImageMarkView;
    // view above


    private DefectSubmitMatterRemarkOperatorPresenter mDefectSubmitMatterRemarkOperatorPresenter;


    /**
     * Needs getView(), so it runs from onViewCreated, after onCreateView has returned the layout.
     */
    public void uiAction() {
        findViews(getView());
        initUI();
    }

    public void dataAction() {
        initArgs();
    }

    private void initArgs() {
    }

    private void findViews(View view) {
        // Only the image view is bound here; the text field and the counter come from
        // onCreateView.
        mMultiImageMarkView = (MultiImageMarkView) view.findViewById(R.id.MultiImageCv_ful_fragment_matter_remark_creator);
    }

    private void initUI() {
        initViews();
        setOnInteractListener();
    }

    private void initViews() {
        getToolBarManager().setTitle(R.string.ful_defect_matter_detail_btn_add_description);

        mRemarkEt.setMode2CalculateStringLength();
        // The 500 limit matches the denominator shown in the counter text.
        mRemarkEt.setBytesLimit(500);

        // Initialises the image view with 3 and 9, then draws its list.
        mMultiImageMarkView.initView(3, 9);
        mMultiImageMarkView.updateRv();
    }

    private void setOnInteractListener() {
        mRemarkEt.setListener(
                new EditTextByBytes.Listener() {
                    @Override
                    public void onTextChange(int textLength) {
                        // A length of 12 gives "(12/500)". Submit is enabled only above zero, so
                        // clearing the text disables it.
                        String charSum = "(" + textLength + "/500)";
                        mTextSumTv.setText(charSum);
                        getToolBarManager().setSubmitEnable(textLength > 0);
                    }
                });

        getToolBarManager()
                .showSubmitTv(true)
                .clickSubmitTv(
                        new OnDebouncedClickListener() {
                            @Override
                            public void onDebouncedClick(View v) {
                                showMethodPathInLogCat();

                                String remarkStr = getRemarkStr();
                                // An empty remark shows a prompt and submits nothing, whatever the
                                // toolbar's enabled state.
                                if (TextUtils.isEmpty(remarkStr)){
                                    showInfo(getString(R.string.ful_matter_detail_input_remark_content));
                                    return;
                                }

                                String matterId = getMatterId();

                                // The local image paths go with the text. The outcome returns
                                // through this class's show…Ui methods, such as
                                // showSubmitMatterRemarkSuccUi.
                                ArrayList<String> localImgPaths = mMultiImageMarkView.getLocalBitmapPathList();
                                mDefectSubmitMatterRemarkOperatorPresenter.submitRemark(matterId, remarkStr
                                        , localImgPaths);
                            }
                        });

        // Registers this fragment so the image view can call startImageMark and
        // createImageMarkResultObservable.
        mMultiImageMarkView.setImageMarkView(this);
        mMultiImageMarkView.setOnImageCntChangeListener(new MultiImageLy.onImageCntChangeListener() {
            @Override
            public void onImageCntChange(int cnt) {
            }
        });
    }

    private String getRemarkStr() {
        return mRemarkEt.getText().toString();
    }


    /**
     * Data setup runs at attach time, before any view exists.
     */
    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        dataAction();
    }

    @Override
    public void closePage() {
    }


    /**
     * Binds the text field and the counter; the image view is bound later, in findViews.
     */
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.ful_fragment_matter_remark_creator, container, false);
        mRemarkEt = (EditTextByBytes) view.findViewById(R.id.remarkEt_ful_fragment_matter_remark_creator);
        mTextSumTv = (TextView) view.findViewById(R.id.TextSumTv_ful_fragment_matter_remark_creator);
        return view;
    }

    /**
     * Detaches the presenter with false when the view is destroyed. A new one is created in
     * onViewCreated.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        mDefectSubmitMatterRemarkOperatorPresenter.detachView(false);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Created before uiAction, because the submit handler set up there calls it.
        mDefectSubmitMatterRemarkOperatorPresenter = new DefectSubmitMatterRemarkOperatorPresenter();
        mDefectSubmitMatterRemarkOperatorPresenter.attachView(MatterRemarkCreatorFragment.this);
        uiAction();
    }

    @Override
    public void showSubmitMatterRemarkFailUi() {
    }

    @Override
    public void showUpdateMatterRemarkSuccUi() {
    }

    @Override
    public void showChangePositionClassSuccUi() {
    }

    @Override
    public void showChangeLongLeadItemSuccUi() {
    }

    @Override
    public void startImageMark(String imgLocalPath) {
        // Opens the marking activity for the given local file from the host activity.
        ImageMarkActivity.start(getActivity(), imgLocalPath);
    }

    @Override
    public Observable<ImageMarkResultObj> createImageMarkResultObservable() {
        // Emits a single new ImageMarkResultObj.
        return Observable.just(new ImageMarkResultObj());
    }

    @Override
    public void showSubmitMatterRemarkSuccUi() {
        // The result is set before pageBack, so the caller sees RESULT_OK.
        getActivity().setResult(Activity.RESULT_OK);
        getContainerView().pageBack();
    }

    @Override
    public void onResume() {
        super.onResume();
        // The image list is redrawn on every resume, including the return from ImageMarkActivity.
        mMultiImageMarkView.updateRv();
        // The page start here and the page end in onPause use the same name string. Each is paired
        // with MobclickAgent's activity-level resume or pause call.
        MobclickAgent.onPageStart("\u5831\u544a\u696d\u4e3b");
        MobclickAgent.onResume(getActivity());
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd("\u5831\u544a\u696d\u4e3b");
        MobclickAgent.onPause(getActivity());
    }


    /**
     * Writes only the matter id into the fragment's arguments, and can be written to a Parcel.
     */
    public static class Builder extends FulFragmentBuilder<MatterRemarkCreatorFragment>
            implements Parcelable {

        // args below
        private String mMatterId;
        // args above

        public static Builder newAdditionInstance(){
            // Builds with a null context and a null matter id, so the fragment gets a null value
            // under ARG_MalfunctionImageId.
            return new Builder((Context) null, null);
        }


        public Builder(Context context, String matterId) {
            super(context);
            mMatterId = matterId;
        }

        @Override
        public String getPageTag() {
            return PAGE_TAG;
        }

        @Override
        public MatterRemarkCreatorFragment create() {
            MatterRemarkCreatorFragment fragment = new MatterRemarkCreatorFragment();

            Bundle args = new Bundle();
            // Uses the same literal key as FulReportOwnerPicSelectFragment.Builder.
            args.putString("ARG_MalfunctionImageId", mMatterId);
            fragment.setArguments(args);

            return fragment;
        }

        public static final Creator<Builder> CREATOR =
                new Creator<Builder>() {
                    @Override
                    public Builder createFromParcel(Parcel in) {
                        return new Builder(in);
                    }

                    @Override
                    public Builder[] newArray(int size) {
                        return new Builder[size];
                    }
                };

        /**
         * Reads the single string that writeToParcel writes.
         */
        public Builder(Parcel in) {
            this.mMatterId = in.readString();
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.mMatterId);
        }

    }
}
