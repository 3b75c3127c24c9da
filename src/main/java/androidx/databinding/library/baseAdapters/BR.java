// Generated code that the tree lacks: the data binding build step writes the adapters library's BR
// in the app, with the same ids as the app's BR.
package androidx.databinding.library.baseAdapters;

public class BR {
    public static final int _all = 0;

    public static final int buttonDisplayModel = 29;

    public static final int dataModel = 52;

    public static final int desc = 53;

    public static final int displayText = 58;

    public static final int editTextThemeModel = 65;
    public static final int imageAsset = 85;

    public static final int isHiddenIcon = 99;

    public static final int isHideIcon = 100;

    public static final int item = 123;

    public static final int loadingModel = 142;

    public static final int msg = 157;

    public static final int position = 188;

    public static final int selected = 199;

    public static final int selectedPosition = 200;

    public static final int theme = 214;

    public static final int themeModel = 215;

    public static final int title = 219;

    public static final int twiceRadioBtnTheme = 229;
}
