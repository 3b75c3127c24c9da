/*
 * Keeps the member club fragment's views in step with its view model and theme. Each change source
 * (a setter, an observed LiveData or an included binding) sets one bit in mDirtyFlags and requests
 * a rebind. executeBindings later takes and clears those bits under the object lock, and reads
 * only the values whose bits are set. It records each boolean outcome in higher bits, then pushes
 * visibility, colours, images and variables to the views and the three included bindings.
 * Invalidation, lifecycle owner, pending checks and execution are always forwarded to all three
 * includes. One click callback forwards to the model's onClickOneLogin function.
 */
package com.valmera.projectsea.home.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.valmera.projectsea.base.appflow.AssetFile;
import com.valmera.projectsea.base.general.SingleLiveData;
import com.valmera.projectsea.base.utils.LayoutUtilKt;
import com.valmera.projectsea.home.BR;
import com.valmera.projectsea.home.R;
import com.valmera.projectsea.home.generated.callback.OnClickListener;
import com.valmera.projectsea.home.memberclub.member.k11.MemberClubMemberK11SpendingDisplayModel;
import com.valmera.projectsea.home.memberclub.member.k11.MemberClubMemberK11ThemeModel;
import com.valmera.projectsea.home.memberclub.member.k11.MemberClubMemberK11ViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public class FragmentMemberClubMemberK11BindingImpl extends FragmentMemberClubMemberK11Binding implements OnClickListener.Listener {

    /**
     * Slot table for the 13-entry bindings array. Slot 1 (layoutCard) hosts two included layouts
     * stored in slots 7 and 8, and slot 6 (layoutContent) hosts one stored in slot 9.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(13);
        sIncludes.setIncludes(1, 
            new String[] {"view_member_club_member_one_login_status", "view_member_card_kdollar_k11"},
            new int[] {7, 8},
            new int[] {R.layout.view_member_club_member_one_login_status,
                R.layout.view_member_card_kdollar_k11});
        sIncludes.setIncludes(6, 
            new String[] {"view_member_club_spending_k11"},
            new int[] {9},
            new int[] {R.layout.view_member_club_spending_k11});
        // Views with ids but no bound values, mapped to slots 10 to 12 so mapBindings can place
        // them in the array.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rvCardList, 10);
        sViewsWithIds.put(R.id.rvContentList, 11);
        sViewsWithIds.put(R.id.vSpace, 12);
    }
    /**
     * Holds bindings[0], the root ConstraintLayout, whose background colour comes from the theme.
     */
    @NonNull
    public final ConstraintLayout mboundView1;
    /**
     * Created once in the constructor with source id 1 and handed to the one-login status layout
     * on the first pass.
     */
    @Nullable
    public final View.OnClickListener mCallback5;
    @NonNull
    public final View mboundView5;

    /**
     * mapBindings walks the inflated tree once and returns the 13-slot array that the other
     * constructor unpacks.
     */
    public FragmentMemberClubMemberK11BindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    public FragmentMemberClubMemberK11BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 9 is the number of local observable fields, matching cases 0 to 8 in onFieldChange.
        // Each cast takes the slot named in sIncludes or sViewsWithIds for that abstract field.
        super(bindingComponent, root, 9
            , (ConstraintLayout) bindings[1]
            , (ConstraintLayout) bindings[6]
            , (ViewMemberCardKdollarK11Binding) bindings[8]
            , (ViewMemberClubMemberOneLoginStatusBinding) bindings[7]
            , (RecyclerView) bindings[10]
            , (RecyclerView) bindings[11]
            , (ImageView) bindings[2]
            , (View) bindings[12]
            , (View) bindings[4]
            , (ViewMemberClubSpendingK11Binding) bindings[9]
            , (View) bindings[3]
            );
        this.layoutCard.setTag(null);
        this.layoutContent.setTag(null);
        // Registering each included binding as contained ties it to this binding, which later
        // drives it through setModel, setTheme and executeBindingsOn.
        setContainedBinding(this.layoutKDollar);
        setContainedBinding(this.layoutOneLoginStatus);
        this.mboundView1 = (ConstraintLayout) bindings[0];
        this.mboundView1.setTag(null);
        this.mboundView5 = (View) bindings[5];
        this.mboundView5.setTag(null);
        this.vBirthdayBg.setTag(null);
        this.vSpaceBetween.setTag(null);
        setContainedBinding(this.vSpending);
        this.vTopSpaceOneLogin.setTag(null);
        setRootTag(root);
        // The listener routes clicks back to _internalCallbackOnClick with source id 1.
        mCallback5 = new OnClickListener(this, 1);
        // mDirtyFlags' initializer runs right after super returns and sets every bit. This call
        // replaces that with 0x800 and schedules the first full pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x800 means refresh everything. Every model mask (0xa..), the theme mask
                // 0xc00 and the click-setup test include it, so the first pass writes all those
                // views.
                mDirtyFlags = 0x800L;
        }
        // The included bindings keep their own flags, so they must be invalidated separately or
        // they would keep stale values.
        layoutOneLoginStatus.invalidateAll();
        layoutKDollar.invalidateAll();
        vSpending.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reports pending work if this binding or any of the three includes still has unapplied
        // changes.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (layoutOneLoginStatus.hasPendingBindings()) {
            return true;
        }
        if (layoutKDollar.hasPendingBindings()) {
            return true;
        }
        if (vSpending.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.model == variableId) {
            setModel((MemberClubMemberK11ViewModel) variable);
        }
        else if (BR.theme == variableId) {
            setTheme((MemberClubMemberK11ThemeModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable MemberClubMemberK11ViewModel Model) {
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }
    @Override
    public void setTheme(@Nullable MemberClubMemberK11ThemeModel Theme) {
        this.mTheme = Theme;
        synchronized(this) {
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(BR.theme);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        layoutOneLoginStatus.setLifecycleOwner(lifecycleOwner);
        layoutKDollar.setLifecycleOwner(lifecycleOwner);
        vSpending.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeModelSpendingDisplay((LiveData<MemberClubMemberK11SpendingDisplayModel>) object, fieldId);
            case 1 :
                return onChangeModelShowBirthday((SingleLiveData<Boolean>) object, fieldId);
            case 2 :
                return onChangeSpending((ViewMemberClubSpendingK11Binding) object, fieldId);
            case 3 :
                return onChangeModelLoginedOneLogin((LiveData<Boolean>) object, fieldId);
            case 4 :
                return onChangeModelShowSpending((LiveData<Boolean>) object, fieldId);
            case 5 :
                return onChangeModelShowKDPLayout((LiveData<Boolean>) object, fieldId);
            case 6 :
                return onChangeModelStatusString((LiveData<String>) object, fieldId);
            case 7 :
                return onChangeOneLoginStatus((ViewMemberClubMemberOneLoginStatusBinding) object, fieldId);
            case 8 :
                return onChangeKDollarLayout((ViewMemberCardKdollarK11Binding) object, fieldId);
        }
        return false;
    }
    /**
     * Like each handler below, it reacts only to BR._all and sets a single bit, here 0x1; the
     * others set 0x2 through 0x100 in case order. Returning true asks for a rebind.
     */
    public final boolean onChangeModelSpendingDisplay(LiveData<MemberClubMemberK11SpendingDisplayModel> ModelSpendingDisplay, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeModelShowBirthday(SingleLiveData<Boolean> ModelShowBirthday, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeSpending(ViewMemberClubSpendingK11Binding Spending, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelLoginedOneLogin(LiveData<Boolean> ModelLoginedOneLogin, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeModelShowSpending(LiveData<Boolean> ModelShowSpending, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelShowKDPLayout(LiveData<Boolean> ModelShowKDPLayout, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelStatusString(LiveData<String> ModelStatusString, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeOneLoginStatus(ViewMemberClubMemberOneLoginStatusBinding OneLoginStatus, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeKDollarLayout(ViewMemberCardKdollarK11Binding KDollarLayout, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Flags are copied and cleared under the lock. A change that arrives during this pass then
        // sets fresh bits and triggers another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        MemberClubMemberK11ViewModel model = mModel;
        MemberClubMemberK11ThemeModel theme = mTheme;
        // Defaults apply when the model, the theme or a LiveData value is null: booleans false,
        // ints 0, and strings and images null.
        String modelStatusStringGetValue = null;
        boolean modelSpendingDisplayShow = false;
        int modelShowBirthdayViewVISIBLEViewINVISIBLE = 0;
        boolean modelLoginedOneLoginBoolean = false;
        boolean modelShowKDPLayoutBoolean = false;
        int modelLoginedOneLoginViewVISIBLEViewGONE = 0;
        int modelShowKDPLayoutViewVISIBLEViewGONE = 0;
        boolean modelShowKDPLayoutInvModelShowKDPLayoutBoolean = false;
        int themeColorTextOneLoginStatus = 0;
        AssetFile.Image themeImageBirthdayBg = null;
        int themeColorContentBg = 0;
        boolean hiddenKDPLayoutNotLogined = false;
        boolean modelShowSpendingBoolean = false;
        int spaceBetweenVisibility = 0;
        int boundView5Visibility = 0;
        int spendingVisibility = 0;

        // 0xa7b joins the all and model bits with the bits of every model LiveData, so a pass
        // caused only by theme or include bits skips all model reads.
        if ((dirtyFlags & 0xa7bL) != 0) {
            // Re-run when the spending display, the show-spending data, the model or everything is
            // dirty (0x1, 0x10, 0x200, 0x800).
            if ((dirtyFlags & 0xa11L) != 0) {
                LiveData<MemberClubMemberK11SpendingDisplayModel> modelSpendingDisplay = null;
                MemberClubMemberK11SpendingDisplayModel modelSpendingDisplayGetValue = null;

                if (model != null) {
                    modelSpendingDisplay = model.getK11SpendingLiveData();
                }
                // Registration moves observation to the current LiveData, so a replaced model's
                // old LiveData no longer triggers onFieldChange.
                updateLiveDataRegistration(0, modelSpendingDisplay);

                if (modelSpendingDisplay != null) {
                    modelSpendingDisplayGetValue = modelSpendingDisplay.getValue();
                }

                if (modelSpendingDisplayGetValue != null) {
                    modelSpendingDisplayShow = modelSpendingDisplayGetValue.isShow();
                }
                // The outcome is kept in bit 0x8000000 (shown) or 0x4000000. Only the first makes
                // the pass read the show-spending LiveData further down.
                if(modelSpendingDisplayShow) {
                        dirtyFlags |= 0x8000000L;
                }
                else {
                        dirtyFlags |= 0x4000000L;
                }
            }

            if ((dirtyFlags & 0xa02L) != 0) {
                LiveData<Boolean> modelShowBirthday = null;

                if (model != null) {
                    modelShowBirthday = model.isShowBirthdayLiveData();
                }
                updateLiveDataRegistration(1, modelShowBirthday);

                // safeUnbox turns a missing or null value into false, so the background then
                // becomes INVISIBLE.
                boolean modelShowBirthdayGetValue = safeUnbox(modelShowBirthday != null ? modelShowBirthday.getValue() : null);
                if(modelShowBirthdayGetValue) {
                        dirtyFlags |= 0x200000L;
                }
                else {
                        dirtyFlags |= 0x100000L;
                }

                // INVISIBLE rather than GONE keeps the birthday background's space in the layout
                // while it is hidden.
                modelShowBirthdayViewVISIBLEViewINVISIBLE = ((modelShowBirthdayGetValue) ? (View.VISIBLE) : (View.INVISIBLE));
            }

            if ((dirtyFlags & 0xa28L) != 0) {
                LiveData<Boolean> modelLoginedOneLogin = null;
                LiveData<Boolean> modelShowKDPLayout = null;

                if (model != null) {
                    modelLoginedOneLogin = model.isLoginedOneLogin();
                    modelShowKDPLayout = model.isShowKDPLayout();
                }
                updateLiveDataRegistration(3, modelLoginedOneLogin);
                updateLiveDataRegistration(5, modelShowKDPLayout);

                // Both values are read in the same block because vSpaceBetween and mboundView5
                // depend on the pair.
                modelLoginedOneLoginBoolean = safeUnbox(modelLoginedOneLogin != null ? modelLoginedOneLogin.getValue() : null);
                modelShowKDPLayoutBoolean = safeUnbox(modelShowKDPLayout != null ? modelShowKDPLayout.getValue() : null);
            if((dirtyFlags & 0xa08L) != 0) {
                if(modelLoginedOneLoginBoolean) {
                        dirtyFlags |= 0x80000L;
                }
                else {
                        dirtyFlags |= 0x40000L;
                }
            }
            if((dirtyFlags & 0xa28L) != 0) {
                if(modelLoginedOneLoginBoolean) {
                        dirtyFlags |= 0x20000000L;
                }
                else {
                        dirtyFlags |= 0x10000000L;
                }
            }
            if((dirtyFlags & 0xa20L) != 0) {
                if(modelShowKDPLayoutBoolean) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
            }

                // GONE only when the login bits are dirty and the user is not logged in; otherwise
                // the value stays VISIBLE. It is written only under mask 0xa08, so a pass caused
                // by 0x20 alone never applies it.
                modelLoginedOneLoginViewVISIBLEViewGONE = ((dirtyFlags & 0xa08L) != 0 && !modelLoginedOneLoginBoolean) ? (View.GONE) : (View.VISIBLE);
                modelShowKDPLayoutViewVISIBLEViewGONE = ((dirtyFlags & 0xa20L) != 0 && !modelShowKDPLayoutBoolean) ? (View.GONE) : (View.VISIBLE);
                modelShowKDPLayoutInvModelShowKDPLayoutBoolean = !modelShowKDPLayoutBoolean;
            if((dirtyFlags & 0xa28L) != 0) {
                // Bit 0x8000 marks showKDPLayout as false, and only then is the not-logged-in
                // value computed further down.
                if(!modelShowKDPLayoutBoolean) {
                        dirtyFlags |= 0x8000L;
                }
                else {
                        dirtyFlags |= 0x4000L;
                }
            }
            }

            if ((dirtyFlags & 0xa40L) != 0) {
                LiveData<String> modelStatusString = null;

                if (model != null) {
                    modelStatusString = model.getStatusString();
                }
                updateLiveDataRegistration(6, modelStatusString);

                if (modelStatusString != null) {
                    modelStatusStringGetValue = modelStatusString.getValue();
                }
            }
        }

        // Theme getters run when the theme or all bits are set. With a null theme the colours stay
        // 0 and the image null, and those values are still applied below.
        if ((dirtyFlags & 0xc00L) != 0) {
                if (theme != null) {
                    themeColorTextOneLoginStatus = theme.getColorTextOneLoginStatus();
                    themeImageBirthdayBg = theme.getImageBirthdayBg();
                    themeColorContentBg = theme.getColorContentBg();
                }
        }

        // Example: showKDPLayout false and loginedOneLogin false set 0x8000, so this yields true.
        if ((dirtyFlags & 0x8000L) != 0) {
                hiddenKDPLayoutNotLogined = !modelLoginedOneLoginBoolean;
        }

        if ((dirtyFlags & 0x8000000L) != 0) {
                LiveData<Boolean> modelShowSpending = null;

                if (model != null) {
                    modelShowSpending = model.isShowSpendingLiveData();
                }
                updateLiveDataRegistration(4, modelShowSpending);

                modelShowSpendingBoolean = safeUnbox(modelShowSpending != null ? modelShowSpending.getValue() : null);
        }

        if ((dirtyFlags & 0xa28L) != 0) {
                // shown when the K-Dollar layout is shown or the user is logged in
                boolean showSpaceBetween = modelShowKDPLayoutBoolean || modelLoginedOneLoginBoolean;
                if(showSpaceBetween) {
                        dirtyFlags |= 0x20000L;
                }
                else {
                        dirtyFlags |= 0x10000L;
                }
                spaceBetweenVisibility = ((showSpaceBetween) ? (View.VISIBLE) : (View.GONE));
        }

        // mboundView5 is VISIBLE only when showKDPLayout and loginedOneLogin are both false. If
        // showKDPLayout is true, the check below forces the flag to false, and a true
        // loginedOneLogin already gave false, so either case gives GONE.
        if ((dirtyFlags & 0xa28L) != 0) {
                if (!modelShowKDPLayoutInvModelShowKDPLayoutBoolean) {
                    hiddenKDPLayoutNotLogined = false;
                }
                if(hiddenKDPLayoutNotLogined) {
                        dirtyFlags |= 0x2000000L;
                }
                else {
                        dirtyFlags |= 0x1000000L;
                }
                boundView5Visibility = ((hiddenKDPLayoutNotLogined) ? (View.VISIBLE) : (View.GONE));
        }

        // Spending shows only when the display model's isShow and the show-spending LiveData are
        // both true. For example, isShow false leaves 0x8000000 clear, the LiveData is never read,
        // and the section is GONE.
        if ((dirtyFlags & 0xa11L) != 0) {
                if (!modelSpendingDisplayShow) {
                    modelShowSpendingBoolean = false;
                }
                if(modelShowSpendingBoolean) {
                        dirtyFlags |= 0x800000L;
                }
                else {
                        dirtyFlags |= 0x400000L;
                }
                spendingVisibility = ((modelShowSpendingBoolean) ? (View.VISIBLE) : (View.GONE));
        }

        // View writes start here. Each block runs only when the bits of its inputs were dirty, so
        // untouched views keep their current state.
        if ((dirtyFlags & 0xa20L) != 0) {
            this.layoutKDollar.getRoot().setVisibility(modelShowKDPLayoutViewVISIBLEViewGONE);
        }
        // Passing the model down lets the included layouts read their own LiveData from it.
        if ((dirtyFlags & 0xa00L) != 0) {
            this.layoutKDollar.setModel(model);
            this.vSpending.setModel(model);
        }
        if ((dirtyFlags & 0xc00L) != 0) {
            this.layoutKDollar.setTheme(theme);
            // With no theme these receive colour 0 and a null image, because the defaults above
            // were never replaced.
            this.layoutOneLoginStatus.setTextColor(themeColorTextOneLoginStatus);
            LayoutUtilKt.setBackgroundByColorRes(this.mboundView1, themeColorContentBg);
            LayoutUtilKt.loadImage(this.vBirthdayBg, themeImageBirthdayBg, null, null, null, null, null, null, null, null, null, null);
            this.vSpending.setTheme(theme);
        }
        if ((dirtyFlags & 0xa08L) != 0) {
            // The status layout and the space above it share one visibility value.
            this.layoutOneLoginStatus.getRoot().setVisibility(modelLoginedOneLoginViewVISIBLEViewGONE);
            this.vTopSpaceOneLogin.setVisibility(modelLoginedOneLoginViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0xa40L) != 0) {
            this.layoutOneLoginStatus.setStatusString(modelStatusStringGetValue);
        }
        // Only the all bit gates this, so the listener is attached on the first pass and after
        // invalidateAll, not on model or theme changes.
        if ((dirtyFlags & 0x800L) != 0) {
            this.layoutOneLoginStatus.setOnClickView(mCallback5);
        }
        if ((dirtyFlags & 0xa28L) != 0) {
            this.mboundView5.setVisibility(boundView5Visibility);
            this.vSpaceBetween.setVisibility(spaceBetweenVisibility);
        }
        if ((dirtyFlags & 0xa02L) != 0) {
            this.vBirthdayBg.setVisibility(modelShowBirthdayViewVISIBLEViewINVISIBLE);
        }
        if ((dirtyFlags & 0xa11L) != 0) {
            this.vSpending.getRoot().setVisibility(spendingVisibility);
        }
        // Includes run after this binding has pushed model, theme, visibility and status into
        // them, so they apply those values in the same pass.
        executeBindingsOn(layoutOneLoginStatus);
        executeBindingsOn(layoutKDollar);
        executeBindingsOn(vSpending);
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // model != null
        boolean modelJavaLangObjectNull = false;
        // model
        MemberClubMemberK11ViewModel model = mModel;
        // model.onClickOneLogin != null
        boolean modelOnClickOneLoginJavaLangObjectNull = false;
        // model.onClickOneLogin
        Function0<Unit> modelOnClickOneLogin = null;



        modelJavaLangObjectNull = (model) != (null);
        if (modelJavaLangObjectNull) {


            modelOnClickOneLogin = model.getOnClickOneLogin();
            modelOnClickOneLoginJavaLangObjectNull = (modelOnClickOneLogin) != (null);
            if (modelOnClickOneLoginJavaLangObjectNull) {


                modelOnClickOneLogin.invoke();
            }
        }
    }
    /**
     * Each low bit marks one input as changed (0x1 to 0x800), and higher bits record branch
     * outcomes within a single executeBindings pass.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;
}
