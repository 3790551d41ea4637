package app.ui.adapter;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.google.ads.nativead.binding.NativeAdData;

/**
 * Holds a native ad binding so the adapter can fill its views; the root view becomes the item
 * view.
 */
public class ItemViewHolder extends RecyclerView.ViewHolder {
    public NativeAdData binding;

    public ItemViewHolder(@NonNull NativeAdData binding) {
        super(binding.getRoot());
        this.binding = binding;
    }
}
