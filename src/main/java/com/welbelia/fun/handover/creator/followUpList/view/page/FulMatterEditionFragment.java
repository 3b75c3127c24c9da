/*
 * Screen for creating a follow-up record: the user adds picture and text items, picks a position
 * from a spinner, enters a contact field and submits. The fragment is the passive view of a
 * presenter. onViewCreated fetches the presenter by record id and attaches it, then wires views
 * and listeners and asks it to draw the first state. From then on the presenter calls back into
 * the show and update methods, which switch ViewAnimator pages, open dialogs or pickers, or start
 * other pages. The item list adapter reads count and items from the presenter, and the scroll
 * offset is kept in the arguments bundle so it survives view recreation.
 */
package com.welbelia.fun.handover.creator.followUpList.view.page;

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
import android.widget.Button;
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
import com.welbelia.hongkong.wheelock.utils.fun.followUpList.model.bean.FulUserInterface;
import com.welbelia.hongkong.wheelock.utils.fun.followUpList.presenter.FulMatterEditionPresenter;
import com.welbelia.hongkong.wheelock.utils.fun.followUpList.view.base.FulBaseFragment;
import com.welbelia.hongkong.wheelock.utils.fun.followUpList.view.base.FulFragmentBuilder;
import com.welbelia.hongkong.wheelock.utils.fun.followUpList.view.inter.FulMatterEditionView;
import com.welbelia.hongkong.wheelock.utils.fun.workTrayIssue.workIssue.model.bean.WorkIssueBean;
import com.welbelia.hongkong.wheelock.utils.fun.workTrayIssue.workTray.model.bean.WorkTrayBean;
import com.welbelia.mainland.publibs.imagemodule.ImageModule;
import com.welbelia.utils.adapter.SimpleArrayAdapter;
import com.welbelia.utils.adapter.ViewHolder;
import com.welbelia.utils.imageUtils.ImageBuilder;
import com.welbelia.utils.resource.SysRes;
import com.welbelia.utils.view.OnDebouncedClickListener;
import com.newworld.R;

import java.util.ArrayList;

import rx.functions.Action1;

import prinevio.Result;

/**
 * Every user action is forwarded to mFulMatterEditionPresenter, and every screen change comes back
 * through the FulMatterEditionView callbacks. The presenter field is set in onViewCreated, so no
 * listener or callback may run before that.
 */
public class FulMatterEditionFragment extends FulBaseFragment implements FulMatterEditionView {
    /**
     * Returned by Builder.getPageTag, so the container can identify this page.
     */
    public static final  String PAGE_TAG = FulMatterEditionFragment.class
            .getSimpleName();
    public static final String              KEY_RECORD_ID                      = "keyRecordId";
    /**
     * Stored in the arguments bundle, not in savedInstanceState. onDestroyView writes the
     * NestedScrollView offset under this key, and updateMatterItemListUi reads it back after the
     * list is rebound.
     */
    public static final String              KEY_SCROLL_VIEW_Y                  = "key_scrollView_y";
    /**
     * Read in showSubmitMatterSuccUi to choose between closing this page and opening the record
     * detail page.
     */
    public static final String              ARG_IsFromDefectDetailPage         = "ARG_IsFromDefectDetailPage";
    private LinearLayout                   mAddMatterBtn;
    private RecyclerView                    mRecyclerView;
    /**
     * Page switcher for the main area. Child 0 is the add-record-type page, child 1 is the matter
     * edition page and child 2 is the text edition page.
     */
    private ViewAnimator                    mViewAnimator;
    private LinearLayout                    mAddPictureMatterBtn;
    private EditText                        mTextContentEt;
    /**
     * Child 0 shows the item list and child 1 shows the loading state.
     */
    private ViewAnimator                    mMatterListViewAnimator;
    private Spinner                        mPositionSp;
    private FulMatterEditionPresenter      mFulMatterEditionPresenter;
    private LayoutInflater                 mLayoutInflater;
    private EditText                        mTelEt;
    private Button                          mSubmitBtn;
    /**
     * Created lazily on the first showAddMatterOperationUi call and reused when it is not on
     * screen.
     */
    private BottomSelectorPopDialog         mBottomSelectorPopDialog;
    private NestedScrollView                mNestedScrollView;
    /**
     * Kept so updateMatterItemListUi can refresh the existing adapter instead of building a new
     * one.
     */
    private ItemListAdapter                 mItemListAdapter;

    /**
     * Pops this page from the container's back stack. It is used on success, on empty or failed
     * detail loads, and after the detail page opens.
     */
    private void closePage() {
        getContainerView().pageBack();
    }

    /**
     * Runs from uiAction on the view returned by onCreateView. It also caches a LayoutInflater
     * from the activity, which both adapters use to inflate rows.
     */
    private void findViews(View fragmentRootView) {
        mNestedScrollView = fragmentRootView.findViewById(R.id.NestedScrollView_ful_fragment_add_record);
        mAddMatterBtn = fragmentRootView.findViewById(R.id.add_matter_btn_ful_fragment_add_record);
        mSubmitBtn = fragmentRootView.findViewById(R.id.submitBtn_ful_fragment_add_record);
        mPositionSp = fragmentRootView.findViewById(R.id.positionSp_ful_fragment_add_record);
        mTelEt = fragmentRootView.findViewById(R.id.telEt_ful_fragment_add_record);
        mRecyclerView = fragmentRootView.findViewById(R.id.rv_ful_fragment_add_record);
        mViewAnimator = fragmentRootView.findViewById(R.id.ViewAnimator_ful_fragment_add_record);
        mMatterListViewAnimator = fragmentRootView.findViewById(R.id.matterListViewAnimator_ful_fragment_add_matter);
        mAddPictureMatterBtn = fragmentRootView.findViewById(R.id.add_picture_matter_btn_ful_fragment_add_record);
        mTextContentEt = fragmentRootView.findViewById(R.id.textContentEt_ful_fragment_add_record);
        mLayoutInflater = LayoutInflater.from(getActivity());
    }

    private void initArgs() {

    }

    private void initUI() {
        initViews();
        setOnInteractListener();
    }

    private void initViews() {
        getToolBarManager().setTitle(R.string.ful_pageTitle_New_Item);
        // Nested scrolling is turned off so the list does not scroll on its own inside
        // mNestedScrollView and the outer view scrolls the whole page. This is also why the scroll
        // offset is saved from mNestedScrollView.
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        mRecyclerView.setNestedScrollingEnabled(false);
    }

    private void reqDatas() {

    }

    /**
     * Wires every control to the presenter and sets up the toolbar. It must run after the
     * presenter is attached, because each listener dereferences mFulMatterEditionPresenter when it
     * fires.
     */
    private void setOnInteractListener() {
        // mAddMatterBtn and mAddPictureMatterBtn both call addMatter. The presenter then decides
        // what to show, normally through showAddMatterOperationUi.
        mAddMatterBtn.setOnClickListener(new OnDebouncedClickListener() {
            @Override
            public void onDebouncedClick(View v) {
                super.showMethodPathInLogCat();
                mFulMatterEditionPresenter.addMatter();
            }
        });

        // Shared by mSubmitBtn and the toolbar submit text, so both paths submit the same trimmed
        // mTelEt text.
        final OnDebouncedClickListener submitListener = new OnDebouncedClickListener() {
            @Override
            public void onDebouncedClick(View v) {
                super.showMethodPathInLogCat();
                final String content = mTelEt.getText().toString().trim();
                mFulMatterEditionPresenter.submitMatter(content);
            }
        };

        mSubmitBtn.setOnClickListener(submitListener);

        // The floor plan button is set up only once the user object arrives. An error in the
        // stream is printed and the button keeps its previous toolbar state.
        getFulUser()
                .subscribe(new Action1<FulUserInterface>() {
                    @Override
                    public void call(final FulUserInterface fulUserInterface) {
                        final String floorPlan = fulUserInterface.getFloorPlan();
                        // A floor plan counts only when SysRes.isNotNAstring accepts it and it is
                        // not empty. Only then is the toolbar floor-plan entry shown.
                        final boolean hasFloorPlan = SysRes
                                .isNotNAstring(floorPlan) && !TextUtils
                                .isEmpty(floorPlan);
                        getToolBarManager()
                                .showSubmitTv(false)
                                .showFloorPlan(hasFloorPlan)
                                .clickFloorPlan(new OnDebouncedClickListener() {
                                    @Override
                                    public void onDebouncedClick(View v) {
                                        super.showMethodPathInLogCat();
                                        // The preview page takes a list and a start index, so the
                                        // single floor-plan path is wrapped in a one-element list
                                        // and opened at index 0 at full resolution.
                                        ArrayList<String> list = new ArrayList<>();
                                        list.add(floorPlan);
                                        ImageModule.getInstance().setShowOriginalImage(true).showMultiImagePreviewPage(getActivity(), list, 0);
                                    }
                                });
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        throwable.printStackTrace();
                    }
                });
        getToolBarManager()
                .showSubmitTv(false)
                .clickSubmitTv(submitListener)
                .showGuidancePage(true)
                .clickGuidancePage(new OnDebouncedClickListener() {
                    @Override
                    public void onDebouncedClick(View v) {
                        super.showMethodPathInLogCat();
                        getContainerView().showFulGuidancePage(getActivity());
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

            // Runs after each edit to mTelEt. The presenter validates the trimmed text, and the
            // toolbar submit enable state follows the result.
            @Override
            public void afterTextChanged(Editable s) {
                final String content = mTelEt.getText().toString().trim();
                final boolean dataValid = mFulMatterEditionPresenter.isDataValid(content);
                getToolBarManager()
                        .setSubmitEnable(dataValid);
            }
        });
        mTextContentEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            // Every change to the text content field is pushed to the presenter. The presenter
            // holds the draft text, and this fragment keeps no copy.
            @Override
            public void afterTextChanged(Editable et) {
                mFulMatterEditionPresenter.saveTextContent(et.toString());
            }
        });
    }

    public void dataAction() {
        initArgs();
        reqDatas();
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        dataAction();
    }

    /**
     * The presenter is told about the back press first. The return value still comes from the base
     * class, so the presenter call cannot consume the event here.
     */
    @Override
    public boolean onBackPressed() {
        mFulMatterEditionPresenter.onBackPressed();
        return super.onBackPressed();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.ful_creator_fragment_add_matter, container, false);
    }

    /**
     * Detaches the presenter when the fragment is destroyed, not when its view is destroyed. It
     * passes false to detachView.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        mFulMatterEditionPresenter.detachView(false);
    }

    /**
     * Saves the outer scroll offset into the arguments bundle. These arguments outlive the view,
     * so updateMatterItemListUi can restore the offset when the view is rebuilt. The arguments
     * come from Builder.create.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        Bundle fragmentSavedStateBundle = getArguments();
        fragmentSavedStateBundle.putInt(KEY_SCROLL_VIEW_Y, mNestedScrollView.getScrollY());
    }

    /**
     * Hides the soft keyboard for both input fields so it does not stay open over the next page.
     */
    @Override
    public void onPause() {
        super.onPause();
        SysRes.showSoftInputOrNot(mTelEt, false);
        SysRes.showSoftInputOrNot(mTextContentEt, false);
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * The presenter must be obtained and attached before uiAction, because uiAction installs
     * listeners that call it and ends with updateAddMatterUI. The record id comes from the
     * arguments written by Builder.create.
     */
    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        Bundle args = getArguments();
        final String recordId = args.getString(KEY_RECORD_ID);
        mFulMatterEditionPresenter = FulMatterEditionPresenter.getClientInstance(recordId);
        mFulMatterEditionPresenter.attachView(this);
        uiAction();
    }

    /**
     * When a dialog exists and is hidden, it is shown again as built, with the labels and listener
     * from its first creation. The arguments of this call are then not used. Otherwise, when no
     * dialog exists or one is already showing, a new one is built with two buttons, picture then
     * text, in the accent color.
     */
    @Override
    public void showAddMatterOperationUi(String addPictureDialogItemStr,
                                         String addTextDialogItemStr,
                                         String addCancelItemStr,
                                         final FulMatterEditionPresenter.AddMatterOperationListener listener) {
        if (mBottomSelectorPopDialog != null && !mBottomSelectorPopDialog.isShowing()) {
            mBottomSelectorPopDialog.show();
        } else {
            final String[] btnTextArray = new String[]{
                    addPictureDialogItemStr,
                    addTextDialogItemStr,
            };
            mBottomSelectorPopDialog = new BottomSelectorPopDialog(getActivity(), btnTextArray, getResources().getColor(R.color.colorAccent));
            mBottomSelectorPopDialog
                    .setListener(new BottomSelectorPopDialog.Listener() {
                        @Override
                        public void onBtnItemClick(int position) {
                            // The button index follows btnTextArray. For example, 0 is the picture
                            // entry and maps to selectAddPicture, and any other index maps to
                            // selectAddText.
                            if (position == 0) {
                                listener.selectAddPicture();
                            } else {
                                listener.selectAddText();
                            }
                        }

                        @Override
                        public void onCancelBtnClick() {
                            listener.selectCancel();
                        }
                    })
                    .show();
        }

    }

    @Override
    public void showAddRecordTypeUI() {
        mViewAnimator.setDisplayedChild(0);
    }

    @Override
    public void showEmptyMatterDetailUI() {
        closePage();
    }

    @Override
    public void showFailMatterDetailUi() {
        closePage();
    }

    @Override
    public void showItemEditionUi(final FulMatter curMatterModel, int position) {
        new FulItemEditionFragment.Builder(getActivity(), curMatterModel.getMatterId(), position)
                .display();
    }

    @Override
    public void showLoadingMatterDetailUi() {

    }

    @Override
    public void showLoadingMatterItemListUi() {
        mMatterListViewAnimator.setDisplayedChild(1);
    }

    @Override
    public void showMatterEditionUi(boolean isEditCheckListItemPage) {
        // Switches to the matter edition page. The add-picture button is shown only when the
        // presenter reports a checklist item edit and is otherwise removed from layout.
        mViewAnimator.setDisplayedChild(1);
        SysRes.setVisibleOrGone(mAddPictureMatterBtn, isEditCheckListItemPage);
    }

    /**
     * Starts the multi-image picker, capped at selectableCount images.
     */
    @Override
    public void showPickMultiPictureUi(int selectableCount, final FulMatterEditionPresenter.AddPictureListener listener) {
        ImageModule.getInstance()
                .createMultiImagesPickerBuilder(getActivity(), new ImageModule.MultiPagerPicker() {
                    @Override
                    public void onImagePickSucc(final ArrayList<String> imgPathList) {
                        // The picked paths are handed to the presenter 500 ms later through a
                        // Handler bound to the looper of the thread running onImagePickSucc. They
                        // are not passed back inside the picker callback itself.
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                listener.onImgPathReturn(imgPathList);
                            }
                        }, 500);
                    }
                })
                .setSelectCount(selectableCount)
                .startPick();
    }

    @Override
    public void showPictureEditUi(String imgPath, int position) {
        new FulEditionFragment.Builder(getActivity(), imgPath, position)
                .display();
    }

    @Override
    public void showPositionUI(ArrayList<FulPlace> fulPlaceArrayList, Integer selectedPosition) {
        // Uses one layout for the closed spinner row and another for dropdown rows. Both show the
        // place name.
        SimpleArrayAdapter<FulPlace> adapter = new SimpleArrayAdapter<FulPlace>(getActivity(), R.layout.ful_creator_item_position1, R.layout.ful_creator_item_position) {
            @Override
            public void convert(ViewHolder holder, FulPlace fulPlace, int position) {
                holder.setText(R.id.tv_ful_item_position1, fulPlace.getMatterPlaceName());
            }

            @Override
            public void convert4DropDown(ViewHolder holder, FulPlace fulPlace, int position) {
                holder.setText(R.id.tv_ful_item_position, fulPlace.getMatterPlaceName());
            }
        };
        adapter.addAll(fulPlaceArrayList);
        mPositionSp.setAdapter(adapter);
        // A null selectedPosition leaves the spinner at its default. Otherwise it is the index
        // into fulPlaceArrayList.
        if (selectedPosition != null) {
            mPositionSp.setSelection(selectedPosition);
        }
        mPositionSp.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // The presenter receives the list index, not the FulPlace. It maps the index back
                // to its own place list, which is the same list passed in here.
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

    /**
     * Marks the host activity RESULT_OK before navigating. When opened from the defect detail
     * page, this page simply closes. Otherwise the record detail page opens for myRecordId, and
     * this fragment closes itself once that page reports back through targetUI().
     */
    @Override
    public void showSubmitMatterSuccUi(String myRecordId) {
        final Bundle args = getArguments();
        final boolean isFromDefectDetailPage = args.getBoolean(ARG_IsFromDefectDetailPage);

        getActivity().setResult(Activity.RESULT_OK);
        if (isFromDefectDetailPage) {
            closePage();
        } else {
            getContainerView().showFulDetailPage(getActivity(), this, myRecordId, "-1")
                    .subscribe(new Action1<Result<FulMatterEditionFragment>>() {
                        @Override
                        public void call(Result<FulMatterEditionFragment> fulRecordEditionFragmentResult) {
                            fulRecordEditionFragmentResult.targetUI().closePage();
                        }
                    }, new Action1<Throwable>() {
                        @Override
                        public void call(Throwable throwable) {
                            throwable.printStackTrace();
                        }
                    });
        }

    }

    @Override
    public void showTextItemEditionUi(final FulMatter matterInfo, int position) {
        mViewAnimator.setDisplayedChild(2);
    }

    @Override
    public void showUiAction4TelEmpty() {
        SysRes.showSoftInputOrNot(mTelEt, true);
    }

    /**
     * Called once from onViewCreated after the presenter is attached. The final updateAddMatterUI
     * call lets the presenter choose the first page to display.
     */
    public void uiAction() {
        final View fragmentRootView = getView();
        findViews(fragmentRootView);
        initUI();
        mFulMatterEditionPresenter.updateAddMatterUI();

    }

    /**
     * Fills mTelEt from positionDetailStr. A new watcher is registered on every call, after
     * setText. The text set here therefore reaches only watchers added earlier, such as the
     * validity watcher from setOnInteractListener. Later typing reaches setMatterTel.
     */
    @Override
    public void updateMatterInfoUi(String telStr, String positionNameStr, String positionDetailStr) {
        mTelEt.setText(positionDetailStr);
        mTelEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                mFulMatterEditionPresenter.setMatterTel(s.toString());
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    /**
     * Hides the loading child and shows the list. The first call creates and sets the adapter, and
     * later calls refresh it through notifyDataSetChanged.
     */
    @Override
    public void updateMatterItemListUi(FulMatter matterInfo) {
        mMatterListViewAnimator.setDisplayedChild(0);
        final RecyclerView.Adapter adapter = mRecyclerView.getAdapter();
        if (adapter != null && mItemListAdapter != null) {
            mItemListAdapter.notifyDataSetChanged();
        } else {
            mItemListAdapter = new ItemListAdapter();
            mRecyclerView.setAdapter(mItemListAdapter);
        }
        // Posted so the restore runs after this call returns, once the adapter change is queued.
        // For example, if onDestroyView saved 420, the page scrolls to y = 420. When nothing was
        // saved, getInt yields 0 and the page goes to the top.
        mRecyclerView.post(new Runnable() {
            @Override
            public void run() {
                Bundle fragmentSavedStateBundle = getArguments();
                final int scrollY = fragmentSavedStateBundle.getInt(KEY_SCROLL_VIEW_Y);
                mNestedScrollView.scrollTo(0, scrollY);
            }
        });
    }

    /**
     * Carries the record id and origin flag that create() packs into the fragment arguments. It is
     * Parcelable so the container can store or pass it. The Parcel constructor and writeToParcel
     * must keep the same field order, string first and flag second.
     */
    public static class Builder extends FulFragmentBuilder<FulMatterEditionFragment> implements Parcelable {
        private final String                     mRecordId;
        private       boolean                    mIsFromDefectDetailPage;

        /**
         * The record id is what onViewCreated later uses to look up the presenter instance.
         */
        public Builder(Context context, String recordId, boolean isFromDefectDetailPage) {
            super(context);
            mRecordId = recordId;
            mIsFromDefectDetailPage = isFromDefectDetailPage;
        }

        @Override
        public FulMatterEditionFragment create() {
            final FulMatterEditionFragment fragment = new FulMatterEditionFragment();
            final Bundle args = new Bundle();
            args.putString(KEY_RECORD_ID, mRecordId);
            args.putBoolean(ARG_IsFromDefectDetailPage, mIsFromDefectDetailPage);
            fragment.setArguments(args);
            return fragment;
        }

        public Builder(Parcel in) {
            mRecordId = in.readString();
            // The boolean travels as one byte. Any non-zero byte reads back as true, and
            // writeToParcel writes 1 or 0.
            mIsFromDefectDetailPage = in.readByte() != 0;
        }

        @Override
        public String getPageTag() {
            return PAGE_TAG;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(mRecordId);
            dest.writeByte((byte) (mIsFromDefectDetailPage ? 1 : 0));
        }

        @Override
        public int describeContents() {
            return 0;
        }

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
    }

    /**
     * Holds the views of one item row, which are the image, delete icon, content text, work tray
     * text and an image separator. The separator is private, so getSeparator exposes it to the
     * adapter.
     */
    public static class PicturePieceViewHolder extends RecyclerView.ViewHolder {
        public ImageView mIv, mDeleteIv;
        public TextView mContentTv, mWorkTrayTv;
        private final View     mSeparator;

        public PicturePieceViewHolder(View itemView) {
            super(itemView);
            mIv = itemView.findViewById(R.id.Iv_ful_item_matter_edit);
            mContentTv = itemView.findViewById(R.id.contentTv_ful_item_matter_edit);
            mWorkTrayTv = itemView.findViewById(R.id.workTrayTv_ful_item_matter_edit);
            mSeparator = itemView.findViewById(R.id.IvSeparator_ful_item_matter_edit);
            mDeleteIv = itemView.findViewById(R.id.deleteIv_ful_item_matter_edit);
        }

        public static View getSeparator(PicturePieceViewHolder holder) {
            return holder.mSeparator;
        }

        /**
         * Inflates the item row without attaching it, because RecyclerView adds the row to the
         * parent itself.
         */
        public static RecyclerView.ViewHolder newInstance(LayoutInflater layoutInflater, ViewGroup parent) {
            final View view = layoutInflater.inflate(R.layout.ful_creator_item_piece_edit, parent, false);
            return new PicturePieceViewHolder(view);
        }
    }

    /**
     * matter item edition
     */
    public class ItemListAdapter extends RecyclerView.Adapter {

        @Override
        public int getItemCount() {
            return mFulMatterEditionPresenter.getMatterListCount();
        }

        /**
         * A null item returns early and leaves the holder with whatever it was last bound to.
         */
        @Override
        public void onBindViewHolder(final RecyclerView.ViewHolder holder, int position) {
            final FulItem curFulMatterItem = mFulMatterEditionPresenter.getFulMatterItem8position(position);
            if (curFulMatterItem == null) {
                return;
            }
            final PicturePieceViewHolder pieceHolder = ((PicturePieceViewHolder) holder);

            pieceHolder.mDeleteIv.setOnClickListener(new OnDebouncedClickListener() {
                @Override
                public void onDebouncedClick(View v) {
                    super.showMethodPathInLogCat();
                    // The position is read at click time with getAdapterPosition, not captured at
                    // bind time. A delete therefore hits the row's current index after earlier
                    // inserts or removals.
                    mFulMatterEditionPresenter.deleteItem8Position(holder.getAdapterPosition());
                }
            });

            final ArrayList<WorkIssueBean> multiWorkIssueArrList = curFulMatterItem.getSelectedMultiWorkIssueBeen();
            if (multiWorkIssueArrList != null) {
                // Shows the selected work issues as one combined name string when a list is
                // present.
                final String workIssueName = WorkIssueBean.getWorkIssueNameListString(getContext(), multiWorkIssueArrList);
                pieceHolder.mContentTv.setText(workIssueName);
            }
            final WorkTrayBean selectedWorkTrayBean = curFulMatterItem.getSelectedWorkTrayBean();
            if (selectedWorkTrayBean != null) {
                pieceHolder.mWorkTrayTv.setText(selectedWorkTrayBean.getName());
            }

            final String textContentStr = curFulMatterItem.getContentStr();
            // Despite its name, this holds an ARGB color int from Color.parseColor. The content
            // text is lighter grey (#999999) when the item has no text content and darker grey
            // (#666666) otherwise.
            final int textColorResId = Color.parseColor(TextUtils.isEmpty(textContentStr) ? "#999999" : "#666666");

            pieceHolder.mContentTv.setTextColor(textColorResId);

            //图片相关操作
            final String imgUrl = curFulMatterItem.getLocalImageUrl();
            final boolean isPictureType = curFulMatterItem.isPictureItemType();
            // The image and its separator are shown only for picture items and removed from layout
            // for text items.
            SysRes.setVisibleOrGone(pieceHolder.mIv, isPictureType);
            SysRes.setVisibleOrGone(PicturePieceViewHolder.getSeparator(pieceHolder), isPictureType);
            if (isPictureType) {
                final ImageBuilder imgLoader = new ImageBuilder();
                // Caches are disabled for this load, so the image is read again from the local
                // path on each bind.
                imgLoader.disableAllCache().display(pieceHolder.mIv, imgUrl);
            }
            // The listener stays null for text items, so a recycled holder that last showed a
            // picture loses its image click handler.
            View.OnClickListener action4OnPicture = null;
            if (isPictureType) {
                action4OnPicture = new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        mFulMatterEditionPresenter.editPicture8position(holder.getAdapterPosition());
                    }
                };
            }

            pieceHolder.mIv.setOnClickListener(action4OnPicture);

            // A tap anywhere on the row goes to editPictureItem8position, while a tap on the image
            // itself goes to editPicture8position.
            pieceHolder.itemView.setOnClickListener(new OnDebouncedClickListener() {
                @Override
                public void onDebouncedClick(View v) {
                    super.showMethodPathInLogCat();
                    mFulMatterEditionPresenter.editPictureItem8position(holder.getAdapterPosition());
                }
            });
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            final RecyclerView.ViewHolder viewHolder = PicturePieceViewHolder.newInstance(mLayoutInflater, parent);
            return viewHolder;
        }

    }

    /**
     * Plain BaseAdapter over position name strings, which uses the cached mLayoutInflater. Every
     * item id is 0.
     */
    public class PositionAdapter extends BaseAdapter {
        private final ArrayList<String> mPositionStrList;

        @Override
        public String getItem(int position) {
            return mPositionStrList.get(position);
        }

        public PositionAdapter(ArrayList<String> positionStrList) {
            mPositionStrList = positionStrList;
        }

        @Override
        public int getCount() {
            return mPositionStrList.size();
        }

        @Override
        public long getItemId(int position) {
            return 0;
        }

        /**
         * Inflates a new row on every call and does not reuse convertView. It sets the row's text
         * to the string at that position.
         */
        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            final View view = mLayoutInflater.inflate(R.layout.ful_creator_item_position, parent, false);
            if (view != null) {
                final TextView tv = (TextView) view.findViewById(R.id.tv_ful_item_position);
                tv.setText(getItem(position));

            }
            return view;
        }
    }
}
