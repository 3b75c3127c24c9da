package com.bramerel.positioning.positioning;

import java.lang.ref.WeakReference;

/**
 * The merchant map's output port: holds the screen weakly (c) and hands it the mall's map (a) and
 * the shown floor's name (b).
 */
public class k22 {
    public WeakReference<m22> viewRef;

    public void c(m22 view) {
        viewRef = new WeakReference<>(view);
    }

    public void a(String mallName, String languageCode) {
        m22 view = viewRef == null ? null : viewRef.get();
        if (view != null) {
            view.setMap(mallName, languageCode);
        }
    }

    public void b(String mallFloorName) {
        m22 view = viewRef == null ? null : viewRef.get();
        if (view != null) {
            view.setMallFloorName(mallFloorName);
        }
    }
}
