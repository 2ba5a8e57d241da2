// Stand-in for the data binding runtime's DataBindingUtil (no registry here serves it): only the
// members that the app calls. The binding class of a layout is found by the compiler's naming rule.
package android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.lang.reflect.InvocationTargetException;

public class DataBindingUtil {

    /** The app sets no default component. */
    public static DataBindingComponent getDefaultComponent() {
        // Always null here, whereas the real DataBindingUtil returns whatever setDefaultComponent
        // stored, which this stub cannot set.
        return null;
    }

    /**
     * Inflates the layout and binds it with &lt;app package&gt;.databinding.&lt;LayoutName&gt;Binding,
     * e.g. list_item_topic with ListItemTopicBinding.
     */
    @SuppressWarnings("unchecked")
    public static <T extends ViewDataBinding> T inflate(LayoutInflater inflater, int layoutId, ViewGroup parent,
                                                        boolean attachToParent, DataBindingComponent bindingComponent) {
        View view = inflater.inflate(layoutId, parent, attachToParent);
        if (attachToParent && parent != null) {
            // Only the last child is bound, whereas the real class binds every view the layout
            // added to the parent.
            view = parent.getChildAt(parent.getChildCount() - 1);
        }
        StringBuilder name = new StringBuilder(inflater.getContext().getPackageName()).append(".databinding.");
        for (String part : inflater.getContext().getResources().getResourceEntryName(layoutId).split("_")) {
            name.append(Character.toUpperCase(part.charAt(0))).append(part.substring(1));
        }
        try {
            Class<?> bindingClass = Class.forName(name.append("Binding").toString());
            return (T) bindingClass.getMethod("bind", View.class, DataBindingComponent.class)
                    .invoke(null, view, bindingComponent);
        } catch (InvocationTargetException e) {
            throw (RuntimeException) e.getCause();
        } catch (ReflectiveOperationException e) {
            throw new IllegalArgumentException("no binding class for layout " + layoutId, e);
        }
    }
}
