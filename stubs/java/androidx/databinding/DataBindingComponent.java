/*
 * Stand-in for the DataBindingComponent that the data-binding compiler generates; this app
 * declares no binding adapters, so it has no members.
 */
package androidx.databinding;

public interface DataBindingComponent {
}
