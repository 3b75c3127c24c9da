// Generated code that the tree lacks: the data binding build step writes this interface in the
// app, with a getter for each instance binding adapter; the app's adapters are all static, so it
// has none.
package androidx.databinding;

public interface DataBindingComponent {
}
