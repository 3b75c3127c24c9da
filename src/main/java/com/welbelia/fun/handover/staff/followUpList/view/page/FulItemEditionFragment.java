/*
 * Edits one follow-up item, either a picture with a caption or a plain text note, using a
 * FulItemEditionPresenter built from a record id and an item index. The Builder writes those two
 * values into the fragment arguments. onViewCreated reads them back, creates and attaches the
 * presenter, finds the views and then calls the presenter's updateUI. The show/update methods of
 * FulItemEditionView set up the two editors. Both editors allow 500 under EditTextByBytes'
 * string-length mode and show a "count/500" counter, and confirming hands the typed text to
 * confirmMatter. When the view is destroyed, the keyboard is hidden for both editors and the
 * presenter is detached.
 */
package com.welbelia.fun.handover.staff.followUpList.view.page;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.ViewAnimator;

import androidx.annotation.Nullable;

import com.welbelia.hongkong.wheelock.utils.fun.followUpList.model.bean.FulItem;
import com.welbelia.hongkong.wheelock.utils.fun.followUpList.presenter.FulItemEditionPresenter;
import com.welbelia.hongkong.wheelock.utils.fun.followUpList.view.base.FulBaseFragment;
import com.welbelia.hongkong.wheelock.utils.fun.followUpList.view.base.FulFragmentBuilder;
import com.welbelia.hongkong.wheelock.utils.fun.followUpList.view.inter.FulItemEditionView;
import com.welbelia.mainland.publibs.imagemodule.ImageModule;
import com.welbelia.utils.imageUtils.ImageBuilder;
import com.welbelia.utils.resource.SysRes;
import com.welbelia.utils.view.EditTextByBytes;
import com.welbelia.utils.view.OnDebouncedClickListener;
import com.newworld.R;

import java.util.ArrayList;

/**
 * desc：维修项编辑
 */

public class FulItemEditionFragment extends FulBaseFragment implements FulItemEditionView {
    /**
     * Returned by Builder.getPageTag as this page's tag.
     */
    public static final String PAGE_TAG = "FulItemEditionFragment";

    /**
     * Argument keys, written by Builder.create and read in onViewCreated; both sides use these
     * constants, so a key changed here stays matched.
     */
    public static final String KEY_FUL_RECORD_ID = "keyFulRecordId";
    public static final String KEY_FUL_MATTER_INDEX = "KEY_FUL_MATTER_INDEX";

    private FulItemEditionPresenter mFulItemEditionPresenter;

    /**
     * Set in onViewCreated and also handed on to FulEditionFragment when the picture editor is
     * opened.
     */
    private String mFulRecordId;
    /**
     * 消息id,序号
     */
    private int mFulMatterIndex;
    private ImageView mPicIv;
    private ImageView editIv;
    private TextView contentCountTv;
    private EditTextByBytes mContentEt;
    private ViewAnimator mViewAnimator;
    private EditTextByBytes mTextContentEt;
    private TextView mTextContentCountTv;

    /**
     * Creates this fragment with its record id and item index already placed in the arguments,
     * which onViewCreated requires.
     */
    public static class Builder extends FulFragmentBuilder<FulItemEditionFragment> {
        private final String mFulRecordId;
        private final int mFulMatterIndex;

        /**
         * Values are stored as given, with no checks; a null id goes into the bundle unchanged.
         */
        public Builder(Context context, String fulRecordId, int fulMatterIndex) {
            super(context);
            this.mFulRecordId = fulRecordId;
            this.mFulMatterIndex = fulMatterIndex;
        }

        @Override
        public String getPageTag() {
            return PAGE_TAG;
        }

        @Override
        public FulItemEditionFragment create() {
            FulItemEditionFragment fragment = new FulItemEditionFragment();

            Bundle bundle = new Bundle();
            bundle.putString(FulItemEditionFragment.KEY_FUL_RECORD_ID, this.mFulRecordId);
            bundle.putInt(FulItemEditionFragment.KEY_FUL_MATTER_INDEX, this.mFulMatterIndex);
            fragment.setArguments(bundle);

            return fragment;
        }
    }

    /**
     * Runs from onAttach, before any view exists; initArgs and reqDatas have empty bodies, so the
     * call has no effect.
     */
    public void dataAction() {
        initArgs();
        reqDatas();
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        dataAction();
    }


    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.ful_fragment_picture_matter_edition, container, false);
    }

    @Override
    public void onDestroyView() {
        // The keyboard is hidden before super.onDestroyView, while both edit texts are still part
        // of the view tree.
        SysRes.showSoftInputOrNot(mContentEt, false);
        SysRes.showSoftInputOrNot(mTextContentEt, false);
        super.onDestroyView();
        // The presenter is detached only after the view is torn down; it was created in
        // onViewCreated, so it is not null here.
        mFulItemEditionPresenter.detachView(false);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // getArguments() is used without a null check, so the fragment must come from
        // Builder.create; a missing index key would read as 0.
        mFulRecordId = this.getArguments().getString(KEY_FUL_RECORD_ID);
        mFulMatterIndex = this.getArguments().getInt(KEY_FUL_MATTER_INDEX);

        // A new presenter is made each time the view is created, so a recreated view gets a new
        // presenter bound to the same id and index.
        mFulItemEditionPresenter = new FulItemEditionPresenter(mFulRecordId, mFulMatterIndex);
        mFulItemEditionPresenter.attachView(this);

        this.uiAction();
    }


    /****
     *
     * 自定义方法
     */

    private void initArgs() {
    }

    private void reqDatas() {
    }

    public void uiAction() {
        this.findViews(getView());
        this.initUI();
        // The presenter is asked to update the UI only after findViews and initUI, so all view
        // fields are bound by then.
        this.mFulItemEditionPresenter.updateUI();
    }

    private void initUI() {
        initViews();
        this.setOnInteractListener();
    }

    private void findViews(View rootView) {
        mPicIv = (ImageView) rootView.findViewById(R.id.picIv_ful_fragment_picture_matter_edition);
        editIv = (ImageView) rootView.findViewById(R.id.editIv_ful_fragment_picture_matter_edition);
        mContentEt = (EditTextByBytes) rootView.findViewById(R.id.contentEt_ful_fragment_picture_matter_edition);
        contentCountTv = (TextView) rootView.findViewById(R.id.contentCountTv_ful_fragment_picture_matter_edition);

        mTextContentCountTv = (TextView) rootView.findViewById(R.id.textContentCountTv_ful_fragment_picture_matter_edition);
        mViewAnimator = (ViewAnimator) rootView.findViewById(R.id.ViewAnimator_ful_fragment_picture_matter_edition);
        mTextContentEt = (EditTextByBytes) rootView.findViewById(R.id.textContentEt_ful_fragment_picture_matter_edition);
    }

    private void initViews() {
    }

    private void setOnInteractListener() {
    }

    @Override
    public void showEmptyUI() {

    }


    @Override
    public void closePage() {
        getContainerView().pageBack();
    }

    /***
     * 获取的维修项
     * @param item
     */
    @Override
    public void showPictureItemUi(FulItem item) {
        // Picture editor setup: the title and the confirm button are shown, and the caption is
        // limited to 500 with a live counter.
        getToolBarManager().setTitle(R.string.ful_pageTitle_Images_Note).showConfirmTv(true);

        mContentEt.setMode2CalculateStringLength().setBytesLimit(500);
        mContentEt.setListener(new EditTextByBytes.Listener() {
            @Override
            public void onTextChange(int length) {
                // For example, a caption that measures 12 shows "12/500"; the 500 here must match
                // the limit set above.
                contentCountTv.setText(length + "/" + 500);
            }
        });


        // The edit icon is debounced, so quick repeated taps reach editPicture only once per
        // debounce window.
        editIv.setOnClickListener(new OnDebouncedClickListener() {
            @Override
            public void onDebouncedClick(View v) {
                super.showMethodPathInLogCat();
                mFulItemEditionPresenter.editPicture();
            }
        });
    }

    /**
     * 显示本地图片及内容，确认时提交
     *
     * @param item
     */
    @Override
    public void updatePictureEditionUi(FulItem item) {
        // imageUrl is captured by the preview click listener below, so a later call to this method
        // installs a new listener with the new path.
        String imageUrl = item.getLocalImageUrl();
        // Caching is disabled, so the image is loaded from the local path on every call instead of
        // from a cache.
        new ImageBuilder()
                .setDefaultImageRes(R.drawable.loading_bg_cn_1_1)
                .setImageScaleType(ImageView.ScaleType.CENTER_CROP)
                .disableAllCache()
                .display(mPicIv, imageUrl);


        mPicIv.setOnClickListener(new OnDebouncedClickListener() {
            @Override
            public void onDebouncedClick(View v) {
                super.showMethodPathInLogCat();
                ArrayList<String> arr = new ArrayList<>();
                arr.add(imageUrl);
                // Preview with a one-element list, opened at index 0.
                ImageModule.getInstance().showMultiImagePreviewPage(getActivity(), arr, 0);
            }
        });


        mContentEt.setText(item.getContentStr());

        // Confirm is enabled whatever the caption holds, even when it is empty, unlike in the text
        // editor; the last two arguments are passed as null.
        getToolBarManager().setConfirmEnable(true)
                .clickConfirmTv(new OnDebouncedClickListener() {
                    @Override
                    public void onDebouncedClick(View v) {
                        super.showMethodPathInLogCat();
                        mFulItemEditionPresenter.confirmMatter(mContentEt.getText().toString(), null, null);
                    }
                });
    }

    @Override
    public void showPictureEditUi(String localImageUrl, FulItemEditionPresenter.PictureEditUiListener pictureUiListener) {
        // Opens FulEditionFragment with this page's record id and item index.
        new FulEditionFragment.Builder(getActivity(), mFulRecordId, mFulMatterIndex).display();
    }


    @Override
    public void showTextItemUi(String textContent) {
        // Text editor setup: the title and the confirm button are shown, and the text is limited
        // to 500.
        getToolBarManager().setTitle(R.string.ful_Add_Text).showConfirmTv(true);
        mTextContentEt.setMode2CalculateStringLength().setBytesLimit(500);
        // The confirm button follows the content. Any non-empty text enables it, and clearing the
        // field disables it again.
        mTextContentEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // 监听输入框内容改变
                boolean anyInputFlag = !TextUtils.isEmpty(mTextContentEt.getText().toString());
                // 确定按钮默认不可点，当有内容是才让点
                getToolBarManager().setConfirmEnable(anyInputFlag);
            }
        });

        mTextContentEt.setListener(new EditTextByBytes.Listener() {
            @Override
            public void onTextChange(int length) {
                // For example, 40 counted units display as "40/500".
                mTextContentCountTv.setText(length + "/" + 500);
            }
        });

        // The text is set last, so the watcher and the counter listener are already registered; an
        // initial "abc" enables confirm at once.
        mTextContentEt.setText(textContent);
    }

    @Override
    public void updateTextEditionUi(FulItem item) {
        // Shows the animator's second child; the picture path never switches children here.
        mViewAnimator.setDisplayedChild(1);
        // Unlike the picture path, this does not enable confirm itself and relies on the
        // TextWatcher from showTextItemUi.
        getToolBarManager().clickConfirmTv(new OnDebouncedClickListener() {
            @Override
            public void onDebouncedClick(View v) {
                super.showMethodPathInLogCat();
                mFulItemEditionPresenter.confirmMatter(mTextContentEt.getText().toString(), null, null);
            }
        });
    }
}
