/*
 * Shows a titled tip page whose body is an HTML string rendered in a WebView. The nested Builder
 * holds the title and content, can be written to and read back from a Parcel, and packs both into
 * the fragment's argument Bundle under ARG_TITLE and ARG_CONTENT. The content is read from the
 * arguments in onAttach, before any view exists. The WebView is found and filled, and the toolbar
 * title set, only once onViewCreated runs, so initArgs always runs before initViews.
 */
package com.welbelia.fun.handover.creator.handoverAppointment.view.page;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.welbelia.hongkong.wheelock.utils.fun.handoverAppointment.presenter.SampleFragmentPresenter;
import com.welbelia.hongkong.wheelock.utils.fun.handoverAppointment.view.base.HoaBaseFragment;
import com.welbelia.hongkong.wheelock.utils.fun.handoverAppointment.view.base.HoaFragmentBuilder;
import com.newworld.R;

/**
 * Tip Fragment
 */
public class HoaTipFragment extends HoaBaseFragment {

    // PAGE TAG
    public static final String PAGE_TAG = "HoaTipFragment";

    // UI
    private WebView mTipWebView;

    // Values
    private String mTipContentString;


    //    ========  Default  ========

    @NonNull
    @Override
    public SampleFragmentPresenter createPresenter() {
        return new SampleFragmentPresenter();
    }


    //    ========  HELPER METHODS  ========

    private void findViews(View rootView) {
        mTipWebView = rootView.findViewById(R.id.tip_wv_hoa_fragment_tip);
    }

    private void initArgs() {
        Bundle args = getArguments();

        // The Bundle is read without a null check, so the fragment must be created through
        // Builder.create, which always calls setArguments before returning it.
        mTipContentString = args.getString(ARG_CONTENT);
    }

    private void initUI() {
        initViews();
        setOnInteractListener();
    }

    private void initViews() {
        // toolbar
        final Bundle args = getArguments();
        final String title = args.getString(ARG_TITLE);
        // mToolBarManager is not declared in this class and comes from HoaBaseFragment; the title
        // is read straight from the arguments here rather than cached in a field like the content.
        mToolBarManager.setTitle(title);

        // Loads the HTML held in mTipContentString with no base URL and no history URL, decoded as
        // UTF-8; the field was already filled by initArgs during onAttach.
        mTipWebView.loadDataWithBaseURL(null, mTipContentString, "text/html", "utf-8", null);
    }


    // Data Request

    private void reqDatas() {
    }


    // Interaction

    private void setOnInteractListener() {
    }


    //    ========  (PUBLIC) Actions  ========

    // pc-life cycle
    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // Arguments set by Builder.create are already attached at this point, so the content can
        // be read before the view is inflated.
        dataAction();
    }

    public void dataAction() {
        initArgs();
        reqDatas();
    }

    // c-life cycle
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.hoa_creator_tip_fragment, container, false);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Runs after the base call so that getView() in uiAction returns the view that was just
        // inflated by onCreateView.
        uiAction();
    }

    // ui
    public void uiAction() {
        findViews(getView());//Find view and init
        initUI();//init logic
    }

    public void updateSpeUI1() {

    }

    public void showEmptyUI() {
    }

    //    ========  HELPER CLASSES  ========

    /**
     * Builder
     */
    public static class Builder extends HoaFragmentBuilder<HoaTipFragment> implements Parcelable {
        private String mTipContent;
        private String mTitle;

        public Builder(Context context, String title, String tipContent) {
            super(context);
            mTitle = title;
            mTipContent = tipContent;
        }


        // -- Parcelable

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
         * Reads content first and title second, the same order writeToParcel writes them; reading
         * them in any other order would swap the two values. No context is restored from the
         * parcel.
         */
        public Builder(Parcel parcel) {
            mTipContent = parcel.readString();
            mTitle = parcel.readString();
        }

        @Override
        public HoaTipFragment create() {
            // Each call builds a fresh fragment with a new argument Bundle, so one Builder can
            // produce several independent fragments.
            final HoaTipFragment fragment = new HoaTipFragment();

            final Bundle args = new Bundle();
            args.putString(ARG_TITLE, mTitle);
            args.putString(ARG_CONTENT, mTipContent);
            fragment.setArguments(args);

            return fragment;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // The write order here is the contract that the Parcel constructor depends on.
            dest.writeString(mTipContent);
            dest.writeString(mTitle);
        }

        @Override
        public String getPageTag() {
            return PAGE_TAG;
        }
    }

    // Arguments
    public static final String ARG_TITLE = "ARG_TITLE";
    public static final String ARG_CONTENT = "ARG_CONTENT";
}
