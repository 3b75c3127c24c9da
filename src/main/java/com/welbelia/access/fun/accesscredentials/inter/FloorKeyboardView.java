package com.welbelia.access.fun.accesscredentials.inter;

import com.welbelia.utils.mvp.BaseView;

/**
 * The lift floor keyboard (FloorKeyboardWrapperCv).
 */
public interface FloorKeyboardView extends BaseView {
}
