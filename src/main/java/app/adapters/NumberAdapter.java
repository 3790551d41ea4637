/*
 * Lists country names with their ISD codes, with native ad rows placed between them at a spacing
 * read from preferences. insertAds builds a list that holds null ad slots. getItemViewType returns
 * 91 for those slots, and creation and binding then choose the ad layout or the country row. Rows
 * carry no click handling.
 */
package app.adapters;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import ads.nativead.AdViewHelper;
import ads.nativead.binding.NativeAdBinding;
import app.prefs.PrefsHelper;
import app.recharge.model.CountryCode;
import app.ui.adapter.ItemViewHolder;
import app.ui.binding.ItemStdBinding;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class NumberAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public Activity activity;
    /**
     * The empty list here and the 7 below are both replaced: the constructor assigns the caller's
     * list, and insertAds resets adInterval from the preference, falling back to 4.
     */
    public List<CountryCode> items = new ArrayList<>();
    public int adInterval = 7;

    public NumberAdapter(Activity activity, List<CountryCode> items) {
        this.activity = activity;
        this.items = items;
        insertAds(true);
    }

    /**
     * Inserts null ad slots. With an interval of 5 and 12 codes, nulls go before indexes 5 and 10,
     * giving 14 rows. With 15 codes a trailing null is also added, giving 18. An empty list or an
     * interval of zero or below gets no ads.
     */
    public void insertAds(boolean notify) {
        adInterval = PrefsHelper.getInstance().getInt("ListNativeAfterCount", 4);
        // Removing old slots first makes repeat calls rebuild the list instead of adding more ads.
        items.removeAll(Collections.singleton(null));

        if (adInterval > 0) {
            List<CountryCode> updated = new ArrayList<>();
            for (int i = 0; i < items.size(); i++) {
                if (items.size() > adInterval && i != 0 && (i % adInterval) == 0) {
                    updated.add(null);
                }
                updated.add(items.get(i));
            }

            if (items.size() > 0 && (items.size() % adInterval) == 0) {
                updated.add(null);
            }

            items = updated;
        }

        if (notify) {
            notifyDataSetChanged();
        }
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Any null entry is an ad slot of type 91; onCreateViewHolder sends every type other than
        // 0 to the ad layout.
        if(items.get(position) != null) {
            return 0;
        }
        else {
            return 91;
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if(getItemViewType(position) == 91) {
            ItemViewHolder itemViewHolder = (ItemViewHolder) holder;
            new AdViewHelper().loadNativeAd(
                    this.activity,
                    itemViewHolder.binding.adContainer,
                    itemViewHolder.binding.adLayout
            );
        }
        else {
            NumberHolder numberHolder = (NumberHolder) holder;
            numberHolder.binding.tvName.setText(items.get(position).getCountry());
            // The int ISD code is shown as plain decimal text, with nothing added before it.
            numberHolder.binding.btnCode.setText(Integer.toString(items.get(position).getIsdcode()));
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Country rows are inflated only for type 0.
        if(viewType == 0) {
            return new NumberHolder(
                    ItemStdBinding.inflate(
                            LayoutInflater.from(this.activity),
                            parent,
                            false
                    )
            );
        }

        return new ItemViewHolder(
                NativeAdBinding.inflate(
                        LayoutInflater.from(this.activity),
                        parent,
                        false
                )
        );

    }

    public class NumberHolder extends RecyclerView.ViewHolder {
        public ItemStdBinding binding;

        public NumberHolder(@NonNull ItemStdBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

}
