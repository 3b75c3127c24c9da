/*
 * Wraps a toolbar's child views (a title, a save label, two submit labels and a right-hand image)
 * behind the PreDefectTitleBarView interface so pages can drive the bar with chained calls. The
 * constructor resolves every child once from the toolbar, and each later setter or click binder
 * changes just one of those views and returns this. init() turns the toolbar's own title text
 * white and calls renew(), which restores the back icon and hides save and complete-submit, so a
 * reused bar starts from the same state. Several show and click methods return this without
 * touching any view.
 */
package com.welbelia.fun.handover.creator.defect.view.base;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;

import com.welbelia.fun.handoverv2.defect.view.inter.PreDefectTitleBarView;
import com.newworld.R;

public class DefectCreatorTitleBarManager implements PreDefectTitleBarView {

    /**
     * Context used for the colour lookup in init() and the string lookup in setTitle(int).
     */
    private Context mContext;
    private Toolbar mToolbar;
    TextView titleView;
    TextView saveView;
    TextView completeSubmitView;
    TextView submitView;
    ImageView rightImageView;


    /**
     * Each lookup searches only inside the given toolbar, so the toolbar layout must contain all
     * five ids; findViewById returns null for a missing one, and the matching setter would then
     * throw.
     */
    public DefectCreatorTitleBarManager(Context context, Toolbar toolbar) {
        mContext=context;
        mToolbar = toolbar;
        titleView = mToolbar.findViewById(R.id.titleTv_repair_title_bar);
        saveView = mToolbar.findViewById(R.id.saveTv_repair_title_bar);
        completeSubmitView = mToolbar.findViewById(R.id.CompleteDefectSubmitTv_repair_title_bar);
        submitView = mToolbar.findViewById(R.id.SubmitTv_repair_title_bar);
        rightImageView = mToolbar.findViewById(R.id.right_iv_repair_title_bar);
    }

    @Override
    public PreDefectTitleBarView setTextCompletePreDefectSubmit(String show) {
        completeSubmitView.setText(show);
        return this;
    }

    /**
     * Colours the Toolbar's built-in title text white, then resets the bar through renew(); the
     * visible page title is the separate titleView set with setTitle.
     */
    @Override
    public DefectCreatorTitleBarManager init() {
        mToolbar.setTitleTextColor(mContext.getResources().getColor(android.R.color.white));
        renew();
        return this;
    }

    @Override
    public DefectCreatorTitleBarManager clickTitle(View.OnClickListener listener) {
        titleView.setOnClickListener(listener);
        return this;
    }

    @Override
    public DefectCreatorTitleBarManager clickSave(View.OnClickListener listener) {
        saveView.setOnClickListener(listener);
        return this;
    }


    @Override
    public DefectCreatorTitleBarManager showSave(boolean show) {
        saveView.setVisibility(show ? View.VISIBLE : View.GONE);
        return this;
    }


    /**
     * A null title hides the title view instead of showing empty text; any non-null string, even
     * an empty one, makes it visible again, so a title hidden earlier reappears.
     */
    @Override
    public DefectCreatorTitleBarManager setTitle(@Nullable String title) {
        if (title == null) {
            titleView.setVisibility(View.GONE);
        } else {
            titleView.setVisibility(View.VISIBLE);
            titleView.setText(title);
        }

        return this;
    }

    /**
     * Resolves the string resource through the stored context and delegates to setTitle(String);
     * an unknown id makes getString throw rather than hide the title.
     */
    @Override
    public DefectCreatorTitleBarManager setTitle(int title) {
        return setTitle(mContext.getString(title));
    }

    /**
     * showComplete, showCreateDefect, showRemark, showLocalMatters and showSkip, like
     * clickComplete, clickCreateDefect, clickSkip, clickRemark and clickLocalMatters, change no
     * view and only return this, so chains keep going.
     */
    @Override
    public PreDefectTitleBarView showComplete(boolean show) {
        return this;
    }

    @Override
    public PreDefectTitleBarView showCreateDefect(boolean show) {
        return this;
    }

    @Override
    public PreDefectTitleBarView showRemark(boolean show) {
        return this;
    }

    @Override
    public PreDefectTitleBarView showLocalMatters(boolean show) {
        return this;
    }

    @Override
    public PreDefectTitleBarView showSkip(boolean show) {
        return this;
    }

    /**
     * Visibility here and the label from setTextCompletePreDefectSubmit act on the same
     * completeSubmitView; renew() hides it again but keeps its text.
     */
    @Override
    public PreDefectTitleBarView showCompletePreDefectSubmit(boolean show) {
        completeSubmitView.setVisibility(show ? View.VISIBLE : View.GONE);
        return this;
    }

    @Override
    public PreDefectTitleBarView showSubmit(boolean show) {
        submitView.setVisibility(show ? View.VISIBLE : View.GONE);
        return this;
    }

    /**
     * Only enables or disables clicks; whether the submit label shows at all is set separately by
     * showSubmit.
     */
    @Override
    public PreDefectTitleBarView setSubmitEnable(boolean enable) {
        submitView.setEnabled(enable);
        return this;
    }

    @Override
    public PreDefectTitleBarView clickComplete(View.OnClickListener listener) {
        return this;
    }

    @Override
    public PreDefectTitleBarView clickCompletePreDefectSubmit(View.OnClickListener listener) {
        completeSubmitView.setOnClickListener(listener);
        return this;
    }

    @Override
    public PreDefectTitleBarView clickCreateDefect(View.OnClickListener listener) {
        return this;
    }
    @Override
    public PreDefectTitleBarView clickSkip(View.OnClickListener listener) {
        return this;
    }
    @Override
    public PreDefectTitleBarView clickSubmit(View.OnClickListener listener) {
        submitView.setOnClickListener(listener);
        return this;
    }
    @Override
    public PreDefectTitleBarView clickRemark(View.OnClickListener listener) {
        return this;
    }

    @Override
    public PreDefectTitleBarView clickLocalMatters(View.OnClickListener listener) {
        return this;
    }

    /**
     * dismissToolBarView and showToolBarView switch the whole toolbar between GONE and VISIBLE and
     * leave the child views' own states as they were.
     */
    @Override
    public void dismissToolBarView() {
        mToolbar.setVisibility(View.GONE);
    }

    /**
     * Puts back the back-arrow navigation icon and hides save and complete-submit; submit, title
     * and right image keep their current state.
     */
    @Override
    public void renew() {
        mToolbar.setNavigationIcon(R.drawable.pub_ic_back);
        showSave(false);
        showCompletePreDefectSubmit(false);
    }

    @Override
    public TextView getTitleView() {
        return titleView;
    }

    @Override
    public Toolbar getToolbar() {
        return mToolbar;
    }

    @Override
    public void showToolBarView() {
        mToolbar.setVisibility(View.VISIBLE);
    }

    @Override
    public PreDefectTitleBarView setRightImage(int resId) {
        rightImageView.setImageResource(resId);
        return this;
    }

    @Override
    public PreDefectTitleBarView showRightImg(boolean show) {
        rightImageView.setVisibility(show ? View.VISIBLE : View.GONE);
        return this;
    }

    /**
     * Binds the listener to the same right image that setRightImage and showRightImg control.
     */
    @Override
    public PreDefectTitleBarView clickGetMalfunctionToDoBook(View.OnClickListener listener) {
        rightImageView.setOnClickListener(listener);
        return this;
    }


}
