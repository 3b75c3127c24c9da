// Stands in for the androidx.databinding runtime (databinding-adapters), which Maven Central does
// not serve: the library's BR, whose ids the build gives the same values as the app's BR.
package androidx.databinding.library.baseAdapters;

public class BR {
    public static final int _all = 0;

    public static final int displayText = 58;

    public static final int loadingModel = 142;

    public static final int selectedPosition = 200;
}
