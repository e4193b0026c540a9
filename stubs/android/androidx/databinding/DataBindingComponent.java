/*
 * Stand-in for the androidx.databinding runtime (not served by any registry): the component
 * interface that bindings take; the app's layouts need no custom binding adapters.
 */
package androidx.databinding;

public interface DataBindingComponent {
}
