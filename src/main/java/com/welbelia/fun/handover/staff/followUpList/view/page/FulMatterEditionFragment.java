/*
 * Edits one follow-up matter: a phone number, a location chosen from a spinner, and a list of
 * picture or text items. The fragment is the view half of a presenter pair; it builds a
 * FulMatterEditionPresenter in onViewCreated, forwards every click and text change to it, and the
 * presenter calls back the show/update methods to switch panels, open dialogs or other pages, and
 * refresh the list. The item list holds no data of its own: ItemListAdapter reads counts and items
 * from the presenter on each bind. The scroll offset is written into the fragment arguments when
 * the view is destroyed and restored once on the next list refresh.
 */
package com.welbelia.fun.handover.staff.followUpList.view.page;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.ViewAnimator;

import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.welbelia.Module.moduleImpl.view.dialog.BottomSelectorPopDialog;
import com.welbelia.hongkong.wheelock.utils.fun.followUpList.model.bean.FulItem;
import com.welbelia.hongkong.wheelock.utils.fun.followUpList.model.bean.FulMatter;
import com.welbelia.hongkong.wheelock.utils.fun.followUpList.model.bean.FulPlace;
import com.welbelia.hongkong.wheelock.utils.fun.followUpList.presenter.FulMatterEditionPresenter;
import com.welbelia.hongkong.wheelock.utils.fun.followUpList.view.base.FulBaseFragment;
import com.welbelia.hongkong.wheelock.utils.fun.followUpList.view.base.FulFragmentBuilder;
import com.welbelia.hongkong.wheelock.utils.fun.followUpList.view.inter.FulMatterEditionView;
import com.welbelia.mainland.publibs.imagemodule.ImageModule;
import com.welbelia.utils.imageUtils.ImageBuilder;
import com.welbelia.utils.resource.SysRes;
import com.welbelia.utils.view.OnDebouncedClickListener;
import com.newworld.R;

import java.util.ArrayList;

/**
 * The ViewAnimator has three panels selected by index: 0 for choosing a record type, 1 for editing
 * the matter's items and 2 for editing text.
 */
public class FulMatterEditionFragment extends FulBaseFragment implements FulMatterEditionView {
    public static final String PAGE_TAG = "FulMatterEditionFragment";
    /**
     * Arguments key for the NestedScrollView offset; it is set in onDestroyView and removed again
     * once the offset has been restored.
     */
    public static final String KEY_SCROLL_VIEW_Y = "key_scrollView_y";
    public static final String KEY_RECORD_ID = "keyRecordId";
    public static final String ARG_IsFromDefectDetailPage = "ARG_IsFromDefectDetailPage";
    /**
     * Taken from the activity in findViews and used by both adapters, so neither adapter may
     * inflate rows before findViews has run.
     */
    private LayoutInflater mLayoutInflater;
    private NestedScrollView mNestedScrollView;
    private RecyclerView mRecyclerView;
    private Spinner mPositionSp;
    private EditText mTelEt;
    private LinearLayout mAddPictureMatterBtn;
    private LinearLayout mAddMatterBtn;
    private ViewAnimator mViewAnimator;
    private EditText mTextContentEt;
    //    数据
    private FulMatterEditionPresenter mFulMatterEditionPresenter;
    private ItemListAdapter mItemListAdapter;
    //    底部弹窗
    private BottomSelectorPopDialog mBottomSelectorPopDialog;

    public FulMatterEditionFragment() {
    }

    /**
     * Runs from uiAction on the view returned by getView(), which only holds the inflated layout
     * after onCreateView has returned.
     */
    private void findViews(View view) {
        mNestedScrollView = (NestedScrollView) view.findViewById(R.id.NestedScrollView_ful_fragment_add_record);
        mAddMatterBtn = (LinearLayout) view.findViewById(R.id.add_matter_btn_ful_fragment_add_record);
        mPositionSp = (Spinner) view.findViewById(R.id.positionSp_ful_fragment_add_record);
        mTelEt = (EditText) view.findViewById(R.id.telEt_ful_fragment_add_record);
        mRecyclerView = (RecyclerView) view.findViewById(R.id.rv_ful_fragment_add_record);
        mViewAnimator = (ViewAnimator) view.findViewById(R.id.ViewAnimator_ful_fragment_add_record);
        mAddPictureMatterBtn = (LinearLayout) view.findViewById(R.id.add_picture_matter_btn_ful_fragment_add_record);
        mTextContentEt = (EditText) view.findViewById(R.id.textContentEt_ful_fragment_add_record);
        mLayoutInflater = LayoutInflater.from(getActivity());
    }

    private void initArgs() {

    }

    private void initUI() {
        initViews();
        setOnInteractListener();
    }

    private void initViews() {
//        标题
        getToolBarManager().setTitle(R.string.ful_pageTitle_New_Item);
//        RV
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        // Turning off nested scrolling lets the outer NestedScrollView scroll the list together
        // with the rest of the form.
        mRecyclerView.setNestedScrollingEnabled(false);
    }

    private void reqDatas() {

    }

    /**
     * Each handler passes user input straight to the presenter, so these listeners must only be
     * set after mFulMatterEditionPresenter exists.
     */
    private void setOnInteractListener() {
        mAddMatterBtn.setOnClickListener(new OnDebouncedClickListener() {
            @Override
            public void onDebouncedClick(View v) {
                super.showMethodPathInLogCat();

                // Both add buttons call the same addMatter.
                mFulMatterEditionPresenter.addMatter();
            }
        });
        getToolBarManager().showSubmitTv(true)
                .clickSubmitTv(new OnDebouncedClickListener() {
                    @Override
                    public void onDebouncedClick(View v) {
                        super.showMethodPathInLogCat();
                        // Leading and trailing spaces are cut before the number reaches the
                        // presenter, so " 123 " is submitted as "123".
                        final String tel = mTelEt.getText().toString().trim();

                        mFulMatterEditionPresenter.submitMatter(tel);
                    }
                });
        mAddPictureMatterBtn.setOnClickListener(new OnDebouncedClickListener() {
            @Override
            public void onDebouncedClick(View v) {
                super.showMethodPathInLogCat();

                mFulMatterEditionPresenter.addMatter();
            }
        });
        mTelEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Checks the number again after every edit and enables or disables the toolbar
                // submit button with the result, so submit is only usable while the presenter
                // accepts the current text.
                final String tel = mTelEt.getText().toString().trim();
                final boolean dataValid = mFulMatterEditionPresenter.isDataValid(tel);
                getToolBarManager().setSubmitEnable(dataValid);
            }
        });
        mTextContentEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The whole text is saved on every change, not only on submit.
                mFulMatterEditionPresenter.saveTextContent(s.toString());
            }
        });
    }

    /**
     * Called from onAttach, before any view exists; both steps it runs are empty.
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

    @Override
    public boolean onBackPressed() {
        // The presenter is told first, and the fragment then returns whatever the base class
        // decides about consuming the press.
        mFulMatterEditionPresenter.onBackPressed();
        return super.onBackPressed();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.ful_fragment_add_matter, container, false);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Written into the fragment arguments rather than the saved-instance Bundle, so the offset
        // survives as long as the fragment object does and is read back in updateMatterItemListUi.
        final int scrollY = mNestedScrollView.getScrollY();
        Bundle arguments = getArguments();
        arguments.putInt(KEY_SCROLL_VIEW_Y, scrollY);

        // Detaches the presenter from this view; a new presenter is created and attached the next
        // time the view is created.
        mFulMatterEditionPresenter.detachView(false);
    }

    @Override
    public void onPause() {
        super.onPause();
//        关闭软键盘
        SysRes.showSoftInputOrNot(mTelEt, false);
        SysRes.showSoftInputOrNot(mTextContentEt, false);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        final Bundle arguments = getArguments();
        final String recordId = arguments.getString(KEY_RECORD_ID);
        // The record id comes from the arguments that Builder.create() fills; the three other
        // constructor values are passed as empty strings.
        mFulMatterEditionPresenter = new FulMatterEditionPresenter(recordId, "", "", "");
        mFulMatterEditionPresenter.attachView(this);
        // uiAction must follow attachView: it binds views, sets listeners that use the presenter,
        // and then asks the presenter to draw the first state.
        uiAction();
    }

    @Override
    public void showAddMatterOperationUi(String pictureStr, String textStr, String cancelStr, FulMatterEditionPresenter.AddMatterOperationListener addMatterOperationListener) {
        // A dialog that already exists and is hidden is shown again as it is, keeping the listener
        // from the call that built it; only when no dialog exists, or one is already showing, is a
        // new one built.
        if (mBottomSelectorPopDialog != null && !mBottomSelectorPopDialog.isShowing()) {
            mBottomSelectorPopDialog.show();
            return;
        }
//        图文
        String[] addPictureBtnStrList = new String[]{pictureStr, textStr};
        int bgId = Color.parseColor("#1CBECF");
        mBottomSelectorPopDialog = new BottomSelectorPopDialog(getActivity(), addPictureBtnStrList, bgId);
        mBottomSelectorPopDialog.setListener(new BottomSelectorPopDialog.Listener() {
            @Override
            public void onCancelBtnClick() {
                addMatterOperationListener.selectCancel();
            }

            @Override
            public void onBtnItemClick(int position) {
                // Position 0 picks a picture; any other position is treated as text.
                if (position == 0) {
//                    拍照
                    addMatterOperationListener.selectAddPicture();
                } else {
//                    文字
                    addMatterOperationListener.selectAddText();
                }
            }
        }).show();
    }

    @Override
    public void showAddRecordTypeUI() {
        mViewAnimator.setDisplayedChild(0);
    }

    @Override
    public void showEmptyMatterDetailUI() {
        // An empty matter detail just leaves this page, as does a failed load below.
        getContainerView().pageBack();
    }

    @Override
    public void showFailMatterDetailUi() {
        getContainerView().pageBack();
    }

    @Override
    public void showItemEditionUi(FulMatter fulMatter, int itemPosition) {
        final Activity activity = getActivity();
        final String matterId = fulMatter.getMatterId();
        // Opens the item editor for the given matter and item index.
        FulItemEditionFragment.Builder builder = new FulItemEditionFragment.Builder(activity, matterId, itemPosition);
        builder.display();
    }

    @Override
    public void showLoadingMatterDetailUi() {

    }

    @Override
    public void showLoadingMatterItemListUi() {

    }

    @Override
    public void showMatterEditionUi(boolean canAddType) {
        mViewAnimator.setDisplayedChild(1);
        // The add-picture button is shown only when the presenter allows adding another type, and
        // removed from layout otherwise.
        SysRes.setVisibleOrGone(mAddPictureMatterBtn, canAddType);
    }

    @Override
    public void showPickMultiPictureUi(int count, final FulMatterEditionPresenter.AddPictureListener addPictureListener) {
//        图片选择器
        ImageModule.getInstance().createMultiImagesPickerBuilder(getActivity(), new ImageModule.MultiPagerPicker() {
                    @Override
                    public void onImagePickSucc(final ArrayList<String> imgPaths) {
                        // The Handler binds to the looper of the thread running the callback, and
                        // the picked paths reach the presenter 500 ms later instead of directly
                        // inside the picker callback.
                        Handler handler = new Handler();
                        handler.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                addPictureListener.onImgPathReturn(imgPaths);
                            }
                        }, 500);
                    }
                })
                .setSelectCount(count)
                .startPick();
    }

    @Override
    public void showPictureEditUi(String localImgPath, int itemPosition) {
        FulEditionFragment.Builder builder = new FulEditionFragment.Builder(getActivity(), localImgPath, itemPosition);
        builder.display();
    }

    @Override
    public void showPositionUI(ArrayList<FulPlace> positionList, Integer selectFulPosition) {
        ArrayList<String> positionStrList = new ArrayList<>();
        // Names are added in the order of positionList, so a spinner index is also an index into
        // that list; for example, choosing the third row sends 2 to selectFulPosition.
        for (FulPlace fulPosition : positionList) {
            positionStrList.add(fulPosition.getMatterPlaceName());
        }
        mPositionSp.setAdapter(new PositionAdapter(positionStrList));
        // Preselects the presenter's current place before the selection listener is attached.
        mPositionSp.setSelection(selectFulPosition);
        mPositionSp.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                mFulMatterEditionPresenter.selectFulPosition(position);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
    }

    @Override
    public void showRecordEditionUI4TextType() {
        mViewAnimator.setDisplayedChild(2);
    }

    @Override
    public void showSubmitMatterSuccUi(String matterId) {
        final Bundle arguments = getArguments();
        // The flag is false when absent. When true, the page only goes back; otherwise it goes
        // back and then opens the defect detail for the new matterId, read-only flag false.
        final boolean isFromDefectDetailPage = arguments.getBoolean(ARG_IsFromDefectDetailPage);
        if (isFromDefectDetailPage) {
            getContainerView().pageBack();
            return;
        }

//        进入详情页
        getContainerView().pageBack();
        String appStaffRole = getArguments().getString("ARG_AppStaffRole");
        getContainerView().showDefectDetail(getActivity(), matterId, appStaffRole,false);
    }

    @Override
    public void showTextItemEditionUi(final FulMatter matter, int itemPosition) {
        // Shows the text panel only; the matter and index arguments are not used here.
        mViewAnimator.setDisplayedChild(2);
    }

    @Override
    public void showUiAction4TelEmpty() {
//        显示键盘
        SysRes.showSoftInputOrNot(mTelEt, true);
    }

    public void uiAction() {
        final View view = getView();
        findViews(view);
        initUI();
        // The presenter draws the initial state through the show/update callbacks once views and
        // listeners are ready.
        mFulMatterEditionPresenter.updateAddMatterUI();
    }

    @Override
    public void updateMatterInfoUi(String locationStr, String locationImgPath, String matterTel) {
//        电话号码
        mTelEt.setText(matterTel);
        mTelEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Each call of updateMatterInfoUi attaches one more watcher like this to the same
                // field.
                mFulMatterEditionPresenter.setMatterTel(s.toString());
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    @Override
    public void updateMatterItemListUi(FulMatter fulMatter) {
        // The adapter is created and set on first use; later calls only tell it that the
        // presenter's data changed.
        if (mRecyclerView.getAdapter() == null || mItemListAdapter == null) {
            mItemListAdapter = new ItemListAdapter();
            mRecyclerView.setAdapter(mItemListAdapter);
        } else {
            mItemListAdapter.notifyDataSetChanged();
        }
//        滚动到保存的位置
        mRecyclerView.post(new Runnable() {
            @Override
            public void run() {
                final Bundle arguments = getArguments();
                if (arguments.containsKey(KEY_SCROLL_VIEW_Y)) {
                    final int scrollViewY = arguments.getInt(KEY_SCROLL_VIEW_Y);
                    // The key is removed before scrolling so later refreshes do not jump back to
                    // the old offset.
                    arguments.remove(KEY_SCROLL_VIEW_Y);
                    mNestedScrollView.scrollTo(0, scrollViewY);
                }
            }
        });
    }

    /**
     * Carries the record id and the source-page flag into the fragment arguments, and can itself
     * be written to and rebuilt from a Parcel.
     */
    public static class Builder extends FulFragmentBuilder<FulMatterEditionFragment> implements Parcelable {
        private final String mRecordId;
        private boolean mIsFromDefectDetailPage;

        public Builder(Context context, String recordId,boolean isFromDefectDetailPage) {
            super(context);
            mRecordId = recordId;
            mIsFromDefectDetailPage = isFromDefectDetailPage;
        }

        @Override
        public FulMatterEditionFragment create() {
            FulMatterEditionFragment fragment = new FulMatterEditionFragment();
            Bundle bundle = new Bundle();
            bundle.putString(KEY_RECORD_ID, mRecordId);
            bundle.putBoolean(ARG_IsFromDefectDetailPage, mIsFromDefectDetailPage);
            fragment.setArguments(bundle);
            return fragment;
        }

        @Override
        public String getPageTag() {
            return PAGE_TAG;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.mRecordId);
            // The flag is stored as one byte, 1 for true and 0 for false; the Parcel constructor
            // reads the fields back in this same order.
            dest.writeByte(this.mIsFromDefectDetailPage ? (byte) 1 : (byte) 0);
        }

        /**
         * Unlike the other constructor, no context is passed to the superclass here.
         */
        public Builder(Parcel in) {
            this.mRecordId = in.readString();
            this.mIsFromDefectDetailPage = in.readByte() != 0;
        }

        public static final Parcelable.Creator<Builder> CREATOR = new Parcelable.Creator<Builder>() {
            @Override
            public Builder createFromParcel(Parcel source) {
                return new Builder(source);
            }

            @Override
            public Builder[] newArray(int size) {
                return new Builder[size];
            }
        };
    }

    /**
     * Spinner adapter over place names; each row inflates ful_item_position and shows the name at
     * that index.
     */
    public class PositionAdapter extends BaseAdapter {
        private final ArrayList<String> mPositionStrList;

        public PositionAdapter(ArrayList<String> positionStrList) {
            mPositionStrList = positionStrList;
        }

        @Override
        public int getCount() {
            return mPositionStrList.size();
        }

        @Override
        public String getItem(int i) {
            return mPositionStrList.get(i);
        }

        @Override
        public long getItemId(int i) {
            // Every row reports id 0.
            return 0;
        }

        @Override
        public View getView(int itemPosition, View convertView, ViewGroup parent) {
            // A new row view is inflated on every call; convertView is not reused.
            View view = mLayoutInflater.inflate(R.layout.ful_item_position, parent, false);
            if (view != null) {
                TextView textView = (TextView) view.findViewById(R.id.tv_ful_item_position);
                textView.setText(getItem(itemPosition));
            }
            return view;
        }
    }

    /**
     * Draws the presenter's items; count and contents are fetched from the presenter each time, so
     * the list must be refreshed through updateMatterItemListUi after the presenter changes them.
     */
    public class ItemListAdapter extends RecyclerView.Adapter {

        @Override
        public int getItemCount() {
            return mFulMatterEditionPresenter.getMatterListCount();
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return PicturePieceViewHolder.newInstance(mLayoutInflater, parent);
        }

        @Override
        public void onBindViewHolder(final RecyclerView.ViewHolder viewHolder, int position) {
            FulItem fulItem = mFulMatterEditionPresenter.getFulMatterItem8position(position);
            // A null item leaves the holder exactly as it was last bound.
            if (fulItem == null) {
                return;
            }
            PicturePieceViewHolder picturePieceViewHolder = (PicturePieceViewHolder) viewHolder;
//            删除
            picturePieceViewHolder.mDeleteIv.setOnClickListener(new OnDebouncedClickListener() {
                @Override
                public void onDebouncedClick(View v) {
                    super.showMethodPathInLogCat();

                    // The position is read at click time rather than using the bound position, so
                    // it still points at the right row after earlier rows have been removed.
                    mFulMatterEditionPresenter.deleteItem8Position(viewHolder.getAdapterPosition());
                }
            });

            String contentStr = mFulMatterEditionPresenter.getPicturePieceContent(fulItem);
            picturePieceViewHolder.mContentTv.setText(contentStr);

            // Text is light grey (#999999) when the item's own content is empty and darker
            // (#666666) when it has any.
            int contentColor = Color.parseColor(TextUtils.isEmpty(fulItem.getContentStr()) ? "#999999" : "#666666");
            picturePieceViewHolder.mContentTv.setTextColor(contentColor);

            String localPath = fulItem.getLocalImageUrl();
            final boolean isImgType = fulItem.isPictureItemType();
            // The image view is shown only for picture items and loaded from the local path with
            // caching turned off.
            SysRes.setVisibleOrGone(picturePieceViewHolder.mIv, isImgType);
            if (isImgType) {
                new ImageBuilder().disableAllCache()
                        .display(picturePieceViewHolder.mIv, localPath);
            }
//            编辑
            View.OnClickListener imgBtnOnClickListener = isImgType ? new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    RecyclerView.ViewHolder adapterPosition = viewHolder;
                    mFulMatterEditionPresenter.editPicture8position(adapterPosition.getAdapterPosition());
                }
            } : null;
            picturePieceViewHolder.mIv.setOnClickListener(imgBtnOnClickListener);

            // A tap anywhere on the row goes to editPictureItem8position, while a tap on the image
            // goes to editPicture8position.
            picturePieceViewHolder.itemView.setOnClickListener(new OnDebouncedClickListener() {
                @Override
                public void onDebouncedClick(View v) {
                    super.showMethodPathInLogCat();

                    mFulMatterEditionPresenter.editPictureItem8position(viewHolder.getAdapterPosition());
                }
            });
        }
    }

    /**
     * Holds the image, text and delete views of one ful_item_piece_edit row; they are looked up
     * once when the holder is built.
     */
    public static class PicturePieceViewHolder extends RecyclerView.ViewHolder {
        public ImageView mIv;
        public TextView mContentTv;
        public ImageView mDeleteIv;

        public PicturePieceViewHolder(View itemView) {
            super(itemView);
            mIv = (ImageView) itemView.findViewById(R.id.Iv_ful_item_matter_edit);
            mContentTv = (TextView) itemView.findViewById(R.id.contentTv_ful_item_matter_edit);
            mDeleteIv = (ImageView) itemView.findViewById(R.id.deleteIv_ful_item_matter_edit);

        }

        /**
         * The row is inflated without attaching it to the parent, since the RecyclerView adds it
         * itself.
         */
        public static RecyclerView.ViewHolder newInstance(LayoutInflater inflater, ViewGroup parent) {
            View itemView = inflater.inflate(R.layout.ful_item_piece_edit, parent, false);
            return new PicturePieceViewHolder(itemView);
        }
    }
}
