package androidx.databinding;

/**
 * What the data-binding compiler would generate for this app: the component that hands instance
 * binding adapters to the generated bindings. Every adapter that the bindings call is static, so
 * it has no getters.
 */
public interface DataBindingComponent {
}
