// Generated code that the tree lacks: the data binding build step writes the adapters library's BR
// in the app, with the same ids as the app's BR.
package androidx.databinding.library.baseAdapters;

public class BR {
    public static final int _all = 0;

    public static final int displayText = 58;

    public static final int item = 123;

    public static final int loadingModel = 142;

    public static final int position = 188;

    public static final int selected = 199;

    public static final int selectedPosition = 200;

    public static final int themeModel = 215;
}
