// Stands in for the androidx.databinding runtime (databinding-adapters), which Maven Central does
// not serve: the conversions that the generated bindings call.
package androidx.databinding.adapters;

import android.graphics.drawable.ColorDrawable;

public class Converters {
    public static ColorDrawable convertColorToDrawable(int color) {
        return new ColorDrawable(color);
    }
}
