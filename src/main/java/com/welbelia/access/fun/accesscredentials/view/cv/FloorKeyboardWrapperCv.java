/*
 * Shows a numeric floor keypad with ten digit keys, a zoom-out key and a delete key, and forwards
 * each tap to a keyboard listener held in a field. The constructors inflate the keypad layout into
 * this LinearLayout and attach a new presenter. onFinishInflate then looks up the child views,
 * installs debounced click handlers and asks the presenter to refresh the keypad, and
 * onDetachedFromWindow detaches the presenter. Every handler reads the listener at tap time and
 * does nothing while it is null, so the listener may be set before or after the views are bound.
 */
package com.welbelia.access.fun.accesscredentials.view.cv;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.welbelia.Module.moduleImpl.view.base.CaBaseLinearLayout;
import com.welbelia.access.fun.accesscredentials.inter.FloorKeyboardView;
import com.welbelia.access.fun.accesscredentials.presenter.FloorKeyboardPresenter;
import com.welbelia.utils.view.OnDebouncedClickListener;
import com.newworld.R;

public class FloorKeyboardWrapperCv extends CaBaseLinearLayout implements FloorKeyboardView {
    TextView one;
    TextView two;
    TextView three;
    TextView four;
    TextView five;
    TextView six;
    TextView seven;
    TextView eight;
    TextView nine;
    ImageView zoomOut;
    TextView zero;
    ImageView delete;

    private LayoutInflater mLayoutInflater;

    private FloorKeyboardPresenter mFloorKeyboardPresenter;

    /**
     * Keyboard callback, typed as the nested interface below rather than View.OnClickListener; it
     * stays null until setOnClickListener is called.
     */
    private OnClickListener mOnClickListener;

    /**
     * Static read of the listener field; the click handlers go through it on every tap, so
     * replacing the listener takes effect on the next click without rebinding any view.
     */
    public static OnClickListener getKeyboardListener(FloorKeyboardWrapperCv cv) {
        return cv.mOnClickListener;
    }

    public FloorKeyboardWrapperCv(Context context) {
        super(context);

        initializeViews(context);
    }

    public FloorKeyboardWrapperCv(Context context, AttributeSet attrs) {
        super(context, attrs);

        initializeViews(context);
    }

    /**
     * Runs only from onFinishInflate, after initializeViews has inflated the layout into this
     * view, so these ids resolve against those inflated children.
     */
    private void findView() {
        one = findViewById(R.id.OneTv_access_layout_floor_keyboard_wrapper_cv);
        two = findViewById(R.id.TwoTv_access_layout_floor_keyboard_wrapper_cv);
        three = findViewById(R.id.ThreeTv_access_layout_floor_keyboard_wrapper_cv);
        four = findViewById(R.id.FourTv_access_layout_floor_keyboard_wrapper_cv);
        five = findViewById(R.id.FiveTv_access_layout_floor_keyboard_wrapper_cv);
        six = findViewById(R.id.SixTv_access_layout_floor_keyboard_wrapper_cv);
        seven = findViewById(R.id.SevenTv_access_layout_floor_keyboard_wrapper_cv);
        eight = findViewById(R.id.EightTv_access_layout_floor_keyboard_wrapper_cv);
        nine = findViewById(R.id.NineTv_access_layout_floor_keyboard_wrapper_cv);
        zoomOut = findViewById(R.id.ZoomOutTv_access_layout_floor_keyboard_wrapper_cv);
        zero = findViewById(R.id.ZeroTv_access_layout_floor_keyboard_wrapper_cv);
        delete = findViewById(R.id.DeleteTv_access_layout_floor_keyboard_wrapper_cv);
    }

    private void initView() {
        // One handler is shared by all ten digit keys and debounced with 100L; the zoom-out
        // handler below uses the no-argument constructor, so it gets the class's default interval
        // instead.
        OnDebouncedClickListener onDebouncedClickListenerNum = new OnDebouncedClickListener(100L) {
            @Override
            public void onDebouncedClick(View v) {
                // The digit is chosen by chained checks that start from 1, so OneTv needs no test
                // of its own and any unlisted id also yields 1. For ZeroTv this line gives 1, the
                // next seven keep it, and the last check turns it into 0.
                int num = (v.getId() == R.id.TwoTv_access_layout_floor_keyboard_wrapper_cv) ? 2 : 1;
                num = (v.getId() == R.id.ThreeTv_access_layout_floor_keyboard_wrapper_cv) ? 3 : num;
                num = (v.getId() == R.id.FourTv_access_layout_floor_keyboard_wrapper_cv) ? 4 : num;
                num = (v.getId() == R.id.FiveTv_access_layout_floor_keyboard_wrapper_cv) ? 5 : num;
                num = (v.getId() == R.id.SixTv_access_layout_floor_keyboard_wrapper_cv) ? 6 : num;
                num = (v.getId() == R.id.SevenTv_access_layout_floor_keyboard_wrapper_cv) ? 7 : num;
                num = (v.getId() == R.id.EightTv_access_layout_floor_keyboard_wrapper_cv) ? 8 : num;
                num = (v.getId() == R.id.NineTv_access_layout_floor_keyboard_wrapper_cv) ? 9 : num;
                num = (v.getId() == R.id.ZeroTv_access_layout_floor_keyboard_wrapper_cv) ? 0 : num;

                if (getKeyboardListener(FloorKeyboardWrapperCv.this) != null) {
                    getKeyboardListener(FloorKeyboardWrapperCv.this).onNumClick(num);
                }
            }
        };
        one.setOnClickListener(onDebouncedClickListenerNum);
        two.setOnClickListener(onDebouncedClickListenerNum);
        three.setOnClickListener(onDebouncedClickListenerNum);
        four.setOnClickListener(onDebouncedClickListenerNum);
        five.setOnClickListener(onDebouncedClickListenerNum);
        six.setOnClickListener(onDebouncedClickListenerNum);
        seven.setOnClickListener(onDebouncedClickListenerNum);
        eight.setOnClickListener(onDebouncedClickListenerNum);
        nine.setOnClickListener(onDebouncedClickListenerNum);
        zero.setOnClickListener(onDebouncedClickListenerNum);

        OnDebouncedClickListener onDebouncedClickListenerDeleteZoomOut = new OnDebouncedClickListener() {
            @Override
            public void onDebouncedClick(View v) {
                if (getKeyboardListener(FloorKeyboardWrapperCv.this) != null) {
                    getKeyboardListener(FloorKeyboardWrapperCv.this).onZoomOutClick();
                }
            }
        };
        zoomOut.setOnClickListener(onDebouncedClickListenerDeleteZoomOut);

        // Delete has its own handler with the same 100L debounce as the digits, separate from the
        // zoom-out handler.
        OnDebouncedClickListener onDebouncedClickListenerDelete = new OnDebouncedClickListener(100L) {
            @Override
            public void onDebouncedClick(View v) {
                if (getKeyboardListener(FloorKeyboardWrapperCv.this) != null) {
                    getKeyboardListener(FloorKeyboardWrapperCv.this).onDeleteClick();
                }
            }
        };
        delete.setOnClickListener(onDebouncedClickListenerDelete);
    }

    private void initializeViews(Context context) {
        mLayoutInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Passing this as root attaches the layout's children directly to this view, which is what
        // lets findViewById in findView find them.
        mLayoutInflater.inflate(R.layout.access_layout_floor_keyboard_wrapper_cv, this);

        // Each view instance owns its own presenter and registers itself as the FloorKeyboardView
        // that presenter drives.
        mFloorKeyboardPresenter = new FloorKeyboardPresenter();
        mFloorKeyboardPresenter.attachView(this);
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();

        // Ends the attachment made in initializeViews each time the view leaves the window.
        mFloorKeyboardPresenter.detachView(false);
    }

    @Override
    public void onFinishInflate() {
        super.onFinishInflate();

        findView();
        initView();
        // The refresh runs last, after the handlers are bound, and the method is public so callers
        // can repeat it later.
        updateFloorKeyboard();
    }

    /**
     * Overloads rather than overrides View.setOnClickListener, because OnClickListener here is the
     * nested keyboard interface. It only stores the callback and registers no click handler on the
     * layout itself.
     */
    public void setOnClickListener(OnClickListener onClickListener) {
        this.mOnClickListener = onClickListener;
    }

    public void updateFloorKeyboard() {
        mFloorKeyboardPresenter.updateFloorKeyboard();
    }

    /**
     * Keyboard callbacks: onNumClick gets 0 to 9 from the digit keys, and the other two fire once
     * per debounced tap of their key.
     */
    public interface OnClickListener {
        void onNumClick(int num);

        void onZoomOutClick();

        void onDeleteClick();
    }

}
