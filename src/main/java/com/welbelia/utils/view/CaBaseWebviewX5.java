package com.welbelia.utils.view;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The web view of the pages that were written for the X5 engine; here it is the system WebView of
 * {@link CaBaseWebview}.
 */
public class CaBaseWebviewX5 extends CaBaseWebview {

    public interface CaBaseWebviewListener extends CaBaseWebview.CaBaseWebviewListener {
    }

    public CaBaseWebviewX5(Context context) {
        super(context);
    }

    public CaBaseWebviewX5(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CaBaseWebviewX5(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
