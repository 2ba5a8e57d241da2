// Stand-in for the data binding runtime's DataBindingComponent (no registry here serves it): the
// app declares no binding adapters of its own, so the component has no members.
package android.databinding;

public interface DataBindingComponent {
}
