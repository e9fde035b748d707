// Stand-in for androidx.databinding.DataBindingComponent (data-binding runtime, not served):
// the interface the data-binding compiler generates to carry binding adapters; the app's layouts use none.
package androidx.databinding;

public interface DataBindingComponent {
}
