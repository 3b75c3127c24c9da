/*
 * Shows the details of one malfunction order and offers the actions a clerk can take on it: view
 * the original post, start work, add feedback and print. The detail presenter from createPresenter
 * fetches the order and calls back the show*Ui methods, which fill the layout and toggle sections.
 * MalfunctionOperationPresenter sends the confirmed start-work request, and PrintPresenter handles
 * printing. Builder.create stores position type, malfunction id and processing status in the
 * arguments bundle, and both presenter factories read them back. onViewCreated attaches the
 * operation presenter first, then uiAction finds views, wires listeners, requests the detail and
 * attaches the print presenter.
 */
package com.welbelia.hongkong.wheelock.utils.fun.malfunction.view.page.clerkPart;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;
import android.widget.ViewAnimator;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;

import com.welbelia.hongkong.wheelock.utils.fun.malfunction.model.bean.MalfunctionBean;
import com.welbelia.hongkong.wheelock.utils.fun.malfunction.presenter.MalfunctionDetailPresenter;
import com.welbelia.hongkong.wheelock.utils.fun.malfunction.presenter.MalfunctionOperationPresenter;
import com.welbelia.hongkong.wheelock.utils.fun.malfunction.presenter.PrintPresenter;
import com.welbelia.hongkong.wheelock.utils.fun.malfunction.view.MalfunctionDetailView;
import com.welbelia.hongkong.wheelock.utils.fun.malfunction.view.base.MalfunctionBaseMvpFragment;
import com.welbelia.hongkong.wheelock.utils.fun.malfunction.view.inter.MalfunctionOperationView;
import com.welbelia.hongkong.wheelock.utils.fun.malfunction.view.inter.PrintView;
import com.welbelia.utils.fragment.FragmentBuilder;
import com.welbelia.utils.resource.SysRes;
import com.welbelia.utils.view.OnDebouncedClickListener;
import com.google.gson.Gson;
import com.jakewharton.rxbinding.view.RxView;
import com.newworld.R;

import java.util.concurrent.TimeUnit;

import rx.functions.Action1;

public class MalfunctionDetailFragment extends MalfunctionBaseMvpFragment<MalfunctionDetailView, MalfunctionDetailPresenter> implements MalfunctionDetailView , MalfunctionOperationView,PrintView{

    public static final String PAGE_TAG = "MalfunctionDetailFragment";
    /**
     * Keys of the arguments bundle; Builder.create writes them, and createPresenter and
     * createPrintPresenter read them.
     */
    public static final String ARG_POSITION_TYPE = "arg_PositionType";
    public static final String ARG_MALFUNCTION_ID = "ARG_MalfunctionId";
    public static final String ARG_PROCESSING_STATUS = "ARG_ProcessingStatus";//处理状态

    /**
     * Child 0 holds the detail content and child 1 the loading state, switched by
     * showMalfunctionDetailUi and showLoadingMalfunctionDetailUi.
     */
    private ViewAnimator mViewAnimator;
    private TextView mBackTitle;
    /**
     * Recreated in onViewCreated and detached in onDestroy; it sends the start-work request after
     * the user confirms the dialog in showStartWorkUi.
     */
    private MalfunctionOperationPresenter mMalfunctionOperationPresenter;
    /**
     * Built in uiAction for each new view and detached in onDestroyView, so it is attached only
     * while a view exists.
     */
    private PrintPresenter mPrintPresenter;

    /**
     * Needs the inflated root, so it runs from uiAction after onCreateView has returned the
     * layout.
     */
    private void findViews(View rootView) {
        mViewAnimator = rootView.findViewById(R.id.ViewAnimator_oe_fragment_malfunction_detail);
        mBackTitle = rootView.findViewById(R.id.back_title);
    }

    private void initArgs() {
    }

    private void initUI() {
        initViews();
        setOnInteractListener();
    }

    private void initViews() {
    }

    private void setOnInteractListener() {
        // The back title closes the hosting activity without setting a result, unlike
        // closePageAndRefreshList.
        mBackTitle.setOnClickListener(new OnDebouncedClickListener() {
            @Override
            public void onDebouncedClick(View v) {
                super.showMethodPathInLogCat();
                getActivity().finish();
            }
        });
    }

    private void reqDatas() {
    }

    @Override
    public void closePageAndRefreshList() {
        // The result is set before finish so that it reaches a caller that started the activity
        // with startActivityForResult.
        getActivity().setResult(Activity.RESULT_OK);
        getActivity().finish();

    }

    @Override
    public void showLoadingMalfunctionDetailUi() {
        mViewAnimator.setDisplayedChild(1);
    }

    @Override
    public void showEmptyMalfunctionDetailUi() {

    }

    @Override
    public void showMalfunctionDetailUi() {
        mViewAnimator.setDisplayedChild(0);
    }

    @Override
    public void showTitleUi(String repairsType) {
        // Presenter callbacks can arrive after the view is destroyed; getView() is then null and
        // the update is dropped instead of touching released views.
        if(getView() == null){
            return;
        }
        mBackTitle.setText(repairsType);
    }

    @Override
    public void showOrderInfoUi(String orderNo,  String title, String placeType, String leaveNumber) {
        View root = getView();
        if(root == null){
            return;
        }

        // Views are looked up on each call rather than kept in fields, so these callbacks always
        // work on the current view.
        TextView malfunction_no_txt = root.findViewById(R.id.malfunction_no);
        TextView order_position = root.findViewById(R.id.order_classify);

        malfunction_no_txt.setText(orderNo);
        order_position.setText(placeType);
    }

    @Override
    public void showContactInfoUi(boolean bShowBookLy, String title, String name, String roomNo, String cell, String bookTime, String remark, String appoint) {
        View root = getView();
        if(root == null){
            return;
        }
        LinearLayout book_time_ly = root.findViewById(R.id.book_time_ly);
        // bShowBookLy controls only the booking-time row's visibility; all text fields below are
        // filled either way.
        SysRes.setVisibleOrGone(book_time_ly,bShowBookLy);
        TextView room_no = root.findViewById(R.id.room_no);
        TextView book_time = root.findViewById(R.id.book_time);
        TextView phone_contact = root.findViewById(R.id.phone_contact);
        TextView post_owner = root.findViewById(R.id.post_owner);
        TextView pet_owner_comment = root.findViewById(R.id.post_owner_comment);
        post_owner.setText(name);
        room_no.setText(roomNo);
        phone_contact.setText(cell);
        book_time.setText(bookTime);
        pet_owner_comment.setText(remark);
    }

    @Override
    public void showScoreInfoUi(boolean bShow, boolean bSatisfy, int score) {
        View root = getView();
        if(root == null){
            return;
        }

        LinearLayout rateArea = root.findViewById(R.id.rateArea);
        RatingBar ratingBar = root.findViewById(R.id.ratingBar);
        SysRes.setVisibleOrGone(rateArea,bShow);
        // The int score becomes the bar's rating, e.g. 4 becomes 4.0. Disabling the bar makes it
        // display-only, so the user cannot change the score.
        ratingBar.setRating(score);
        ratingBar.setEnabled(false);
    }

    @Override
    public void showImageListUi(String[] imageUrls) {
    }

    @Override
    public void showFeeInfoUi(boolean bShow, String totalFee,String materialTitle, String materialFee) {
        View root = getView();
        if(root == null){
            return;
        }
        View priceLine = root.findViewById(R.id.separate_line);
        LinearLayout priceArea = root.findViewById(R.id.price_area);
        TextView repairMaterialPrice = root.findViewById(R.id.repair_material_price);
        TextView repairPeoplePrice = root.findViewById(R.id.repair_people_price);
        // The separator line and the price block are toggled by the same flag, so they appear or
        // disappear together.
        SysRes.setVisibleOrGone(priceLine,bShow);
        SysRes.setVisibleOrGone(priceArea,bShow);
        // materialFee goes to the material-price view and totalFee to the labour-price view.
        repairMaterialPrice.setText(materialFee);
        repairPeoplePrice.setText(totalFee);
    }

    @Override
    public void showServiceDirectorInfoUi(boolean bShow, String serviceDirector, String serviceDirector_Remark, String manager, String manager_Remark) {
        View root = getView();
        if(root == null){
            return;
        }
        LinearLayout servicerCommentArea = root.findViewById(R.id.servicer_comment_area);
        TextView servicer = root.findViewById(R.id.servicer_name);
        TextView manager_name = root.findViewById(R.id.manager_name);
        TextView servicerComment = root.findViewById(R.id.servicer_comment);
        TextView managerComment = root.findViewById(R.id.manager_comment);
        // Only the comment area is toggled; names and remarks are written whether or not it is
        // visible.
        SysRes.setVisibleOrGone(servicerCommentArea,bShow);
        servicer.setText(serviceDirector);
        servicerComment.setText(serviceDirector_Remark);
        manager_name.setText(manager);
        managerComment.setText(manager_Remark);
    }

    @Override
    public void showOperationBtnUi(boolean bShowFeedBack, boolean bShowStartWork,boolean bShowPrint) {

        View root = getView();
        if(root == null){
            return;
        }
        // The view-original button is wired on every call, whatever the flags. At click time it
        // reads the id from presenter.getMalfunctionBean(), so the detail must already be loaded.
        Button btnCheck = root.findViewById(R.id.check_original);
        btnCheck.setOnClickListener(new OnDebouncedClickListener() {
            @Override
            public void onDebouncedClick(View v) {
                super.showMethodPathInLogCat();
                Intent intent = new Intent(getActivity(),
                        OriginalPostActivity.class);
                intent.putExtra("malFunctionId",presenter.getMalfunctionBean().getMalfunctionId());
                startActivity(intent);
            }
        });

        Button startWorking = root.findViewById(R.id.start_working);
        SysRes.setVisibleOrGone(startWorking,bShowStartWork);
        // A listener is set only when its button is shown; a hidden button keeps any listener it
        // had before.
        if(bShowStartWork){
            startWorking.setOnClickListener(new OnDebouncedClickListener() {
                @Override
                public void onDebouncedClick(View v) {
                    super.showMethodPathInLogCat();
                    presenter.startWork();
                }
            });
        }

        Button feedBack = root.findViewById(R.id.working_log);
        SysRes.setVisibleOrGone(feedBack,bShowFeedBack);
        if(bShowFeedBack){
            feedBack.setOnClickListener(new OnDebouncedClickListener() {
                @Override
                public void onDebouncedClick(View v) {
                    super.showMethodPathInLogCat();
                    presenter.addFeedBack();
                }
            });
        }
        final Button print = root.findViewById(R.id.print_post_content);
        SysRes.setVisibleOrGone(print,bShowPrint);
        if (bShowPrint) {
            //防止点击两次
            RxView.clicks(print).throttleFirst(400,TimeUnit.MILLISECONDS).subscribe(new Action1<Void>() {
                @Override
                public void call(Void aVoid) {
                    mPrintPresenter.print();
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
    public void showFeedBackUi(MalfunctionBean bean,int position) {
        // The working list is serialized to a JSON string so it can be passed to WorkingActivity
        // as plain text. The position is shifted down by one, so position 1 is passed as 0.
        Gson gson = new Gson();
        String workinglistStr = gson.toJson(bean.getWorkingList());

        WorkingActivity.start(getContext(), bean.getMalfunctionId(), workinglistStr, position - 1);
    }

    @Override
    public void showStartWorkUi(final MalfunctionBean bean,int position) {
        // Starting work needs confirmation. Only the positive button sends clerkUserDo with the
        // bean's id; the negative button has no listener, so it just closes the dialog.
        new AlertDialog.Builder(getActivity())
                .setTitle(R.string.malfunction_worker_start)
                .setMessage(R.string.malfunction_commit_start_time)
                .setPositiveButton(R.string.util_text_confirm, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        String id = bean.getMalfunctionId();
                        mMalfunctionOperationPresenter.clerkUserDo(id);
                    }
                })
                .setNegativeButton(R.string.util_text_cancel, null)
                .show();
    }

    public PrintPresenter createPrintPresenter() {
        // Reads the same bundle as createPresenter but gives PrintPresenter only the position type
        // and the malfunction id. Arguments must be set as Builder.create does, otherwise
        // getArguments() is null.
        int positionType = getArguments().getInt(ARG_POSITION_TYPE);
        int processingStatus = getArguments().getInt(ARG_PROCESSING_STATUS);
        String malfunctionId = getArguments().getString(ARG_MALFUNCTION_ID);
        PrintPresenter mPresenter = new PrintPresenter(positionType, malfunctionId);
        return mPresenter;
    }

    @Override
    public void startPrintV2(String data) {

    }

    public void uiAction() {


        // Views must be found before initUI wires listeners. The detail request goes out only
        // after that, so its callbacks have views to fill.
        findViews(getView());
        initUI();

        presenter.doGetMalfunctionDetail();

        mPrintPresenter = createPrintPresenter();
        mPrintPresenter.attachView(this);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Created on each view creation; a previous one is detached here and the last in onDestroy.
        if (mMalfunctionOperationPresenter != null) {
            mMalfunctionOperationPresenter.detachView(false);
        }
        mMalfunctionOperationPresenter = new MalfunctionOperationPresenter();
        mMalfunctionOperationPresenter.attachView(this);


        uiAction();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        return inflater.inflate(R.layout.malfunction_fragment_malfunction_detail,container,false);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The print presenter is made per view in uiAction, so it is detached with the view, while
        // the operation presenter waits for onDestroy.
        mPrintPresenter.detachView(false);
    }

    @NonNull
    @Override
    public MalfunctionDetailPresenter createPresenter() {
        // The detail presenter takes processing status first, then position type and id. Missing
        // keys read as 0 for the ints and null for the id.
        int positionType = getArguments().getInt(ARG_POSITION_TYPE);
        int processingStatus = getArguments().getInt(ARG_PROCESSING_STATUS);
        String malfunctionId = getArguments().getString(ARG_MALFUNCTION_ID);
        MalfunctionDetailPresenter mPresenter = new MalfunctionDetailPresenter(processingStatus, positionType, malfunctionId);
        return mPresenter;
    }

    @Override
    public void onAttach(Activity context) {
        // Uses the Activity overload of onAttach; dataAction runs initArgs and then reqDatas
        // before any view exists.
        super.onAttach(context);
        dataAction();
    }

    public void dataAction() {
        initArgs();
        reqDatas();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        mMalfunctionOperationPresenter.detachView(false);
    }

    /**
     * Collects the three values and packs them into the fragment's arguments in create, so they
     * survive the system recreating the fragment.
     */
    public static class Builder extends FragmentBuilder<MalfunctionDetailFragment> {
        private final int mPositionType;
        private final String mMalfunctionId;
        private final int mProcessingStatus;

        @Override
        public MalfunctionDetailFragment create() {
            MalfunctionDetailFragment fragment = new MalfunctionDetailFragment();
            Bundle bundle = new Bundle();
            bundle.putInt(ARG_POSITION_TYPE, mPositionType);
            bundle.putString(ARG_MALFUNCTION_ID, mMalfunctionId);
            bundle.putInt(ARG_PROCESSING_STATUS,mProcessingStatus);
            fragment.setArguments(bundle);
            return fragment;
        }
        /**
         * Parameter order is processing status, position type, id, the same order
         * MalfunctionDetailPresenter's constructor uses.
         */
        public Builder(Context context, int processingStatus,int positionType, String malfunctionId) {
            super(context);
            mProcessingStatus = processingStatus;
            mPositionType = positionType;
            mMalfunctionId = malfunctionId;
        }

        @Override
        public int getContainerResID() {
            return R.id.container;
        }

        @Override
        public String getPageTag() {
            return PAGE_TAG;
        }
    }

}
