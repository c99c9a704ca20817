/*
 * Wraps a language row binding and hands its root ConstraintLayout to RecyclerView.ViewHolder as
 * the item view.
 */
package app.adapters;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.internal.ads.Rc;

public final class LanguageViewHolder extends RecyclerView.ViewHolder {
    public final Rc binding;

    public LanguageViewHolder(Rc binding) {
        super((ConstraintLayout) binding.p);
        this.binding = binding;
    }
}
