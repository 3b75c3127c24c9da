// Stand-in for Android-skin-support (skin.support), not on Maven Central: makes skinnable views of a widget family.
package skin.support.app;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public interface SkinLayoutInflater {
    View createView(Context context, String name, AttributeSet attrs);
}
