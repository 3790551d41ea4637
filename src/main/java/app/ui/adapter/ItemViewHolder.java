/*
 * Holds a native-ad view binding for a RecyclerView row, with the binding's root as the row's item
 * view.
 */
package app.ui.adapter;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import ads.nativead.binding.NativeAdBinding;

public class ItemViewHolder extends RecyclerView.ViewHolder {
    public NativeAdBinding binding;

    public ItemViewHolder(@NonNull NativeAdBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }
}
