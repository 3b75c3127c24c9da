// Stand-in for cachapa's ExpandableLayout (net.cachapa.expandablelayout, not served by Maven
// Central): a frame whose height opens and closes (animated) over its children, telling its
// listener the fraction shown and the state as it goes. Collapsed unless app:el_expanded is true.
package net.cachapa.expandablelayout;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.FrameLayout;

public class ExpandableLayout extends FrameLayout {

    public interface State {
        int COLLAPSED = 0;
        int COLLAPSING = 1;
        int EXPANDING = 2;
        int EXPANDED = 3;
    }

    public interface OnExpansionUpdateListener {
        void onExpansionUpdate(float expansionFraction, int state);
    }

    /**
     * The duration is fixed at 300 ms in this stub, whereas the library also lets it be set
     * through app:el_duration.
     */
    private static final int DURATION = 300;

    private float mExpansion;
    private int mState;
    private ValueAnimator mAnimator;
    private OnExpansionUpdateListener mListener;

    public ExpandableLayout(Context context) {
        this(context, null);
    }

    public ExpandableLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        if (attrs != null) {
            TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.CachapaExpandableLayout);
            mExpansion = a.getBoolean(R.styleable.CachapaExpandableLayout_el_expanded, false) ? 1f : 0f;
            a.recycle();
        }
        mState = mExpansion == 0f ? State.COLLAPSED : State.EXPANDED;
        setVisibility(mExpansion == 0f ? GONE : VISIBLE);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int height = getMeasuredHeight();
        int shown = Math.round(height * mExpansion);
        setMeasuredDimension(getMeasuredWidth(), shown);
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            child.setTranslationY(shown - height);
        }
    }

    public int getState() {
        return mState;
    }

    public boolean isExpanded() {
        return mState == State.EXPANDING || mState == State.EXPANDED;
    }

    public void toggle() {
        if (isExpanded()) {
            collapse();
        } else {
            expand();
        }
    }

    public void expand() {
        setExpanded(true, true);
    }

    public void collapse() {
        setExpanded(false, true);
    }

    public void setExpanded(boolean expand, boolean animate) {
        if (expand == isExpanded()) {
            return;
        }
        float target = expand ? 1f : 0f;
        if (mAnimator != null) {
            mAnimator.cancel();
            mAnimator = null;
        }
        if (!animate) {
            setExpansion(target);
            return;
        }
        mAnimator = ValueAnimator.ofFloat(mExpansion, target);
        mAnimator.setInterpolator(new AccelerateDecelerateInterpolator());
        mAnimator.setDuration(DURATION);
        mAnimator.addUpdateListener(animation -> setExpansion((float) animation.getAnimatedValue()));
        mAnimator.addListener(new AnimatorListenerAdapter() {
            private boolean mCanceled;

            @Override
            public void onAnimationStart(Animator animation) {
                mState = expand ? State.EXPANDING : State.COLLAPSING;
            }

            @Override
            public void onAnimationCancel(Animator animation) {
                mCanceled = true;
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                if (!mCanceled) {
                    setExpansion(target);
                }
            }
        });
        mAnimator.start();
    }

    private void setExpansion(float expansion) {
        if (expansion == 0f) {
            mState = State.COLLAPSED;
        } else if (expansion == 1f) {
            mState = State.EXPANDED;
        } else if (expansion > mExpansion) {
            mState = State.EXPANDING;
        } else if (expansion < mExpansion) {
            mState = State.COLLAPSING;
        }
        mExpansion = expansion;
        setVisibility(mState == State.COLLAPSED ? GONE : VISIBLE);
        if (mListener != null) {
            mListener.onExpansionUpdate(expansion, mState);
        }
        requestLayout();
    }

    public void setOnExpansionUpdateListener(OnExpansionUpdateListener listener) {
        mListener = listener;
    }
}
