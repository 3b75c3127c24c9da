/*
 * Pushes a CouponListViewModel's in-page loading StateFlow into the wallet list screen and applies
 * the fixed title, empty-state image, font and text once. Setters and the flow callback set bits
 * in mDirtyFlags (0x1 flow changed, 0x2 new view model, 0x4 full invalidation) and request a
 * rebind. executeBindings takes and clears those bits and reruns only the matching sections. While
 * loading, content and tabs are hidden and the loading view is shown; otherwise the reverse.
 */
package com.valmera.projectsea.k11_coupon.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.valmera.projectsea.k11_coupon.BR;
import com.valmera.projectsea.k11_coupon.R;

public class FragmentK11CouponWalletListBindingImpl extends FragmentK11CouponWalletListBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Only ll_empty is found by id, and it goes into slot 8. The other eight views are found by
   * binding tag in slots 0 to 7.
   */
  @Nullable
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.ll_empty, 8);
  }

  // views
  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final FrameLayout contentFrame;

  // dirty flag
  public long mDirtyFlags = -1L;

  public FragmentK11CouponWalletListBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // mapBindings fills a 9-slot array from the tags and sViewsWithIds before delegating to the
    // array constructor.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }

  public FragmentK11CouponWalletListBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // One observed local field, the in-page loading StateFlow at local id 0. Each cast must match
    // the view type at that slot, or construction throws ClassCastException.
    super(bindingComponent, root, 1
        , (nwg.kdp.base.view.KDPAppBar) bindings[1]
        , (android.widget.ImageView) bindings[5]
        , (androidx.appcompat.widget.LinearLayoutCompat) bindings[8]
        , (nwg.kdp.base.view.BaseLoadingView) bindings[7]
        , (androidx.recyclerview.widget.RecyclerView) bindings[4]
        , (nwg.kdp.base.ui.base.BaseTabLayout) bindings[2]
        , (android.widget.TextView) bindings[6]
        );
    this.appBar.setTag(null);
    this.ivEmpty.setTag(null);
    this.loadingView.setTag(null);
    // The root layout and the content frame have no base-class field, so they are kept here. The
    // frame's visibility follows the loading state.
    this.contentLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.contentLayout.setTag(null);
    this.contentFrame = (android.widget.FrameLayout) bindings[3];
    this.contentFrame.setTag(null);
    this.rvCoupon.setTag(null);
    this.tabLayout.setTag(null);
    this.tvEmptyMsg.setTag(null);
    setRootTag(root);
    // Called after every view is assigned, so the first pass can reach all of them.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Overwrites the all-ones start value with 0x4. That bit lies inside mask 0x7, so one full
      // pass redoes the loading state and the static setup.
      mDirtyFlags = 0x4L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Only BR.vm is accepted; any other id returns false and changes nothing.
    boolean variableSet = true;
    if (BR.vm == variableId) {
      setVm((com.valmera.projectsea.k11_coupon.list.viewmodel.CouponListViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setVm(
      @Nullable com.valmera.projectsea.k11_coupon.list.viewmodel.CouponListViewModel Vm) {
    // Stored before the bit is set so the scheduled pass reads it. Bit 0x2 reruns the loading
    // section but not the static setup.
    this.mVm = Vm;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.vm);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Local id 0 is the flow registered in executeBindings; any other id asks for no rebind.
    switch (localFieldId) {
      case 0 :
      return onLoadingFlowChanged((kotlinx.coroutines.flow.StateFlow<java.lang.Boolean>) object, fieldId);
    }
    return false;
  }

  private boolean onLoadingFlowChanged(
      kotlinx.coroutines.flow.StateFlow<java.lang.Boolean> LoadingFlow, int fieldId) {
    switch (fieldId) {
      case BR._all: {
        synchronized(this) {
          // Any reported change marks bit 0x1 and returns true, so a rebind is scheduled that
          // refreshes only the loading-driven views.
          mDirtyFlags |= 0x1L;
        }
        return true;
      }
    }
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    // Snapshot and clear under the lock; changes made during the pass set new bits and trigger
    // another pass.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String vmInPageLoadingCollectButtonText = null;
    int vmInPageLoadingLoadingViewVisibility = 0;
    int vmInPageLoadingContentVisibility = 0;
    com.valmera.projectsea.k11_coupon.list.viewmodel.CouponListViewModel vm = mVm;
    java.lang.Boolean vmInPageLoadingGetValue = null;
    boolean safeUnboxVmInPageLoadingGetValue = false;
    com.valmera.projectsea.base.utils.style.font.FontBase vmStyleSheetGetBody1 = null;
    kotlinx.coroutines.flow.StateFlow<java.lang.Boolean> vmInPageLoading = null;

    if ((dirtyFlags & 0x7L) != 0) {



        if (vm != null) {
          // read vm.inPageLoading
          vmInPageLoading = vm.getInPageLoading();
        }
      // Re-registers local id 0 each pass, so switching view models moves observation to the new
      // flow. A null view model passes null and nothing is observed.
      androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 0, vmInPageLoading);


      if (vmInPageLoading != null) {
        // read vm.inPageLoading.getValue()
        vmInPageLoadingGetValue = vmInPageLoading.getValue();
      }
      // A missing view model or flow gives null, which unboxes to false, so content is shown and
      // the loading view is hidden.
      safeUnboxVmInPageLoadingGetValue = androidx.databinding.ViewDataBinding.safeUnbox(vmInPageLoadingGetValue);
      if ((dirtyFlags & 0x7L) != 0) {
        if (safeUnboxVmInPageLoadingGetValue) {
          dirtyFlags |= 0x150L;
        }
        else {
          dirtyFlags |= 0xa8L;
        }
      }
      // while loading, only the loading view is shown and the collect button has no text
      vmInPageLoadingContentVisibility = ((safeUnboxVmInPageLoadingGetValue) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
      // Worked example: a value of true gives content GONE, loading VISIBLE and button text "". A
      // value of false gives content VISIBLE, loading GONE and the collect-button string key.
      vmInPageLoadingLoadingViewVisibility = ((safeUnboxVmInPageLoadingGetValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
      vmInPageLoadingCollectButtonText = ((safeUnboxVmInPageLoadingGetValue) ? ("") : ("v5_k11_coupon_list_wallet_title_bar_collect_button"));
    }
    // The Style2 body font is read only on a full invalidation, matching the one-time setup below.
    if((dirtyFlags & 0x4L) != 0) {


      // read Style2.getBody1()
      vmStyleSheetGetBody1 = com.valmera.projectsea.base.utils.style.font.Style2.INSTANCE.getBody1();
    }
    if ((dirtyFlags & 0x7L) != 0) {

      // The frame and the tab layout share one visibility value, so they are always hidden or
      // shown together, opposite to the loading view.
      this.appBar.setRightButtonText(vmInPageLoadingCollectButtonText);
      this.loadingView.setVisibility(vmInPageLoadingLoadingViewVisibility);
      this.contentFrame.setVisibility(vmInPageLoadingContentVisibility);
      this.tabLayout.setVisibility(vmInPageLoadingContentVisibility);
    }
    if ((dirtyFlags & 0x4L) != 0) {

      // Runs only on a full invalidation; a new view model or flow value never resets the title,
      // the empty image or the empty-message text.
      this.appBar.setToolBarTitleLabel("v5_k11_coupon_list_wallet_title");
      nwg.kdp.base.common.ImageLoaderKt.loadImage(this.ivEmpty, "K11oneapp_k11_result_empty.png", false, null, null, null, false, null, null, null);

      // Only the bottom flag is passed as true for the list through applySystemWindows.
      nwg.kdp.base.utils.BindingAdapterKt.applySystemWindows(this.rvCoupon, false, true);
      com.valmera.projectsea.base.utils.LayoutUtilKt.setFontBase(this.tvEmptyMsg, vmStyleSheetGetBody1);
      // Sets the empty message from a string key through setAppString, after its font is applied.
      nwg.kdp.base.utils.BindingAdapterKt.setAppString(this.tvEmptyMsg, "v5_k11_coupon_list_wallet_tab_available_empty");
    }
  }
}
