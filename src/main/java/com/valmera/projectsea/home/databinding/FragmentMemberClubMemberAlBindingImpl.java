/*
 * Concrete binding for the member-club AL layout. It turns the view model's LiveData flags into
 * the visibility of the login-status block, the K-Dollar block, the spacers and the loading view,
 * and it passes theme colours and the model on to the included bindings. Setters and LiveData
 * callbacks only OR bits into mDirtyFlags and request a rebind. executeBindings later snapshots
 * and clears those bits, re-reads only the values behind the dirty bits and touches only the views
 * that depend on them. The included bindings receive the same invalidation, lifecycle owner and
 * flush, and a single click callback forwards to the model's one-login handler.
 */
package com.valmera.projectsea.home.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.valmera.projectsea.base.ui.loading.OneAppLoadingDisplayModel;
import com.valmera.projectsea.base.ui.loading.OneAppLoadingView;
import com.valmera.projectsea.base.ui.loading.OneAppLoadingViewKt;
import com.valmera.projectsea.base.utils.LayoutUtilKt;
import com.valmera.projectsea.home.BR;
import com.valmera.projectsea.home.R;
import com.valmera.projectsea.home.generated.callback.OnClickListener;
import com.valmera.projectsea.home.memberclub.member.al.MemberClubMemberALThemeModel;
import com.valmera.projectsea.home.memberclub.member.al.MemberClubMemberALViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public class FragmentMemberClubMemberAlBindingImpl extends FragmentMemberClubMemberAlBinding implements OnClickListener.Listener {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Thirteen slots: indices 0 to 5 hold views located by binding tags, 6 and 7 hold the two
        // included layouts, and 8 to 12 hold the id-only views listed below.
        sIncludes = new ViewDataBinding.IncludedLayouts(13);
        // Both included layouts sit inside the view at index 1 (layoutCard) and land in array
        // slots 6 and 7.
        sIncludes.setIncludes(1, 
            new String[] {"view_member_club_member_one_login_status", "view_member_card_kdollar_al"},
            new int[] {6, 7},
            new int[] {R.layout.view_member_club_member_one_login_status,
                R.layout.view_member_card_kdollar_al});
        // Maps each plain view id to its slot in the bindings array, so mapBindings can place
        // views that carry no binding expression.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rvCardList, 8);
        sViewsWithIds.put(R.id.vScrollContent, 9);
        sViewsWithIds.put(R.id.layoutContent, 10);
        sViewsWithIds.put(R.id.rvContentList, 11);
        sViewsWithIds.put(R.id.vSpace, 12);
    }
    @NonNull
    public final ConstraintLayout mboundView0;
    @NonNull
    public final View mboundView4;
    @Nullable
    public final View.OnClickListener mCallback1;

    public FragmentMemberClubMemberAlBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Thirteen slots, one for each index used by sIncludes and sViewsWithIds (0 to 12).
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    public FragmentMemberClubMemberAlBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Six local fields, matching onFieldChange ids 0 to 5: four LiveData values and the two
        // included bindings.
        super(bindingComponent, root, 6
            , (ConstraintLayout) bindings[1]
            , (ConstraintLayout) bindings[10]
            , (ViewMemberCardKdollarAlBinding) bindings[7]
            , (ViewMemberClubMemberOneLoginStatusBinding) bindings[6]
            , (RecyclerView) bindings[8]
            , (RecyclerView) bindings[11]
            , (OneAppLoadingView) bindings[5]
            , (NestedScrollView) bindings[9]
            , (View) bindings[12]
            , (View) bindings[3]
            , (View) bindings[2]
            );
        this.layoutCard.setTag(null);
        setContainedBinding(this.layoutKDollar);
        setContainedBinding(this.layoutOneLoginStatus);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (View) bindings[4];
        this.mboundView4.setTag(null);
        this.vLoading.setTag(null);
        this.vSpaceBetween.setTag(null);
        this.vTopSpaceOneLogin.setTag(null);
        setRootTag(root);
        // Source id 1 is the only callback id, so _internalCallbackOnClick does not need to check
        // it.
        mCallback1 = new OnClickListener(this, 1);
        // Must come after mCallback1 is created, because the full rebind it schedules is what
        // installs that callback.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x200 is part of every mask in executeBindings, so this one bit makes every
                // branch recompute; plain assignment is enough because it covers all the other
                // bits.
                mDirtyFlags = 0x200L;
        }
        // The included bindings are invalidated too, so a full refresh also redraws their content.
        layoutOneLoginStatus.invalidateAll();
        layoutKDollar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A pending change in either included binding counts as pending for this binding as well.
        if (layoutOneLoginStatus.hasPendingBindings()) {
            return true;
        }
        if (layoutKDollar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Unknown ids return false; a value of the wrong type makes the cast throw
        // ClassCastException.
        if (BR.model == variableId) {
            setModel((MemberClubMemberALViewModel) variable);
        }
        else if (BR.loadingModel == variableId) {
            setLoadingModel((OneAppLoadingDisplayModel) variable);
        }
        else if (BR.theme == variableId) {
            setTheme((MemberClubMemberALThemeModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setLoadingModel(@Nullable OneAppLoadingDisplayModel loadingModel) {
        this.mLoadingModel = loadingModel;
        synchronized(this) {
            // Bit 0x80 only feeds vLoading.setModel through mask 0x280, so a new loading model
            // recomputes no visibility.
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BR.loadingModel);
        super.requestRebind();
    }

    @Override
    public void setModel(@Nullable MemberClubMemberALViewModel model) {
        this.mModel = model;
        synchronized(this) {
            // Bit 0x40 is inside every model-derived mask (0x24f, 0x245, 0x242, 0x248, 0x240), so
            // a new model re-reads all of its LiveData and re-registers the observers.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }

    @Override
    public void setTheme(@Nullable MemberClubMemberALThemeModel theme) {
        this.mTheme = theme;
        synchronized(this) {
            // Bit 0x100 falls only in mask 0x300, which covers the theme colours and the K-Dollar
            // theme.
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(BR.theme);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included bindings observe their LiveData under the same lifecycle as
        // this binding.
        this.layoutOneLoginStatus.setLifecycleOwner(lifecycleOwner);
        this.layoutKDollar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The ids match the slots passed to updateLiveDataRegistration in executeBindings (0 login
        // flag, 1 loading, 2 K-Dollar flag, 3 status text); 4 and 5 belong to the included
        // bindings. Returning true tells the base class a rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeLoginedOneLogin((LiveData<Boolean>) object, fieldId);
            case 1 :
                return onChangeLoadingLiveData((MutableLiveData<Boolean>) object, fieldId);
            case 2 :
                return onChangeShowKDPLayout((LiveData<Boolean>) object, fieldId);
            case 3 :
                return onChangeStatusString((LiveData<String>) object, fieldId);
            case 4 :
                return onChangeLayoutOneLoginStatus((ViewMemberClubMemberOneLoginStatusBinding) object, fieldId);
            case 5 :
                return onChangeLayoutKDollar((ViewMemberCardKdollarAlBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLoginedOneLogin(LiveData<Boolean> ModelIsLoginedOneLogin, int fieldId) {
        // Only BR._all, meaning the whole object changed, sets bit 0x1; any other field id returns
        // false and causes no rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeLoadingLiveData(MutableLiveData<Boolean> ModelLoadingLiveData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeShowKDPLayout(LiveData<Boolean> ModelIsShowKDPLayout, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeStatusString(LiveData<String> ModelStatusString, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeLayoutOneLoginStatus(ViewMemberClubMemberOneLoginStatusBinding LayoutOneLoginStatus, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeLayoutKDollar(ViewMemberCardKdollarAlBinding LayoutKDollar, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under the lock, so a change that arrives during
            // binding sets fresh bits for a later pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Copied into locals so the whole pass works from one set of values even if a setter runs
        // meanwhile.
        MemberClubMemberALViewModel model = mModel;
        OneAppLoadingDisplayModel loadingModel = mLoadingModel;
        MemberClubMemberALThemeModel theme = mTheme;
        String modelStatusStringGetValue = null;
        boolean modelIsLoginedOneLogin;
        boolean modelIsShowKDPLayout;
        int layoutOneLoginStatusVisibility;
        int layoutKDollarRootVisibility;
        int vLoadingVisibility;
        boolean modelIsShowKDPLayoutBoolFalse;

        // 0x24f covers the model, a full rebind and the four LiveData bits; if none is set, all
        // model-derived work is skipped and the defaults below are used.
        if ((dirtyFlags & 0x24fL) != 0) {
            if ((dirtyFlags & 0x245L) != 0) {
                LiveData<Boolean> modelLoginedOneLogin;
                LiveData<Boolean> modelShowKDPLayout;
                if (model != null) {
                    modelLoginedOneLogin = model.isLoginedOneLogin();
                    modelShowKDPLayout = model.isShowKDPLayout();
                }
                else {
                    modelLoginedOneLogin = null;
                    modelShowKDPLayout = null;
                }
                // Re-registering with the current LiveData, or with null, moves the observer when
                // the model changes; slots 0 and 2 match onFieldChange.
                updateLiveDataRegistration(0, modelLoginedOneLogin);
                updateLiveDataRegistration(2, modelShowKDPLayout);

                Boolean modelIsLoginedOneLoginGetValue = modelLoginedOneLogin != null ? modelLoginedOneLogin.getValue() : null;
                Boolean modelIsShowKDPLayoutGetValue = modelShowKDPLayout != null ? modelShowKDPLayout.getValue() : null;
                // safeUnbox turns a null model, a null LiveData or a null value into false.
                modelIsLoginedOneLogin = ViewDataBinding.safeUnbox(modelIsLoginedOneLoginGetValue);
                modelIsShowKDPLayout = ViewDataBinding.safeUnbox(modelIsShowKDPLayoutGetValue);
                if ((dirtyFlags & 0x241L) != 0) {
                    // Bits above 0x200 only mark branches in the local copy; mDirtyFlags was
                    // already cleared, so they never persist.
                    dirtyFlags |= modelIsLoginedOneLogin ? 0x20000L : 0x10000L;
                }
                if ((dirtyFlags & 0x245L) != 0) {
                    dirtyFlags |= modelIsLoginedOneLogin ? 0x800000L : 0x400000L;
                }
                if ((dirtyFlags & 0x244L) != 0) {
                    dirtyFlags |= modelIsShowKDPLayout ? 0x800L : 0x400L;
                }
                // Example: with the model set (0x40) and isLoginedOneLogin false, 0x241 matches,
                // so the block gets 8 (GONE); when logged in it gets 0 (VISIBLE).
                if ((dirtyFlags & 0x241L) != 0 && !modelIsLoginedOneLogin) {
                    layoutOneLoginStatusVisibility = 8;
                }
                else {
                    layoutOneLoginStatusVisibility = 0;
                }
                // When only the login bit changed, this comes out 0 but is never applied, because
                // the setter below requires 0x244.
                layoutKDollarRootVisibility = (dirtyFlags & 0x244L) != 0 && !modelIsShowKDPLayout ? 8 : 0;
                // Captured here, before a later block forces modelIsShowKDPLayout to true for
                // logged-in users, so that forced value never reaches the K-Dollar visibility.
                modelIsShowKDPLayoutBoolFalse = !modelIsShowKDPLayout;
                if ((dirtyFlags & 0x245L) != 0) {
                    if (!modelIsShowKDPLayout) {
                        // 0x80000 records that the K-Dollar layout is hidden; it later decides
                        // whether the logged-out flag for mboundView4 is kept.
                        dirtyFlags |= 0x80000L;
                    }
                    else {
                        dirtyFlags |= 0x40000L;
                    }
                }
            }
            else {
                modelIsLoginedOneLogin = false;
                modelIsShowKDPLayout = false;
                layoutOneLoginStatusVisibility = 0;
                layoutKDollarRootVisibility = 0;
                modelIsShowKDPLayoutBoolFalse = false;
            }
            // 0x242 matches a model change, a loading LiveData change or a full rebind.
            long loadingFlags = dirtyFlags & 0x242L;
            if (loadingFlags != 0) {
                LiveData<Boolean> modelLoadingLiveData;
                if (model != null) {
                    modelLoadingLiveData = model.getLoadingLiveData();
                }
                else {
                    modelLoadingLiveData = null;
                }
                updateLiveDataRegistration(1, modelLoadingLiveData);
                boolean modelLoadingLiveDataGetValue = ViewDataBinding.safeUnbox(modelLoadingLiveData != null
                        ? modelLoadingLiveData.getValue() : null);
                if (loadingFlags != 0) {
                    dirtyFlags |= modelLoadingLiveDataGetValue ? 0x2000L : 0x1000L;
                }
                // A null or false loading state hides the loading view (8); true shows it (0).
                if (!modelLoadingLiveDataGetValue) {
                    vLoadingVisibility = 8;
                }
                else {
                    vLoadingVisibility = 0;
                }
            }
            else {
                vLoadingVisibility = 0;
            }
            // The status text stays null if the model or its LiveData is null, and that null is
            // still pushed to the included binding.
            if ((dirtyFlags & 0x248L) != 0) {
                LiveData<String> modelStatusString;
                if (model != null) {
                    modelStatusString = model.getStatusString();
                }
                else {
                    modelStatusString = null;
                }
                updateLiveDataRegistration(3, modelStatusString);
                if (modelStatusString != null) {
                    modelStatusStringGetValue = modelStatusString.getValue();
                }
            }
        }
        else {
            modelStatusStringGetValue = null;
            modelIsLoginedOneLogin = false;
            modelIsShowKDPLayout = false;
            layoutOneLoginStatusVisibility = 0;
            vLoadingVisibility = 0;
            layoutKDollarRootVisibility = 0;
            modelIsShowKDPLayoutBoolFalse = false;
        }
        int themeColorTextOneLoginStatus;
        int themeColorContentBg;
        // Theme colours are read only on theme or full-rebind passes; a null theme passes 0 for
        // both.
        if ((dirtyFlags & 0x300L) != 0 && theme != null) {
            themeColorTextOneLoginStatus = theme.getColorTextOneLoginStatus();
            themeColorContentBg = theme.getColorContentBg();
        }
        else {
            themeColorContentBg = 0;
            themeColorTextOneLoginStatus = 0;
        }
        boolean modelIsLoginedOneLoginBoolFalse;
        // Example: logged out with the K-Dollar layout hidden sets 0x80000, so this becomes true;
        // if the K-Dollar layout is shown, the flag stays false.
        if ((dirtyFlags & 0x80000L) != 0) {
            modelIsLoginedOneLoginBoolFalse = !modelIsLoginedOneLogin;
        }
        else {
            modelIsLoginedOneLoginBoolFalse = false;
        }
        long spaceBetweenFlags = dirtyFlags & 0x245L;
        int vSpaceBetweenVisibility;
        if (spaceBetweenFlags != 0) {
            // shown when logged in or when the K-Dollar layout is shown
            if (modelIsLoginedOneLogin) {
                // This overwrites the local after its other uses; moving it above the K-Dollar
                // visibility would show that layout for every logged-in user.
                modelIsShowKDPLayout = true;
            }
            if (spaceBetweenFlags != 0) {
                dirtyFlags |= modelIsShowKDPLayout ? 0x8000L : 0x4000L;
            }
            if (!modelIsShowKDPLayout) {
                vSpaceBetweenVisibility = 8;
            }
            else {
                vSpaceBetweenVisibility = 0;
            }
        }
        else {
            vSpaceBetweenVisibility = 0;
        }
        long boundView4Flags = dirtyFlags & 0x245L;
        int mboundView4Visibility;
        if (boundView4Flags != 0) {
            // shown only when neither logged in nor showing the K-Dollar layout
            if (!modelIsShowKDPLayoutBoolFalse) {
                modelIsLoginedOneLoginBoolFalse = false;
            }
            if (boundView4Flags != 0) {
                dirtyFlags |= modelIsLoginedOneLoginBoolFalse ? 0x200000L : 0x100000L;
            }
            // Traces: logged out and K-Dollar hidden gives true, so 0; logged in and K-Dollar
            // hidden gives false, so 8; logged out and K-Dollar shown is forced false above, so 8.
            mboundView4Visibility = modelIsLoginedOneLoginBoolFalse ? 0 : 8;
        }
        else {
            mboundView4Visibility = 0;
        }
        if ((dirtyFlags & 0x244L) != 0) {
            this.layoutKDollar.getRoot().setVisibility(layoutKDollarRootVisibility);
        }
        if ((dirtyFlags & 0x300L) != 0) {
            this.layoutKDollar.setTheme(theme);
            this.layoutOneLoginStatus.setTextColor(themeColorTextOneLoginStatus);
            // The root background takes the theme's content colour, or 0 when there is no theme.
            LayoutUtilKt.setBackgroundByColorRes(this.mboundView0, themeColorContentBg);
        }
        if ((dirtyFlags & 0x240L) != 0) {
            // The included K-Dollar binding receives the same view model, refreshed only on a
            // model change or a full rebind.
            this.layoutKDollar.setModel(model);
        }
        if ((dirtyFlags & 0x241L) != 0) {
            this.layoutOneLoginStatus.getRoot().setVisibility(layoutOneLoginStatusVisibility);
            // The top spacer shares the login-status visibility, so no gap is left when the block
            // is hidden.
            this.vTopSpaceOneLogin.setVisibility(layoutOneLoginStatusVisibility);
        }
        if ((dirtyFlags & 0x248L) != 0) {
            this.layoutOneLoginStatus.setStatusString(modelStatusStringGetValue);
        }
        if ((dirtyFlags & 0x200L) != 0) {
            // The listener object never changes, so it is attached only on the full rebind that
            // the constructor's invalidateAll triggers.
            this.layoutOneLoginStatus.setOnClickView(mCallback1);
        }
        if ((dirtyFlags & 0x245L) != 0) {
            this.mboundView4.setVisibility(mboundView4Visibility);
            this.vSpaceBetween.setVisibility(vSpaceBetweenVisibility);
        }
        if ((dirtyFlags & 0x242L) != 0) {
            OneAppLoadingViewKt.setAppVisibility(this.vLoading, vLoadingVisibility);
        }
        if ((dirtyFlags & 0x280L) != 0) {
            // The loading view gets the display model only on loadingModel or full-rebind passes.
            this.vLoading.setModel(loadingModel);
        }
        // Flushes the included bindings after the setters above, so their views update in the same
        // pass.
        executeBindingsOn(layoutOneLoginStatus);
        executeBindingsOn(layoutKDollar);
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // The model is read at click time, so the handler of the most recently set model runs; a
        // null model or a null handler makes the click do nothing.
        MemberClubMemberALViewModel model = mModel;
        if (model != null) {
            Function0<Unit> modelOnClickOneLogin = model.getOnClickOneLogin();
            if (modelOnClickOneLogin != null) {
                modelOnClickOneLogin.invoke();
            }
        }
    }
    // bits 0-5: observed live data and included bindings, 6: model, 7: loadingModel, 8: theme, 9: rebind all
    public long mDirtyFlags = 0xffffffffffffffffL;
}
