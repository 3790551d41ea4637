/*
 * Shows USSD entries as cards with a name, a description and a Glide-loaded image, with native ad
 * rows mixed in. The ad spacing is taken from preferences once, in the constructor. insertAds
 * places null ad slots in the list, and those slots report view type 1. The open button on each
 * card shows an interstitial through UssdItemClickListener. UssdAdClosedListener then opens the
 * entry's screen, using the stored position to index the list with its ad slots.
 */
package app.adapters;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

import ads.nativead.AdViewHelper;
import ads.nativead.binding.NativeAdBinding;
import app.prefs.PrefsHelper;
import app.recharge.model.BankCard;
import app.ui.binding.MainSimItemBinding;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class UssdAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public List<BankCard> items = new ArrayList<>();
    public Activity activity;
    /**
     * Set only in the constructor; insertAds reuses the stored value without reading the
     * preference again.
     */
    public int adInterval;

    public UssdAdapter(Activity activity,List<BankCard> items) {
        // This is assigned before insertAds runs below, because that call depends on it.
        adInterval = PrefsHelper.getInstance().getInt("ListNativeAfterCount");
        this.activity = activity;
        this.items = items;
        insertAds();
    }

    /**
     * Inserts null ad slots. With an interval of 6 and 13 cards, nulls go before indexes 6 and 12,
     * giving 15 rows. With 12 cards there is a null before index 6 and a trailing one, giving 14.
     * An interval of zero or below leaves the list without ads.
     */
    public void insertAds() {
        // Existing slots are removed first, so calling this again rebuilds the list instead of
        // adding more ads.
        items.removeAll(Collections.singleton(null));

        if (adInterval > 0) {
            List<BankCard> updated = new ArrayList<>();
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

        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Type 1 for an ad slot and 0 for an entry; onCreateViewHolder uses the same values.
        return items.get(position) == null ? 1 : 0;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if(getItemViewType(position) == 1) {
            AdHolder adHolder = (AdHolder) holder;

            new AdViewHelper().loadNativeAd(
                    this.activity,
                    adHolder.binding.adContainer,
                    adHolder.binding.adLayout
            );
        }
        else {
            UssdHolder ussdHolder = (UssdHolder) holder;

            ussdHolder.binding.bankName.setText(items.get(position).bankname);
            ussdHolder.binding.bankDescription.setText(items.get(position).bankdes);
            Glide.with(ussdHolder.itemView).load(items.get(position).img).into(ussdHolder.binding.simImage);

            // Each bind attaches a new listener holding this adapter and the position, which the
            // ad-closed callback uses to read the entry's title and value.
            ussdHolder.binding.simOpen.setOnClickListener(new UssdItemClickListener(this, position));
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Ad rows inflate from the parent's context, while entry rows use activity.
        if(viewType == 1) {
            return new AdHolder(
                    NativeAdBinding.inflate(
                            LayoutInflater.from(parent.getContext()),
                            parent,
                            false
                    )
            );
        }

        return new UssdHolder(
                MainSimItemBinding.inflate(
                        LayoutInflater.from(activity),
                        parent,
                        false
                )
        );
    }

    public class AdHolder extends RecyclerView.ViewHolder {

        public NativeAdBinding binding;

        public AdHolder(@NonNull NativeAdBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    public class UssdHolder extends RecyclerView.ViewHolder {

        public MainSimItemBinding binding;

        public UssdHolder(@NonNull MainSimItemBinding binding){
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
