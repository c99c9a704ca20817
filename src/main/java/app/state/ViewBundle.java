/*
 * Gathers the sort dialog's views into one object: bind looks each view up by id under the given
 * root and hands them to the constructor, and the public fields then let the dialog's owner read
 * the checked order and wire the OK and Cancel clicks.
 */
package app.state;

import android.view.View;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.viewbinding.ViewBinding;

/**
 * ViewBinding of the sort dialog (layout 0x7f0d0058): one radio button per sort order, their group
 * and the OK / cancel buttons.
 */
public final class ViewBundle implements ViewBinding {
    /**
     * The dialog's root view, returned as is by getRoot.
     */
    public final RelativeLayout root;
    public final AppCompatRadioButton completionOrder;
    public final AppCompatRadioButton alphabeticalAscending;
    public final AppCompatRadioButton createOrder;
    public final AppCompatRadioButton editOrder;
    public final AppCompatRadioButton alphabeticalDescending;
    public final AppCompatRadioButton priorityOrder;
    public final RadioGroup radioGroup;
    public final TextView okButton;
    public final TextView cancelButton;

    /**
     * Stores each argument unchanged. Six parameters share the type AppCompatRadioButton, so a
     * swapped argument still compiles but binds the wrong order button; bind must keep passing
     * views in exactly this parameter order.
     */
    public ViewBundle(RelativeLayout root, AppCompatRadioButton completionOrder, AppCompatRadioButton alphabeticalAscending, AppCompatRadioButton createOrder, AppCompatRadioButton editOrder, AppCompatRadioButton alphabeticalDescending, AppCompatRadioButton priorityOrder, RadioGroup radioGroup, TextView okButton, TextView cancelButton) {
        this.root = root;
        this.completionOrder = completionOrder;
        this.alphabeticalAscending = alphabeticalAscending;
        this.createOrder = createOrder;
        this.editOrder = editOrder;
        this.alphabeticalDescending = alphabeticalDescending;
        this.priorityOrder = priorityOrder;
        this.radioGroup = radioGroup;
        this.okButton = okButton;
        this.cancelButton = cancelButton;
    }

    @Override
    public View getRoot() {
        return root;
    }

    /** Binds the sort dialog (layout 0x7f0d0058): the six order buttons, their group, OK and Cancel. */
    public static ViewBundle bind(View root) {
        // The root cast throws ClassCastException if the inflated root is not a RelativeLayout.
        // findViewById returns null when an id is absent and a cast lets null through, so a
        // missing view leaves its field null here instead of failing, unlike
        // ExperimentState.inflate. The six radio ids are passed in parameter order: completion,
        // A-Z, create, edit, Z-A, priority.
        return new ViewBundle((RelativeLayout) root, (AppCompatRadioButton) root.findViewById(2131362466),
                (AppCompatRadioButton) root.findViewById(2131362467), (AppCompatRadioButton) root.findViewById(2131362468),
                (AppCompatRadioButton) root.findViewById(2131362469), (AppCompatRadioButton) root.findViewById(2131362470),
                (AppCompatRadioButton) root.findViewById(2131362471), (RadioGroup) root.findViewById(2131362479),
                (TextView) root.findViewById(2131362657), (TextView) root.findViewById(2131362664));
    }
}
