/*
 * Shows the details of one entry in a fragment. The Builder puts the entry id into the fragment's
 * argument Bundle, and createPresenter reads it back to build the presenter. onViewCreated sets up
 * the views and then asks the presenter to load the detail, which reports back through the
 * show...Ui callbacks. The Builder is Parcelable and carries only that id.
 */
package com.welbelia.hongkong.wheelock.utils.fun.malfunctionToDoBook.view.page;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.welbelia.hongkong.wheelock.utils.fun.malfunctionToDoBook.presenter.MalfunctionToDoBookDetailPresenter;
import com.welbelia.hongkong.wheelock.utils.fun.malfunctionToDoBook.view.base.MalfunctionToDoBookBaseFragment;
import com.welbelia.hongkong.wheelock.utils.fun.malfunctionToDoBook.view.base.MalfunctionToDoBookFragmentBuilder;
import com.welbelia.hongkong.wheelock.utils.fun.malfunctionToDoBook.view.inter.MalfunctionToDoBookDetailView;

public class MalfunctionToDoBookDetailFragment extends MalfunctionToDoBookBaseFragment<MalfunctionToDoBookDetailView, MalfunctionToDoBookDetailPresenter>
        implements MalfunctionToDoBookDetailView {

    //fragment间传递数据用的key
    public static final String ARG_MalfunctionToDoBookId = "ARG_MalfunctionToDoBookId";

    /**
     * Tag returned by Builder.getPageTag to identify this page.
     */
    public static final String PAGE_TAG = "MalfunctionToDoBookDetailFragment";

    private void initArgs() {

    }

    public void dataAction() {
        initArgs();
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // Argument handling runs when the fragment is attached, before any view exists.
        dataAction();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Passing the container with attachToRoot false gives the root its layout params and
        // leaves attaching it to the fragment manager.
        return inflater.inflate(com.newworld.R.layout.malfunction_to_do_book_multi_item_list, container, false);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // uiAction reaches the root through getView(), which is set only once onCreateView has
        // returned, so it runs here; the load request follows after the views are set up.
        uiAction();
        presenter.updateMalfunctionToDoBookDetail();
    }

    @NonNull
    @Override
    public MalfunctionToDoBookDetailPresenter createPresenter() {
        // getArguments() is null unless a Bundle was set, so the fragment must be made through
        // Builder.create, which stores the id under ARG_MalfunctionToDoBookId.
        String MalfunctionToDoBookId = getArguments().getString(ARG_MalfunctionToDoBookId);
        return new MalfunctionToDoBookDetailPresenter(MalfunctionToDoBookId);
    }

    private void initViews() {

        getToolBarManager().setTitle("Test");


    }

    private void setOnInteractListener() {

    }

    @Override
    public void showEmptyMalfunctionToDoBookDetailUi() {

    }

    @Override
    public void showFailMalfunctionToDoBookDetailUi() {

    }

    @Override
    public void showLoadingMalfunctionToDoBookDetailUi() {

    }

    @Override
    public void showMalfunctionToDoBookDetailUi() {

    }

    /**
     * 所有的非无参的findViewById方法都写在这里
     */
    private void findViews(View rootView) {

    }

    /**
     * 只能初始化ui，不要做其他操作，包括但不限于网络请求和属性赋值
     */
    public void uiAction() {
        findViews(getView());
        initUI();
    }

    private void initUI() {
        initViews();
        setOnInteractListener();
    }

    /**
     * Builds this fragment from an entry id; as a Parcelable it writes and restores only that id,
     * not the Context passed to the first constructor.
     */
    public static class Builder extends MalfunctionToDoBookFragmentBuilder<MalfunctionToDoBookDetailFragment> implements Parcelable {

        private String mMalfunctionToDoBookId;


        public Builder(Context context, String MalfunctionToDoBookId) {
            super(context);
            this.mMalfunctionToDoBookId = MalfunctionToDoBookId;
        }


        @Override
        public MalfunctionToDoBookDetailFragment create() {

            MalfunctionToDoBookDetailFragment malfunctionToDoBookDetailFragment = new MalfunctionToDoBookDetailFragment();
            Bundle arg = new Bundle();
            // The id goes under the same key that createPresenter reads.
            arg.putString(ARG_MalfunctionToDoBookId, mMalfunctionToDoBookId);
            malfunctionToDoBookDetailFragment.setArguments(arg);
            return malfunctionToDoBookDetailFragment;
        }


        @Override
        public String getPageTag() {
            return PAGE_TAG;
        }

        @Override
        public int describeContents() {
            // No file descriptors are held, so no content flags are reported.
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // Write and read order must match: the single string written here is the one the
            // Parcel constructor reads back.
            dest.writeString(this.mMalfunctionToDoBookId);
        }

        public Builder(Parcel source) {
            this.mMalfunctionToDoBookId = source.readString();
        }

        /**
         * Parcelable requires this static CREATOR to rebuild builders, and arrays of them, from a
         * Parcel.
         */
        public static final Creator<Builder> CREATOR = new Creator<Builder>() {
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
}
