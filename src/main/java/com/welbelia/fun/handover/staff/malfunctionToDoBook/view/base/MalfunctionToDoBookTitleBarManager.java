/*
 * Wraps the activity's Toolbar and finds two child views in it, a title TextView and a right-hand
 * ImageView, then shows, hides, labels and wires click listeners on them for the hosted fragments.
 * Most setters return this so that calls can be chained, as the activity does with
 * init().setTitle(""). The toolbar passed in must contain both view ids.
 */
package com.welbelia.fun.handover.staff.malfunctionToDoBook.view.base;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;

import com.welbelia.hongkong.wheelock.utils.fun.malfunctionToDoBook.view.inter.MalfunctionToDoBookTitleBarView;
import com.newworld.R;

public class MalfunctionToDoBookTitleBarManager implements MalfunctionToDoBookTitleBarView {

    private Context mContext;
    private Toolbar mToolbar;
    TextView titleView;
    ImageView saveView;

    /**
     * Both child views are looked up once here; later methods use them without null checks, so a
     * toolbar layout lacking either id would fail on first use.
     */
    public MalfunctionToDoBookTitleBarManager(Context context, Toolbar toolbar) {
        mContext = context;
        mToolbar = toolbar;
        titleView = (TextView) mToolbar.findViewById(R.id.titleTv_malfunction_to_do_book_title_bar);
        saveView = (ImageView) mToolbar.findViewById(R.id.right_iv_malfunction_to_do_book_title_bar);
    }

    @Override
    public Toolbar getToolbar() {
        return mToolbar;
    }

    @Override
    public TextView getTitleView() {
        return titleView;
    }

    @Override
    public void dismissToolBarView() {
        mToolbar.setVisibility(View.GONE);
    }

    @Override
    public void showToolBarView() {
        mToolbar.setVisibility(View.VISIBLE);
    }

    @Override
    public MalfunctionToDoBookTitleBarManager init() {
        // Sets the Toolbar's own title text colour, then renew puts the back icon and hidden save
        // button in place.
        mToolbar.setTitleTextColor(mContext.getResources().getColor(android.R.color.white));
        renew();
        return this;
    }

    @Override
    public void renew() {
        // Resets to the default state (back arrow shown, right image hidden), so renew can be
        // called again to undo page-specific changes.
        mToolbar.setNavigationIcon(R.drawable.pub_ic_back);
        showSave(false);
    }


    @Override
    public MalfunctionToDoBookTitleBarManager setTitle(int titleid) {
        // Resolves the string resource and passes it to the String overload, so the visibility
        // rule below applies to both.
        return setTitle(mContext.getString(titleid));
    }

    @Override
    public MalfunctionToDoBookTitleBarManager setTitle(@Nullable String title) {
        // A null title hides the view entirely, while an empty string keeps it visible with no
        // text.
        if (title == null) {
            titleView.setVisibility(View.GONE);
        } else {
            titleView.setVisibility(View.VISIBLE);
            titleView.setText(title);
        }
        return this;
    }

    @Override
    public MalfunctionToDoBookTitleBarManager showSave(boolean show) {
        // GONE rather than INVISIBLE, so a hidden image takes up no space in the toolbar.
        saveView.setVisibility(show ? View.VISIBLE : View.GONE);
        return this;
    }

    @Override
    public MalfunctionToDoBookTitleBarManager setRightImg(int resId) {
        saveView.setImageResource(resId);
        return this;
    }

    @Override
    public MalfunctionToDoBookTitleBarManager clickSave(View.OnClickListener l) {
        // Replaces any earlier listener; the right image handles one listener at a time.
        saveView.setOnClickListener(l);
        return this;
    }

    @Override
    public MalfunctionToDoBookTitleBarManager clickTitle(View.OnClickListener l) {
        titleView.setOnClickListener(l);
        return this;
    }
}
