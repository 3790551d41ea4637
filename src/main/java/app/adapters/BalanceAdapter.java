/*
 * Shows recharge offers in a RecyclerView with native ad rows mixed in. insertAds rebuilds the
 * backing list, adding null entries as ad slots at a spacing read from preferences.
 * getItemViewType turns each null into the ad type, onCreateViewHolder inflates the matching
 * layout, and onBindViewHolder either loads a native ad or fills in price, detail and validity.
 * The item count and every position refer to this same list, nulls included.
 */
package app.adapters;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import ads.nativead.AdViewHelper;
import ads.nativead.binding.NativeAdBinding;
import app.prefs.PrefsHelper;
import app.recharge.model.RechargeOffer;
import app.ui.adapter.ItemViewHolder;
import app.ui.binding.PlanItemBinding;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class BalanceAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Offers mixed with null ad slots; it starts as the caller's list and is replaced by a new
     * list whenever ads are inserted.
     */
    public List<RechargeOffer> items;
    public Activity activity;
    public int adInterval = 4;


    public BalanceAdapter(List<RechargeOffer> items,Context context, Activity activity) {
        this.items = items;
        this.activity = activity;
        insertAds(true);
    }

    /**
     * Rebuilds items with ad slots. With an interval of 4 and 10 offers, nulls go before indexes 4
     * and 8, giving 12 rows. With exactly 8 offers a trailing null is also added, giving 10. A
     * list no longer than the interval gets no inner ads, and an empty list gets none at all.
     */
    public void insertAds(boolean notify) {
        adInterval = PrefsHelper.getInstance().getInt("ListNativeAfterCount", 4);
        // Removing earlier ad slots first stops repeat calls from stacking ads; on the first call
        // this also removes nulls from the caller's own list.
        items.removeAll(Collections.singleton(null));

        // An interval of zero or below leaves the list without ads.
        if (adInterval > 0) {
            List<RechargeOffer> updated = new ArrayList<>();
            for (int i = 0; i < items.size(); i++) {
                if (items.size() > adInterval && i != 0 && (i % adInterval) == 0) {
                    updated.add(null);
                }
                updated.add(items.get(i));
            }

            // A size that divides evenly by the interval also ends with an ad; with 4 offers and
            // an interval of 4, this is the only ad.
            if (items.size() > 0 && (items.size() % adInterval) == 0) {
                updated.add(null);
            }

            items = updated;
        }

        // When notify is false the caller has to refresh the view itself, or the RecyclerView
        // keeps the old row count.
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
        // 0 marks an offer row and 91 an ad slot; onCreateViewHolder treats any type other than 0
        // as an ad.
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
            BalanceHolder balanceHolder = (BalanceHolder) holder;
            // The price follows a rupee sign and a tab; a missing detail or validity shows N/A
            // instead.
            balanceHolder.binding.planPrice.setText("₹\t" + items.get(position).getPrice().toString());
            if(items.get(position).getDetail() != null) {
                balanceHolder.binding.planDetail.setText(items.get(position).getDetail());
            }
            else { balanceHolder.binding.planDetail.setText("N/A"); }

            if(items.get(position).getValidity() != null) {
                balanceHolder.binding.planValidity.setText("Validity : " + items.get(position).getValidity());
            }
            else { balanceHolder.binding.planValidity.setText("N/A"); }
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        if (viewType == 0) {
            return new BalanceHolder(
                    PlanItemBinding.inflate(
                            LayoutInflater.from(activity),
                            parent,
                            false
                    )
            );
        }

        return new ItemViewHolder(
                NativeAdBinding.inflate(
                        LayoutInflater.from(activity),
                        parent,
                        false
                )
        );

    }

    public class BalanceHolder extends RecyclerView.ViewHolder {
        public PlanItemBinding binding;

        public BalanceHolder(@NonNull PlanItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

}
