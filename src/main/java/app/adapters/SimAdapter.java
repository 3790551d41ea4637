/*
 * Shows SIM cards with a name, a description and an image loaded by Glide, with native ad rows
 * placed between them. The ad spacing is read from preferences once, in the constructor. insertAds
 * then rebuilds the list with null ad slots, which map to view type 1. Each card's open button
 * gets a SimItemClickListener that holds this adapter and the row's position. After an
 * interstitial, SimAdClosedListener uses them to open the card's screen.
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

public class SimAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public List<BankCard> items = new ArrayList<>();
    public Activity activity;

    /**
     * Read once in the constructor; insertAds does not read it again, so a later change to the
     * preference takes effect only in a new adapter.
     */
    public int adInterval;

    public SimAdapter(Activity activity,List<BankCard> items) {
        // This must be set before insertAds runs at the end of the constructor, because the
        // spacing there depends on it.
        adInterval = PrefsHelper.getInstance().getInt("ListNativeAfterCount");
        this.activity = activity;
        this.items = items;
        insertAds();
    }

    /**
     * Inserts null ad slots using the stored interval. With an interval of 2 and 5 cards, nulls go
     * before indexes 2 and 4, giving 7 rows. With 4 cards there is a null before index 2 and a
     * trailing one, giving 6.
     */
    public void insertAds() {
        // Old ad slots are removed first so that repeat calls do not stack ads.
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
        // Ad slots are type 1 and cards type 0, the same values onCreateViewHolder checks.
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
            SimHolder simHolder = (SimHolder) holder;

            simHolder.binding.bankName.setText(items.get(position).bankname);
            simHolder.binding.bankDescription.setText(items.get(position).bankdes);
            Glide.with(simHolder.itemView).load(items.get(position).img).into(simHolder.binding.simImage);

            // A new listener is made on each bind and carries this adapter and the bound position,
            // which the closed-ad callback later uses to find the card.
            simHolder.binding.simOpen.setOnClickListener(new SimItemClickListener(this, position));
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Ad rows inflate from the parent's context and card rows from activity.
        if(viewType == 1) {
            return new AdHolder(
                    NativeAdBinding.inflate(
                            LayoutInflater.from(parent.getContext()),
                            parent,
                            false
                    )
            );
        }

        return new SimHolder(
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

    public class SimHolder extends RecyclerView.ViewHolder {

        public MainSimItemBinding binding;

        public SimHolder(@NonNull MainSimItemBinding binding){
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
