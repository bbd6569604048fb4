/*
 * Stand-in for androidx.databinding's DataBindingComponent (not served here): the app binds no adapters
 * through a component, so it declares nothing.
 */
package androidx.databinding;

public interface DataBindingComponent {
}
