package androidx.databinding;

/**
 * The app's data-binding component. Every binding adapter of the app is static, so a component
 * supplies no adapter instances and the bindings are made with a null one.
 */
public interface DataBindingComponent {
}
