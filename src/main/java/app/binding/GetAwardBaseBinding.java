/*
 * Abstract holder that keeps the title text view passed in by a subclass and forwards the other
 * arguments to ViewDataBinding.
 */
package app.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class GetAwardBaseBinding extends ViewDataBinding {
    public final AppCompatTextView titleText;

    public GetAwardBaseBinding(Object bindingComponent, View view, int localFieldCount, AppCompatTextView titleText) {
        super(bindingComponent, view, localFieldCount);
        this.titleText = titleText;
    }
}
