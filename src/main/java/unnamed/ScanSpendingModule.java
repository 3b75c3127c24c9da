package unnamed;

import java.lang.ref.WeakReference;

/**
 * Holds the scan spending screen weakly for SpendingController; setView must run before the
 * controller reports anything.
 */
public class ScanSpendingModule {
    public WeakReference<ScanSpendingView> view;

    public void setView(ScanSpendingView scanSpendingView) {
        this.view = new WeakReference<>(scanSpendingView);
    }

    /**
     * Null once the screen is gone.
     */
    public ScanSpendingView getView() {
        return view != null ? view.get() : null;
    }
}
