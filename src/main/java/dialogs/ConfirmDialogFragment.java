package dialogs;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.DialogFragment;

import app.adapters.ActionClickListener2;
import com.rendatra.notepad.R;

/**
 * Confirmation dialog (layout dialog_confirm_action). Its cancel button goes through
 * ActionClickListener2's default kind, which dismisses this fragment.
 */
public final class ConfirmDialogFragment extends DialogFragment {
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The view is inflated against container without attaching; the DialogFragment adds it
        // itself.
        View view = inflater.inflate(R.layout.dialog_confirm_action, container, false);
        // The listener holds this fragment so that it can dismiss it. Only the cancel button is
        // wired here.
        view.findViewById(R.id.btn_cancel).setOnClickListener(new ActionClickListener2(this, 14));
        return view;
    }
}
