/*
 * Provides the page for editing one item of a record, either a picture with a caption or a plain
 * text entry, and requires a work tray and at least one work issue to be picked before the item
 * can be confirmed. The record id and item index arrive as fragment arguments written by the
 * nested Builder, and onViewCreated uses them to create the edition presenter alongside a
 * work-tray presenter, attaching this fragment as the view of both. uiAction then binds the views,
 * wires the tray and issue rows, and calls updateUI on the edition presenter; the remaining public
 * methods implement the two view interfaces and fill in the page. Tray and issue choices are held
 * by the tray presenter and its issue presenter, which both confirm handlers and the back check
 * read, and both presenters are detached in onDestroyView.
 */
package com.welbelia.fun.handover.creator.followUpList.view.page;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ViewAnimator;

import androidx.annotation.Nullable;

import com.welbelia.hongkong.wheelock.utils.fun.followUpList.model.bean.FulItem;
import com.welbelia.hongkong.wheelock.utils.fun.followUpList.presenter.FulItemEditionPresenter;
import com.welbelia.hongkong.wheelock.utils.fun.followUpList.view.base.FulBaseFragment;
import com.welbelia.hongkong.wheelock.utils.fun.followUpList.view.base.FulFragmentBuilder;
import com.welbelia.hongkong.wheelock.utils.fun.followUpList.view.inter.FulItemEditionView;
import com.welbelia.hongkong.wheelock.utils.fun.workTrayIssue.workIssue.model.bean.WorkIssueBean;
import com.welbelia.hongkong.wheelock.utils.fun.workTrayIssue.workIssue.presenter.WorkIssueListPresenter;
import com.welbelia.hongkong.wheelock.utils.fun.workTrayIssue.workTray.model.bean.WorkTrayBean;
import com.welbelia.hongkong.wheelock.utils.fun.workTrayIssue.workTray.presenter.WorkTrayListPresenter;
import com.welbelia.hongkong.wheelock.utils.fun.workTrayIssue.workTray.view.inter.WorkTrayListView;
import com.welbelia.mainland.publibs.imagemodule.ImageModule;
import com.welbelia.utils.imageUtils.ImageBuilder;
import com.welbelia.utils.resource.SysRes;
import com.welbelia.utils.view.EditTextByBytes;
import com.welbelia.utils.view.OnDebouncedClickListener;
import com.newworld.R;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;

import rx.functions.Action1;

import prinevio.Result;

public class FulItemEditionFragment extends FulBaseFragment implements FulItemEditionView, WorkTrayListView {
    /**
     * Tag returned by Builder.getPageTag for the page container.
     */
    public static final String PAGE_TAG = "FulItemEditionFragment";

    private ImageView mPicIv;
    private ImageView editIv;
    private EditTextByBytes mContentEt;
    private TextView contentCountTv;
    private TextView mTextContentCountTv;
    /**
     * Child 1 is the text-entry layout selected by updateTextEditionUi; the picture layout is used
     * when that switch is not made.
     */
    private ViewAnimator mViewAnimator;
    private EditTextByBytes mTextContentEt;
    private Button mConfirmBtn;

    private String mFulRecordId;
    private int mFulMatterIndex;
    private FulItemEditionPresenter mFulItemEditionPresenter;
    /**
     * Set to true in showTextItemUi's watcher once the text differs from the original; nothing
     * shown here sets it back to false.
     */
    private boolean mIsTextContentModified;
    /**
     * The tray and issue rows exist twice (here and the "1" fields below); each pair gets the same
     * click listener and the same label text, so changes must be applied to both.
     */
    LinearLayout mWorkTrayLl;
    LinearLayout mWorkIssueLl;
    TextView mWorkTrayTv;
    TextView mWorkIssueTv;
    private WorkTrayListPresenter mWorkTrayListPresenter;
    LinearLayout mWorkTrayLl1;
    LinearLayout mWorkIssueLl1;
    TextView mWorkTrayTv1;
    TextView mWorkIssueTv1;
    /**
     * Checked flags for the issue dialog, taken from the issue presenter when the dialog opens,
     * changed in place per click, and passed back to the presenter on confirm.
     */
    boolean[] mCheckedIssueItems;
    /**
     * Pending single-choice index for the tray dialog; it is reseeded from the presenter on each
     * open and only applied when the positive button is pressed.
     */
    int lCheckedTrayItem = 0;

    /**
     * Argument keys written by Builder.create and read back in onViewCreated; both sides must use
     * the same constants.
     */
    public static final String KEY_FUL_RECORD_ID = "keyFulRecordId";
    public static final String KEY_FUL_MATTER_INDEX = "KEY_FUL_MATTER_INDEX";

    /**
     * Binds every view field from the inflated layout; it must run before any listener setup or
     * presenter callback touches these fields.
     */
    private void findViews(View root) {
        mPicIv = root.findViewById(R.id.picIv_ful_fragment_picture_matter_edition);
        editIv = root.findViewById(R.id.editIv_ful_fragment_picture_matter_edition);
        mContentEt = root.findViewById(R.id.contentEt_ful_fragment_picture_matter_edition);
        contentCountTv = root.findViewById(R.id.contentCountTv_ful_fragment_picture_matter_edition);
        mTextContentCountTv = root.findViewById(R.id.textContentCountTv_ful_fragment_picture_matter_edition);
        mViewAnimator = root.findViewById(R.id.ViewAnimator_ful_fragment_picture_matter_edition);
        mTextContentEt = root.findViewById(R.id.textContentEt_ful_fragment_picture_matter_edition);
        mConfirmBtn = root.findViewById(R.id.confirmBtn_ful_fragment_picture_matter_edition);
        mWorkTrayLl = root.findViewById(R.id.WorkTrayLl_ful_fragment_picture_matter_edition);
        mWorkIssueLl = root.findViewById(R.id.WorkIssueLl_ful_fragment_picture_matter_edition);
        mWorkTrayTv = root.findViewById(R.id.WorkTrayTv_ful_fragment_picture_matter_edition);
        mWorkIssueTv = root.findViewById(R.id.WorkIssueTv_ful_fragment_picture_matter_edition);

        mWorkTrayLl1 = root.findViewById(R.id.WorkTrayLl1_ful_fragment_picture_matter_edition);
        mWorkIssueLl1 = root.findViewById(R.id.WorkIssueLl1_ful_fragment_picture_matter_edition);
        mWorkTrayTv1 = root.findViewById(R.id.WorkTrayTv1_ful_fragment_picture_matter_edition);
        mWorkIssueTv1 = root.findViewById(R.id.WorkIssueTv1_ful_fragment_picture_matter_edition);
    }

    @Override
    public void onViewCreated(final View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // getArguments() is dereferenced without a check, so the fragment must be created through
        // Builder.create or set arguments some other way; a missing index key reads as 0.
        mFulRecordId = getArguments().getString(KEY_FUL_RECORD_ID);
        mFulMatterIndex = getArguments().getInt(KEY_FUL_MATTER_INDEX);

        mWorkTrayListPresenter = new WorkTrayListPresenter();
        mFulItemEditionPresenter = new FulItemEditionPresenter(mFulRecordId, mFulMatterIndex);
        mFulItemEditionPresenter.attachView(this);
        mWorkTrayListPresenter.attachView(this);
        // getView() is non-null here because onCreateView has already returned the root, which
        // uiAction needs for findViews.
        uiAction();
    }

    @Override
    public void onDestroyView() {
        // Hides the soft keyboard for both inputs while their views still exist.
        SysRes.showSoftInputOrNot(mContentEt, false);
        SysRes.showSoftInputOrNot(mTextContentEt, false);
        // Detaching both presenters stops their callbacks from reaching this fragment after its
        // views are gone.
        mWorkTrayListPresenter.detachView(false);
        mFulItemEditionPresenter.detachView(false);
        super.onDestroyView();
    }

    @Override
    @Nullable
    public View onCreateView(LayoutInflater inflater, final ViewGroup container, Bundle savedInstanceState) {

        // attachToRoot is false because the fragment machinery adds the returned root to the
        // container itself.
        View root = inflater.inflate(R.layout.ful_creator_fragment_picture_matter_edition, container, false);

        return root;
    }

    private void initUI() {
        initViews();
        setOnInteractListener();
    }

    private void initViews() {

    }

    /**
     * The tray rows ask the tray presenter to refresh its list, while the issue rows open the
     * issue dialog directly.
     */
    private void setOnInteractListener() {

        OnDebouncedClickListener workTrayClickListener = new OnDebouncedClickListener() {
            @Override
            public void onDebouncedClick(View v) {
                super.showMethodPathInLogCat();
                mWorkTrayListPresenter.updateWorkTrayList();
            }
        };
        mWorkTrayLl.setOnClickListener(workTrayClickListener);
        mWorkTrayLl1.setOnClickListener(workTrayClickListener);

        OnDebouncedClickListener workIssueClickListener = new OnDebouncedClickListener() {
            @Override
            public void onDebouncedClick(View v) {
                super.showMethodPathInLogCat();
                showWorkIssueListUi();
            }
        };
        mWorkIssueLl.setOnClickListener(workIssueClickListener);
        mWorkIssueLl1.setOnClickListener(workIssueClickListener);
    }



    /**
     * Called from onAttach, before any view exists, so nothing reached from here may touch view
     * fields.
     */
    public void dataAction() {
        initArgs();
        reqDatas();
    }

    /**
     * Order matters: views are found, listeners attached, and only then is the presenter asked to
     * update the UI, so its callbacks find bound views.
     */
    public void uiAction() {
        findViews(getView());
        initUI();
        mFulItemEditionPresenter.updateUI();
    }

    private void initArgs() {

    }

    @Override
    public void onPause() {
        super.onPause();
        // The page name given to onPageEnd must match the one given to onPageStart in onResume for
        // the analytics pairing.
        MobclickAgent.onPageEnd("图片描述");
        MobclickAgent.onPause(getActivity());
    }

    @Override
    public void onResume() {
        super.onResume();
        MobclickAgent.onPageStart("图片描述");
        MobclickAgent.onResume(getActivity());
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        dataAction();
    }


    private void reqDatas() {

    }

    /**
     * Leaves at once only when both text fields are empty and no tray is selected; otherwise asks
     * first. For example, typing "abc" in the caption makes isContentEmpty false, so the dialog is
     * shown and true is returned to consume the back press. Issue selection is not part of this
     * check.
     */
    @Override
    public boolean onBackPressed() {
        boolean isContentEmpty = TextUtils.isEmpty(mContentEt.getText().toString());
        boolean isTextContentEmpty = TextUtils.isEmpty(mTextContentEt.getText().toString());
        boolean isSelectedWorkTray = mWorkTrayListPresenter.getSelectedWorkTrayBean() != null;
        if (isContentEmpty && isTextContentEmpty && !isSelectedWorkTray) {
            return super.onBackPressed();
        } else {
            new AlertDialog.Builder(getActivity())
                    .setMessage(R.string.ful_leave_this_page)
                    .setPositiveButton(R.string.ful_leave_this_page_yes, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            // Leaving after confirmation goes through the container's pageBack
                            // instead of super.onBackPressed.
                            getContainerView().pageBack();
                        }
                    })
                    .setNegativeButton(R.string.ful_leave_this_page_no, null)
                    .show();
            return true;
        }
    }

    /**
     * Loads the picture, prefills the caption from the item, and installs one confirm handler on
     * both the toolbar confirm and the button.
     */
    @Override
    public void updatePictureEditionUi(FulItem fulItem) {
        updatePicIv();
        mContentEt.setText(fulItem.getContentStr());

        OnDebouncedClickListener onClickListener4FinishedBtn = new OnDebouncedClickListener() {
            @Override
            public void onDebouncedClick(View v) {
                super.showMethodPathInLogCat();
                // Validation runs in order: a missing tray stops with a prompt before issues are
                // checked, so only one message is shown per press.
                WorkTrayBean selectedWorkTrayBean = mWorkTrayListPresenter.getSelectedWorkTrayBean();
                if (selectedWorkTrayBean == null) {
                   showInfo(R.string.batch2_Please_select_work_tray);
                   return;
                }
                ArrayList<WorkIssueBean> selectedMultiWorkIssueBeen = mWorkTrayListPresenter
                        .getWorkIssueListPresenter().getSelectedMultiWorkIssueBeen();
                // A null or empty issue list both count as no selection.
                if (selectedMultiWorkIssueBeen == null || selectedMultiWorkIssueBeen.size() == 0) {
                    showInfo(R.string.batch2_Please_select_issue);
                    return;
                }

                // The picture flow confirms with the caption field's text.
                mFulItemEditionPresenter.confirmMatter(mContentEt.getText().toString(), selectedWorkTrayBean, selectedMultiWorkIssueBeen);
            }
        };
        // Here the toolbar confirm is enabled unconditionally, unlike the text flow, where the
        // text watcher controls it.
        getToolBarManager().setConfirmEnable(true).clickConfirmTv(onClickListener4FinishedBtn);
        mConfirmBtn.setEnabled(true);
        mConfirmBtn.setOnClickListener(onClickListener4FinishedBtn);
    }

    @Override
    public void updateTextEditionUi(FulItem fulItem) {

        // Switches the animator to the text-entry child before the handlers are installed.
        mViewAnimator.setDisplayedChild(1);

        OnDebouncedClickListener onClickListener4FinishedBtn = new OnDebouncedClickListener() {
            @Override
            public void onDebouncedClick(View v) {
                super.showMethodPathInLogCat();


                WorkTrayBean selectedWorkTrayBean = mWorkTrayListPresenter.getSelectedWorkTrayBean();
                if (selectedWorkTrayBean == null) {
                    showInfo(R.string.batch2_Please_select_work_tray);
                    return;
                }
                ArrayList<WorkIssueBean> selectedMultiWorkIssueBeen = mWorkTrayListPresenter
                        .getWorkIssueListPresenter().getSelectedMultiWorkIssueBeen();
                if (selectedMultiWorkIssueBeen == null || selectedMultiWorkIssueBeen.size() == 0) {
                    showInfo(R.string.batch2_Please_select_issue);
                    return;
                }
                // The text flow confirms with the text field's content rather than the caption.
                mFulItemEditionPresenter.confirmMatter(mTextContentEt.getText().toString(), selectedWorkTrayBean, selectedMultiWorkIssueBeen);
            }
        };

        // The enabled state of the toolbar confirm is left to the watcher added in showTextItemUi.
        getToolBarManager().clickConfirmTv(onClickListener4FinishedBtn);
        mConfirmBtn.setEnabled(true);
        mConfirmBtn.setOnClickListener(onClickListener4FinishedBtn);
    }

    @Override
    public void closePage() {
        getContainerView().pageBack();
    }

    @Override
    public void showPictureItemUi(FulItem fulItem) {
        // Hides the toolbar confirm and caps the caption at 500 by the EditTextByBytes counting
        // mode; the listener shows progress as, for example, "12/500".
        getToolBarManager().setTitle(R.string.ful_pageTitle_Images_Note).showConfirmTv(false);
        mContentEt.setMode2CalculateStringLength().setBytesLimit(500);
        mContentEt.setListener(new EditTextByBytes.Listener() {
            @Override
            public void onTextChange(int count) {
                contentCountTv.setText(count + "/500");
            }
        });



        // The edit icon hands control to the presenter, which may come back through
        // showPictureEditUi.
        editIv.setOnClickListener(new OnDebouncedClickListener() {
            @Override
            public void onDebouncedClick(View v) {
                super.showMethodPathInLogCat();
                mFulItemEditionPresenter.editPicture();

            }
        });


        // Restores a tray and issues already stored on the item, if any.
        updateWorkTrayList();
    }

    private void updatePicIv() {
        // picUrl is captured by the preview click listener below; each call to updatePicIv
        // replaces that listener, so the preview follows the latest path.
        final String picUrl = mFulItemEditionPresenter.getFulItem().getLocalImageUrl();
        ImageBuilder imageBuilder = new ImageBuilder();
        // With caching disabled, an image re-edited under the same local path is read again
        // instead of being served from a cache.
        imageBuilder.setDefaultImageRes(R.drawable.loading_bg_cn_1_1).
                setImageScaleType(ImageView.ScaleType.CENTER_CROP).disableAllCache().
                display(mPicIv, picUrl);

        mPicIv.setOnClickListener(new OnDebouncedClickListener() {
            @Override
            public void onDebouncedClick(View v) {
                super.showMethodPathInLogCat();
                ArrayList<String> previewImageList = new ArrayList<String>();
                previewImageList.add(picUrl);
                // Preview of a single image, opened at index 0.
                ImageModule.getInstance().showMultiImagePreviewPage(FulItemEditionFragment.this.getActivity(), previewImageList, 0);
            }
        });


    }

    @Override
    public void showEmptyUI() {

    }

    @Override
    public void showWorkTrayListUi() {
        // Seeds the dialog with the presenter's current choice so reopening shows the last
        // confirmed tray.
        lCheckedTrayItem = mWorkTrayListPresenter.getCheckedTrayItem();
        new AlertDialog.Builder(getActivity())
                .setTitle(R.string.batch2_Please_select_work_tray)
                .setSingleChoiceItems(mWorkTrayListPresenter.getTrayStrItems(), lCheckedTrayItem, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Only records the click; cancelling leaves the presenter's selection
                        // untouched because selectWorkTray runs only on the positive button.
                        lCheckedTrayItem = which;
                    }
                })
                .setPositiveButton(R.string.util_text_confirm, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        mWorkTrayListPresenter.selectWorkTray(lCheckedTrayItem);
                        dialog.dismiss();
                    }
                })
                .setNegativeButton(R.string.util_text_cancel, null)
                .show();
    }

    @Override
    public void showWorkIssueListUi() {

        final WorkIssueListPresenter workIssueListPresenter = mWorkTrayListPresenter.getWorkIssueListPresenter();
        // A null array stops the dialog with a prompt to pick a tray first.
        mCheckedIssueItems = workIssueListPresenter.getCheckedIssueItems();
        if (mCheckedIssueItems == null) {
            showInfo(R.string.batch2_Please_select_work_tray_first);
            return;
        }
        String[] issueStrItems = workIssueListPresenter.getIssueStrItems();
        new AlertDialog.Builder(getActivity())
                .setTitle(R.string.batch2_Please_select_issue)
                .setMultiChoiceItems(issueStrItems, mCheckedIssueItems, new DialogInterface.OnMultiChoiceClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which, boolean isChecked) {
                        // which indexes both issueStrItems and mCheckedIssueItems, so the
                        // presenter must supply arrays of equal length.
                        mCheckedIssueItems[which] = isChecked;
                    }
                })
                .setPositiveButton(R.string.util_text_confirm, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Hands the whole flag array to the issue presenter, which then holds the
                        // multi-selection read by the confirm handlers.
                        mWorkTrayListPresenter.getWorkIssueListPresenter().selectMultiWorkIssue(mCheckedIssueItems);
                        dialog.dismiss();
                    }
                })
                .setNegativeButton(R.string.util_text_cancel, null)
                .show();
    }

    @Override
    public void showEmptyWorkTrayListUi() {

    }

    @Override
    public void showLoadingWorkTrayListUi() {

    }

    @Override
    public void showFailWorkTrayListUi() {

    }

    @Override
    public void showEmptyWorkIssueListUi() {

    }

    @Override
    public void showFailWorkIssueListUi() {

    }

    @Override
    public void showPictureEditUi(String fulRecordId, FulItemEditionPresenter.PictureEditUiListener pictureUiListener) {
        // Opens the picture edition page using the fragment's own record id and index fields; the
        // result is delivered to targetUI(), the fragment instance carried in the result, and
        // errors are only printed.
        getContainerView()
                .startFulEditionPage(getActivity(), this, mFulRecordId, mFulMatterIndex)
                .subscribe(new Action1<Result<FulItemEditionFragment>>() {
                    @Override
                    public void call(Result<FulItemEditionFragment> integerResult) {
                        final Intent data = integerResult.data();
                        integerResult.targetUI().startFulEditionPageCallBack(data);
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        throwable.printStackTrace();
                    }
                });
    }

    /**
     * Redraws the picture from the item's local path once the edition page returns.
     */
    private void startFulEditionPageCallBack(Intent data) {
        updatePicIv();
    }

    /**
     * Restores the selection only when the item has both an issue list and a tray; if either is
     * null, nothing is sent to the presenter.
     */
    private void updateWorkTrayList() {
        FulItem fulItem = mFulItemEditionPresenter.getFulItem();
        ArrayList<WorkIssueBean> workIssueBeans = fulItem.getSelectedMultiWorkIssueBeen();
        WorkTrayBean workTrayBean = fulItem.getSelectedWorkTrayBean();
        if (workIssueBeans == null) {
            return;
        }
        if (workTrayBean == null) {
            return;
        }
        // Passes false, the tray id, and the issue ids joined by
        // WorkIssueBean.getWorkIssueIdListString.
        mWorkTrayListPresenter.updateWorkTrayList(false, workTrayBean.getWorkTrayId(), WorkIssueBean.getWorkIssueIdListString(workIssueBeans));
    }

    @Override
    public void showSelectedWorkTrayUiAction(WorkTrayBean workTrayBean) {
        // Both tray labels show the same name.
        mWorkTrayTv.setText(workTrayBean.getName());
        mWorkTrayTv1.setText(workTrayBean.getName());
    }

    @Override
    public void showSelectedWorkIssueUiAction(ArrayList<WorkIssueBean> workIssueBeens) {
        // Builds the label from the presenter's current selection, not from the parameter: names
        // "A" and "B" become "A,B," and the trailing comma is cut to give "A,B"; an empty result
        // shows the placeholder issue text instead.
        ArrayList<WorkIssueBean> selectedMultiWorkIssueBeen = mWorkTrayListPresenter.getWorkIssueListPresenter().getSelectedMultiWorkIssueBeen();
        StringBuilder sb = new StringBuilder();
        for(WorkIssueBean workIssueBean : selectedMultiWorkIssueBeen) {
            sb.append(workIssueBean.getName());
            sb.append(",");
        }
        String issueStr = sb.toString();

        if (TextUtils.isEmpty(issueStr)) {
            issueStr = getString(R.string.batch2_Issue);
        } else {
            issueStr = issueStr.substring(0, issueStr.length() - 1);
        }

        mWorkIssueTv.setText(issueStr);
        mWorkIssueTv1.setText(issueStr);
    }


    @Override
    public void showTextItemUi(final String originalText) {
        // Sets the title, hides the toolbar confirm, and caps the text at 500 in the same counting
        // mode as the caption.
        getToolBarManager().setTitle(R.string.ful_Add_Text).showConfirmTv(false);
        mTextContentEt.setMode2CalculateStringLength().setBytesLimit(500);
        // The watcher is added before setText below, so the initial text already drives the
        // enabled state: an empty original disables both confirms, while a non-empty one enables
        // them without marking the text modified.
        mTextContentEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                String value = mTextContentEt.getText().toString();
                boolean isEmpty = TextUtils.isEmpty(value);
                getToolBarManager().setConfirmEnable(!isEmpty);
                // If originalText is null, equals returns false, so the first change marks the
                // text modified.
                if (!value.equals(originalText)) {
                    mIsTextContentModified = true;
                }

                mConfirmBtn.setEnabled(!isEmpty);
            }
        });

        mTextContentEt.setListener(new EditTextByBytes.Listener() {
            @Override
            public void onTextChange(int count) {
                mTextContentCountTv.setText(count + "/500");
            }
        });

        // Triggers the watcher and the byte counter for the initial text.
        mTextContentEt.setText(originalText);
        updateWorkTrayList();
    }


    /**
     * Carries the record id and item index needed to build the fragment, and is Parcelable so the
     * container can pass or store it.
     */
    public static class Builder extends FulFragmentBuilder<FulItemEditionFragment> implements Parcelable {

        private final String mFulRecordId;
        private final int mFulMatterIndex;

        @Override
        public String getPageTag() {
            return PAGE_TAG;
        }

        @Override
        public FulItemEditionFragment create() {
            // Packs the two values into arguments so that onViewCreated can read them back,
            // including after recreation.
            FulItemEditionFragment ulItemEditionFragment = new FulItemEditionFragment();
            Bundle arguments = new Bundle();
            arguments.putString(KEY_FUL_RECORD_ID, mFulRecordId);
            arguments.putInt(KEY_FUL_MATTER_INDEX, mFulMatterIndex);
            ulItemEditionFragment.setArguments(arguments);
            return ulItemEditionFragment;
        }

        public Builder(Context context, String fulRecordId, int fulMatterIndex) {
            super(context);
            mFulRecordId = fulRecordId;
            mFulMatterIndex = fulMatterIndex;
        }

        /**
         * Standard Parcelable creator; it rebuilds a Builder through the Parcel constructor.
         */
        public static final Creator<Builder> CREATOR = new Creator<Builder>() {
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
         * Fields must be read in the same order writeToParcel writes them: string first, then int.
         */
        public Builder(Parcel in) {
            mFulRecordId = in.readString();
            mFulMatterIndex = in.readInt();
        }

        @Override
        public int describeContents() {
            // No special contents, such as file descriptors, so 0 is returned.
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // The write order here defines the read order in the Parcel constructor.
            dest.writeString(mFulRecordId);
            dest.writeInt(mFulMatterIndex);
        }
    }
}
