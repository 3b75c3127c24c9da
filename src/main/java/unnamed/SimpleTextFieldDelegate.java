/*
 * Specializes TextFieldDelegate so that reset calls b0 with null on the layout handed to the
 * superclass.
 */
package unnamed;

import androidx.annotation.NonNull;

public class SimpleTextFieldDelegate extends TextFieldDelegate {
    public SimpleTextFieldDelegate(@NonNull com.google.android.material.textfield.a_2 layout) {
        super(layout);
    }

    @Override
    public void reset() {
        layout.b0(null);
    }
}
