// Stand-in for the data binding runtime's TextViewBindingAdapter (no registry here serves it).
package android.databinding.adapters;

import android.widget.TextView;

public class TextViewBindingAdapter {

    public static void setText(TextView view, CharSequence text) {
        // Always sets the text, whereas the real adapter skips text that is unchanged.
        view.setText(text);
    }
}
