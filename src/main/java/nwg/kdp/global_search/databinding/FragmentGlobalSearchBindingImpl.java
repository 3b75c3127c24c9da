/*
 * Drives the global search screen from a GlobalSearchViewModel. Three Boolean StateFlows on it
 * (main loading, show retry and show quick search) decide whether the loading view, the failure
 * group, the quick search keyword panel and the result list are visible. A full invalidation also
 * applies fonts, text keys and the failure image. Setters and flow callbacks only set bits in
 * mDirtyFlags under a lock and request a rebind. executeBindings then takes a snapshot of those
 * bits, reads only the flows whose masks are hit, re-registers them in slots 0 to 2 and sets
 * visibility. Bits 0x1, 0x2 and 0x4 mark the three flows, 0x8 the view model and 0x10 a full
 * invalidation.
 */
package nwg.kdp.global_search.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBindingKtx;

import com.valmera.projectsea.base.utils.LayoutUtilKt;
import com.valmera.projectsea.base.utils.style.font.FontBase;
import com.valmera.projectsea.base.utils.style.font.Style1;
import com.valmera.projectsea.base.utils.style.font.Style2;

import kotlinx.coroutines.flow.StateFlow;

import nwg.kdp.base.common.ImageLoaderKt;
import nwg.kdp.base.utils.BindingAdapterKt;
import nwg.kdp.global_search.BR;
import nwg.kdp.global_search.R;
import nwg.kdp.global_search.viewmodel.GlobalSearchViewModel;

public class FragmentGlobalSearchBindingImpl extends FragmentGlobalSearchBinding {

    /**
     * There are no included layouts, so mapBindings gets null for them.
     */
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Lists views that carry an id but no binding expression, mapped to slots 11 and 12 of the
        // 13-entry bindings array. Slot 0 is the root and slots 1 to 10 are the views with
        // expressions.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rv_quick_search_keywords, 11);
        sViewsWithIds.put(R.id.global_search_bar, 12);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public FragmentGlobalSearchBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and fills the 13 slots that the constructor below
        // casts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    public FragmentGlobalSearchBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of observed local fields, one per StateFlow slot handled in
        // onFieldChange. Each cast index must match the view's slot, or construction fails with a
        // ClassCastException.
        super(bindingComponent, root, 3
            , (com.google.android.material.button.MaterialButton) bindings[8]
            , (nwg.kdp.global_search.view.GlobalSearchAppBar) bindings[12]
            , (androidx.constraintlayout.widget.Group) bindings[9]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.LinearLayout) bindings[2]
            , (nwg.kdp.base.view.BaseLoadingView) bindings[10]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            );
        // Clears the tags that mapBindings used to find the bound views. The two id-only views
        // were found by id, so they are not touched here.
        this.btnLoadingFailedRetry.setTag(null);
        this.gpLoadingFailedView.setTag(null);
        this.imgLoadingFailedAlert.setTag(null);
        this.llQuickSearchKeywords.setTag(null);
        this.loading.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.rvSearchResult.setTag(null);
        this.txvGlobalSearchInitPageSubtitle.setTag(null);
        this.txvGlobalSearchInitPageTitle.setTag(null);
        this.txvLoadingFailedMsg.setTag(null);
        this.txvLoadingFailedTitle.setTag(null);
        // Tags the root with this binding so that later bind calls on the same view find it.
        setRootTag(root);
        // Schedules the first pass, which applies the styles and every visibility.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the bits instead of OR-ing them, because 0x10 is part of every mask
                // in executeBindings and so forces every step on its own.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means executeBindings still has work to do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.vm == variableId) {
            setVm((nwg.kdp.global_search.viewmodel.GlobalSearchViewModel) variable);
        }
        else {
            // An unknown variable id is not consumed, and returning false lets the caller know.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable nwg.kdp.global_search.viewmodel.GlobalSearchViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // 0x8 falls inside every view-model mask (0x19, 0x1b, 0x1c and 0x1d) but is not 0x10,
            // so swapping the view model does not reapply the styles.
            mDirtyFlags |= 0x8L;
        }
        // Tells listeners of BR.vm and then schedules a pass. Setting the same instance again
        // still marks the binding dirty.
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateStateFlowRegistration: 0 is main loading, 1 is
        // show retry and 2 is show quick search.
        switch (localFieldId) {
            case 0 :
                return onChangeMainLoading((StateFlow<Boolean>) object, fieldId);
            case 1 :
                return onChangeShowRetry((StateFlow<Boolean>) object, fieldId);
            case 2 :
                return onChangeShowQuickSearch((StateFlow<Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeMainLoading(StateFlow<Boolean> MainLoading, int fieldId) {
        // Only a whole-value change (BR._all) marks the flow dirty. Returning true tells the base
        // class that a rebind is needed.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeShowRetry(StateFlow<Boolean> ShowRetry, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeShowQuickSearch(StateFlow<Boolean> ShowQuickSearch, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes the snapshot and resets the bits under the lock, so a change that arrives
            // during this pass sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        GlobalSearchViewModel vm = mVm;
        FontBase style1Body2 = null;
        FontBase style1Heading3 = null;
        FontBase style2Body2 = null;
        FontBase style1Heading2 = null;
        FontBase style1ButtonText = null;
        StateFlow<Boolean> vmMainLoading = null;
        Boolean vmMainLoadingValue = null;
        boolean vmMainLoadingGet = false;
        int loadingVisibility = 0;
        boolean vmIsShowRetryInverted = false;
        boolean vmIsShowQuickSearchGet = false;
        int llQuickSearchKeywordsVisibility = 0;
        int gpLoadingFailedViewVisibility = 0;
        int rvSearchResultVisibility = 0;

        // Styles are read only on a full invalidation. The same mask guards the step that applies
        // them, so their null defaults are never used.
        if ((dirtyFlags & 0x10L) != 0) {
            Style1 style = Style1.INSTANCE;
            style1Body2 = style.getBody2();
            style1Heading3 = style.getHeading3();
            style2Body2 = Style2.INSTANCE.getBody2();
            style1Heading2 = style.getHeading2();
            style1ButtonText = style.getButtonText();
        }
        if ((dirtyFlags & 0x1fL) != 0) {
            // 0x19 covers a main loading change, a view model change or a full invalidation.
            if ((dirtyFlags & 0x19L) != 0) {
                if (vm != null) {
                    // read vm.mainLoading
                    vmMainLoading = vm.getMainLoading();
                }
                // Points observation slot 0 at the current flow, or at null when there is no view
                // model. Later emissions from that flow come back through onFieldChange case 0.
                ViewDataBindingKtx.updateStateFlowRegistration(this, 0, vmMainLoading);

                if (vmMainLoading != null) {
                    vmMainLoadingValue = vmMainLoading.getValue();
                }
                // safeUnbox turns a missing view model, flow or value into false, so in those
                // cases the loading view is GONE.
                vmMainLoadingGet = safeUnbox(vmMainLoadingValue);
                if ((dirtyFlags & 0x19L) != 0) {
                    if (vmMainLoadingGet) {
                        dirtyFlags |= 0x1000L;
                    }
                    else {
                        dirtyFlags |= 0x800L;
                    }
                }
                loadingVisibility = vmMainLoadingGet ? View.VISIBLE : View.GONE;
            }
            // 0x1b adds main loading to retry's own triggers, because the failure group depends on
            // both.
            if ((dirtyFlags & 0x1bL) != 0) {
                StateFlow<Boolean> vmIsShowRetry = null;
                if (vm != null) {
                    // read vm.isShowRetry
                    vmIsShowRetry = vm.isShowRetry();
                }
                ViewDataBindingKtx.updateStateFlowRegistration(this, 1, vmIsShowRetry);

                boolean vmIsShowRetryGet = safeUnbox(vmIsShowRetry != null ? vmIsShowRetry.getValue() : null);
                // Kept for the failure-group decision further down.
                vmIsShowRetryInverted = !vmIsShowRetryGet;
                if ((dirtyFlags & 0x1bL) != 0) {
                    // 0x200 means retry is shown. The step guarded by 0x220 relies on this bit to
                    // fetch main loading.
                    dirtyFlags |= !vmIsShowRetryGet ? 0x400L : 0x200L;
                }
            }
            if ((dirtyFlags & 0x1dL) != 0) {
                StateFlow<Boolean> vmIsShowQuickSearch = null;
                if (vm != null) {
                    // read vm.isShowQuickSearch
                    vmIsShowQuickSearch = vm.isShowQuickSearch();
                }
                ViewDataBindingKtx.updateStateFlowRegistration(this, 2, vmIsShowQuickSearch);

                vmIsShowQuickSearchGet = safeUnbox(vmIsShowQuickSearch != null ? vmIsShowQuickSearch.getValue() : null);
                if ((dirtyFlags & 0x1dL) != 0) {
                    // 0x20 means quick search is hidden. This bit also makes the 0x220 step read
                    // main loading for the result list.
                    dirtyFlags |= vmIsShowQuickSearchGet ? 0x40L : 0x20L;
                }
                // 0x1c leaves out main loading, because the keyword panel depends on quick search
                // alone.
                if ((dirtyFlags & 0x1cL) != 0) {
                    dirtyFlags |= vmIsShowQuickSearchGet ? 0x4000L : 0x2000L;
                }
                if ((dirtyFlags & 0x1cL) != 0) {
                    llQuickSearchKeywordsVisibility = vmIsShowQuickSearchGet ? View.VISIBLE : View.GONE;
                }
            }
        }
        // mainLoading is also needed when retry is shown or the quick search is hidden
        if ((dirtyFlags & 0x220L) != 0) {
            if (vm != null) {
                vmMainLoading = vm.getMainLoading();
            }
            ViewDataBindingKtx.updateStateFlowRegistration(this, 0, vmMainLoading);

            // When the flow is null, this falls back to the value read earlier. Example: if only
            // quick search changed, to false, the bits are 0x4. The 0x19 block is skipped, 0x20 is
            // set, and main loading is read here so the result list can use it.
            vmMainLoadingGet = safeUnbox(vmMainLoading != null ? vmMainLoading.getValue() : vmMainLoadingValue);
            if ((dirtyFlags & 0x19L) != 0) {
                dirtyFlags |= !vmMainLoadingGet ? 0x800L : 0x1000L;
            }
        }
        if ((dirtyFlags & 0x1dL) != 0) {
            // the result list is hidden while the quick search shows or loading runs
            boolean hideSearchResult = vmIsShowQuickSearchGet ? true : vmMainLoadingGet;
            if ((dirtyFlags & 0x1dL) != 0) {
                dirtyFlags |= hideSearchResult ? 0x10000L : 0x8000L;
            }
            // Example: quick search false and loading true give hide true, so the list is GONE;
            // with both false the list is VISIBLE. When quick search is true, main loading may not
            // have been read in this pass, and it is not needed.
            rvSearchResultVisibility = hideSearchResult ? View.GONE : View.VISIBLE;
        }
        if ((dirtyFlags & 0x1bL) != 0) {
            // the failed view shows only while retry is offered and nothing is loading
            boolean hideLoadingFailedView = vmIsShowRetryInverted ? true : vmMainLoadingGet;
            if ((dirtyFlags & 0x1bL) != 0) {
                dirtyFlags |= hideLoadingFailedView ? 0x100L : 0x80L;
            }
            // Example: retry shown and nothing loading give hide false, so the group is VISIBLE.
            // With retry hidden, the group is GONE whatever the loading state is.
            gpLoadingFailedViewVisibility = hideLoadingFailedView ? View.GONE : View.VISIBLE;
        }

        // Fixed content (fonts from Style1 and Style2, texts by app string key and the alert image
        // by file name) is applied only on a full invalidation.
        if ((dirtyFlags & 0x10L) != 0) {
            LayoutUtilKt.setFontBase(this.btnLoadingFailedRetry, style1ButtonText);
            BindingAdapterKt.setAppString(this.btnLoadingFailedRetry, "v5_search_error_retry_btn");
            ImageLoaderKt.loadImage(this.imgLoadingFailedAlert, "K11oneapp_KDP_fail.png", false, null, null, null, false, null, null, null);
            LayoutUtilKt.setFontBase(this.txvGlobalSearchInitPageSubtitle, style2Body2);
            BindingAdapterKt.setAppString(this.txvGlobalSearchInitPageSubtitle, "v5_search_instruction_msg");
            LayoutUtilKt.setFontBase(this.txvGlobalSearchInitPageTitle, style1Heading2);
            BindingAdapterKt.setAppString(this.txvGlobalSearchInitPageTitle, "v5_search_instruction_title");
            LayoutUtilKt.setFontBase(this.txvLoadingFailedMsg, style1Body2);
            BindingAdapterKt.setAppString(this.txvLoadingFailedMsg, "v5_search_error_msg");
            LayoutUtilKt.setFontBase(this.txvLoadingFailedTitle, style1Heading3);
            BindingAdapterKt.setAppString(this.txvLoadingFailedTitle, "v5_search_error_title");
        }
        // Each view is touched only when its own mask was hit, so an unrelated flow change leaves
        // it as it is.
        if ((dirtyFlags & 0x1bL) != 0) {
            this.gpLoadingFailedView.setVisibility(gpLoadingFailedViewVisibility);
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            this.llQuickSearchKeywords.setVisibility(llQuickSearchKeywordsVisibility);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            this.loading.setVisibility(loadingVisibility);
        }
        if ((dirtyFlags & 0x1dL) != 0) {
            this.rvSearchResult.setVisibility(rvSearchResultVisibility);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
