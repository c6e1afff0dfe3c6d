package androidx.databinding;

/**
 * The component that binding adapters written as instance methods are fetched from. The app's
 * adapters are all static, so it declares no getters.
 */
public interface DataBindingComponent {
}
