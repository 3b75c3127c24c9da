/*
 * Hosts the access credential sub-pages behind a row of tab buttons and decides which pages exist
 * from flags in AccessModule. initViews fills two parallel lists in a fixed order: a page builder
 * goes into mFragments, and its tab button goes into mButtons at the same index. The button of
 * each page that is switched off is hidden. Then the first tab is selected, the tab row is shown
 * only when more than one page exists, and the first page is added to the sub-page container.
 * setOnInteractListener then binds each listed button to its index, so a tap shows that page
 * through the child fragment manager and updates the selected state.
 */
package com.welbelia.accessImpl.accessCredentials.view.page;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import com.welbelia.access.fun.AccessModule;
import com.welbelia.accessImpl.accessCredentials.view.base.AccessCredentialsBaseFragment;
import com.welbelia.accessImpl.accessCredentials.view.base.AccessCredentialsBaseFragmentBuilder;
import com.welbelia.utils.resource.SysRes;
import com.welbelia.utils.view.OnDebouncedClickListener;
import com.newworld.R;

import java.util.ArrayList;

public class AccessCredentialsViewPagerFragment extends AccessCredentialsBaseFragment {

    public static final String PAGE_TAG = "AccessCredentialsViewPagerFragment";

    /**
     * This builder holds no fields, so parceling writes nothing and CREATOR returns a new no-arg
     * Builder. create attaches an empty arguments bundle.
     */
    public static class Builder extends AccessCredentialsBaseFragmentBuilder<AccessCredentialsViewPagerFragment> implements Parcelable {

        public Builder(Context context) {
            super(context);
        }

        public Builder() {
        }

        @Override
        public AccessCredentialsViewPagerFragment create() {
            AccessCredentialsViewPagerFragment f = new AccessCredentialsViewPagerFragment();
            Bundle args = new Bundle();
            f.setArguments(args);
            return f;
        }

        public static final Creator<Builder> CREATOR = new Creator<Builder>() {
            @Override
            public Builder createFromParcel(Parcel in) {
                return new Builder();
            }

            @Override
            public Builder[] newArray(int size) {
                return new Builder[size];
            }
        };

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
        }

        @Override
        public String getPageTag() {
            return AccessCredentialsViewPagerFragment.PAGE_TAG;
        }

    }

    /**
     * This is the container each page builder's add2View receives, together with the child
     * fragment manager.
     */
    FrameLayout SubPageContainerFl;

    LinearLayout mFragmentTabs;
    Button mGateTower;
    Button mLift;
    Button mBookFacility;
    Button mQrcode;
    Button mLocker;
    Button mMailbox;

    /**
     * 存放SubPage的容器
     */
    private ArrayList<AccessCredentialsBaseFragmentBuilder> mFragments;
    /**
     * 存放与SubPage对应的导航按钮
     */
    private ArrayList<Button> mButtons;

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        dataAction();
    }

    public void dataAction() {
        initArgs();
    }

    private void initArgs() {
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.accesscredentials_fragment_viewpager, container, false);
        SubPageContainerFl = view.findViewById(R.id.SubPageContainerFl_accesscredentials_fragment_viewpager);
        mFragmentTabs = view.findViewById(R.id.fragmentTabs_accesscredentials_fragment_viewpager);
        mLocker = view.findViewById(R.id.Locker_accesscredentials_fragment_viewpager);
        mMailbox = view.findViewById(R.id.Mailbox_accesscredentials_fragment_viewpager);
        mGateTower = view.findViewById(R.id.gateTower_accesscredentials_fragment_viewpager);
        mLift = view.findViewById(R.id.lift_accesscredentials_fragment_viewpager);
        mBookFacility = view.findViewById(R.id.BookFacility_accesscredentials_fragment_viewpager);
        mQrcode = view.findViewById(R.id.qrcode_accesscredentials_fragment_viewpager);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        uiAction();
    }

    public void uiAction() {
        findViews(getView());
        initUI();
    }

    private void findViews(View rootView) {
    }

    private void initUI() {
        initViews();
        setOnInteractListener();
    }

    private void initViews() {
        getToolBarManager().setTitle(R.string.accesscredentials_ecard);

        // Both lists are created fresh on every view creation, so recreating the view rebuilds
        // them instead of appending to old entries.
        mFragments = new ArrayList<>();
        mButtons = new ArrayList<>();

        // Each block below adds a page when either of its AccessModule flags is on, and the order
        // of the blocks fixes the tab order and which page opens first. For example, with only the
        // QR and locker pages enabled, mFragments holds the QR builder at 0 and the locker builder
        // at 1, mButtons holds mQrcode and mLocker, and the QR page is shown first.
        boolean showCacheDoorPage = AccessModule.getInstance().isShowCacheDoorPage();
        boolean showCacheDoorQRCodePage = AccessModule.getInstance().isShowCacheDoorQRCodePage();
        if (showCacheDoorPage || showCacheDoorQRCodePage) {
            final AccessCredentialsDoorAccessPlusFragment.Builder acDoorPageBuilder = new AccessCredentialsDoorAccessPlusFragment.Builder(getActivity(), false)
                    .setHardwareTypeList4DoorAccess();
            mFragments.add(acDoorPageBuilder);
            mButtons.add(mGateTower);
        } else {
            // A disabled page's button is hidden and never enters mButtons, so it gets no listener
            // and no selected state.
            SysRes.setVisibleOrGone(mGateTower, false);
        }

        boolean showCacheMailboxPage = AccessModule.getInstance().isShowCacheMailboxPage();
        boolean showCacheMailboxQRCodePage = AccessModule.getInstance().isShowCacheMailboxQRCodePage();
        if (showCacheMailboxPage || showCacheMailboxQRCodePage) {
            final AccessCredentialsMailboxFragment.Builder acMailboxPageBuilder = new AccessCredentialsMailboxFragment.Builder(getActivity(), true)
                    .setHardwareTypeList4Mailbox();
            mFragments.add(acMailboxPageBuilder);
            mButtons.add(mMailbox);
        } else {
            SysRes.setVisibleOrGone(mMailbox, false);
        }

        boolean showCacheLiftPage = AccessModule.getInstance().isShowCacheLiftPage();
        boolean showCacheLiftQRCodePage = AccessModule.getInstance().isShowCacheLiftQRCodePage();
        if (showCacheLiftPage || showCacheLiftQRCodePage) {
            // The lift page's builder is created with no context or other arguments.
            final AccessCredentialsLiftAccessFragment.Builder acLiftPageBuilder = new AccessCredentialsLiftAccessFragment.Builder();
            mFragments.add(acLiftPageBuilder);
            mButtons.add(mLift);
        } else {
            SysRes.setVisibleOrGone(mLift, false);
        }

        boolean showRequestDataInstantlyPage = AccessModule.getInstance().isShowRequestDataInstantlyPage();
        boolean showRequestDataInstantlyQRCodePage = AccessModule.getInstance().isShowRequestDataInstantlyQRCodePage();
        if (showRequestDataInstantlyPage || showRequestDataInstantlyQRCodePage) {
            // The book facility tab uses the same builder type and door hardware list as the gate
            // tower tab, and differs only in the boolean passed.
            final AccessCredentialsDoorAccessPlusFragment.Builder acBookFacilityPageBuilder = new AccessCredentialsDoorAccessPlusFragment.Builder(getActivity(), true)
                    .setHardwareTypeList4DoorAccess();
            mFragments.add(acBookFacilityPageBuilder);
            mButtons.add(mBookFacility);
        } else {
            SysRes.setVisibleOrGone(mBookFacility, false);
        }

        // The QR tab depends on a single flag rather than a pair.
        if (AccessModule.getInstance().isShowQrCodePage()) {
            final AccessCredentialsQrCodeFragment.Builder acEcardPageBuilder = new AccessCredentialsQrCodeFragment.Builder(getContext());
            mFragments.add(acEcardPageBuilder);
            mButtons.add(mQrcode);
        } else {
            SysRes.setVisibleOrGone(mQrcode, false);
        }

        if (AccessModule.getInstance().isShowCacheLockerPage()) {
            // The locker tab also uses the door-access builder, set to the locker hardware list.
            final AccessCredentialsDoorAccessPlusFragment.Builder acLockerPageBuilder = new AccessCredentialsDoorAccessPlusFragment.Builder(getActivity(), true)
                    .setHardwareTypeList4Locker();
            mFragments.add(acLockerPageBuilder);
            mButtons.add(mLocker);
        } else {
            SysRes.setVisibleOrGone(mLocker, false);
        }

        // When no page is enabled, mButtons is empty and this selects nothing.
        setTabSelectStatus(0);
        // The tab row is hidden when zero or one page is enabled, since there is nothing to switch
        // between.
        SysRes.setVisibleOrGone(mFragmentTabs, mFragments.size() > 1);
        // With no enabled page this call returns early and the container stays empty.
        showPageFragment8index(0);
    }

    private void setOnInteractListener() {
        // This must run after initViews, which creates mButtons, and initUI calls them in that
        // order. i is copied into a final local so that each listener keeps its own index.
        for (int i = 0; i < mButtons.size(); i++) {
            final int index = i;
            mButtons.get(i).setOnClickListener(new OnDebouncedClickListener() {
                @Override
                public void onDebouncedClick(View v) {
                    // The tapped page is added first, and then only its button is marked selected.
                    AccessCredentialsViewPagerFragment.this.showPageFragment8index(index);
                    setTabSelectStatus(index);
                }
            });
        }
    }

    private void setTabSelectStatus(int selectIndex) {
        // Selects exactly the button at selectIndex and clears the others; an index outside the
        // list clears them all.
        for (int i = 0; i < mButtons.size(); i++) {
            mButtons.get(i).setSelected(selectIndex == i);
        }
    }

    public void showPageFragment8index(int index) {
        // The guard covers the null list before initViews has run and the empty list when no page
        // is enabled. Any other index must be in range, and callers pass either 0 or a button's
        // position in mButtons.
        if (mFragments == null || mFragments.size() == 0) return;
        mFragments.get(index).add2View(SubPageContainerFl, getChildFragmentManager());
    }
}
