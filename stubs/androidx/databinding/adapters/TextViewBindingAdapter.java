// Stand-in for androidx.databinding.adapters.TextViewBindingAdapter (databinding-adapters, not served here).
package androidx.databinding.adapters;

import android.text.TextUtils;
import android.widget.TextView;

public class TextViewBindingAdapter {
    /** Leaves equal text alone, so an EditText keeps its cursor. */
    public static void setText(TextView view, CharSequence text) {
        CharSequence old = view.getText();
        // Equal characters count as equal here even when the spans differ; the library skips
        // Spanned text only when equals holds.
        if (TextUtils.equals(text, old) || (text == null && old.length() == 0)) {
            return;
        }
        view.setText(text);
    }
}
