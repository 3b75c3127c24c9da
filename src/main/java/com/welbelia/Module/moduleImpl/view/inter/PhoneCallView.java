package com.welbelia.Module.moduleImpl.view.inter;

import android.net.Uri;

/**
 * A view that can call a phone number.
 */
public interface PhoneCallView {
    void callPhone(String phone);

    void callPhone(Uri phone);
}
