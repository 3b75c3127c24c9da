// Stands in for the androidx.databinding runtime (databinding-runtime), which Maven Central does
// not serve. The build generates this interface with a getter for each instance binding adapter;
// the app's adapters are all static, so it has none.
package androidx.databinding;

public interface DataBindingComponent {
}
