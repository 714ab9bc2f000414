package androidx.databinding;

/**
 * The app's binding component. Its binding adapters (BindingUtils) are all static, so it offers
 * no instance adapters.
 */
public interface DataBindingComponent {
}
