/*
 * Shows nearby-place tiles with native ad rows between them. Each tap first shows an interstitial,
 * and then opens the map screen with the tile's name. insertAds reads the spacing preference,
 * scales it by four and rebuilds the list with null ad slots. getItemViewType maps those nulls to
 * type 1 so that creation and binding pick the ad layout. All positions, including the one kept by
 * a click listener, index this list with its ad slots.
 */
package app.adapters;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.jallatra.callerid.mobilenumbberlocator.ui.activity.CplNearPlaceMapActivity;

import ads.nativead.AdViewHelper;
import ads.nativead.InterstitialManager;
import ads.nativead.binding.NativeAdBinding;
import app.prefs.PrefsHelper;
import app.recharge.model.MenuTile;
import app.ui.binding.NearItemBinding;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class NearPlaceAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public List<MenuTile> items;
    public Context context;
    /**
     * After insertAds this holds the preference value times four, not the raw preference.
     */
    public int adInterval = 4;
    public Activity activity;

    public NearPlaceAdapter(List<MenuTile> items, Context context, Activity activity) {
        this.items = items;
        this.context = context;
        this.activity = activity;
        insertAds();
    }

    /**
     * The preference is read again on every call, so the multiplication below never builds up
     * across calls; this variant always notifies.
     */
    public void insertAds() {
        adInterval = PrefsHelper.getInstance().getInt("ListNativeAfterCount", 4);
        Log.e("TAG", adInterval + " HEKK");
        Log.e("TAG", adInterval / 4 + " HEKK");
        items.removeAll(Collections.singleton(null));

        if (adInterval > 0) {
            // The spacing is four times the preference. With the default 4, an ad comes after
            // every 16 tiles. With 40 tiles, nulls go before indexes 16 and 32, giving 42 rows;
            // there is no trailing ad because 40 is not a multiple of 16.
            adInterval *= 4;
            List<MenuTile> updated = new ArrayList<>();
            for (int i = 0; i < items.size(); i++) {
                if (items.size() > adInterval && i != 0 && (i % adInterval) == 0) {
                    updated.add(null);
                }
                updated.add(items.get(i));
            }

            // A trailing ad is added only for a non-zero multiple of the scaled interval, such as
            // 32 tiles with an interval of 16.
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
        // 1 marks an ad slot and 0 a tile; onCreateViewHolder checks for the same value 1.
        return items.get(position) == null ? 1 : 0;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (getItemViewType(position) == 1) {
            AdHolder adHolder = (AdHolder) holder;
            new AdViewHelper().loadNativeAd(activity, adHolder.binding.adContainer, adHolder.binding.adLayout);
        } else {
            PlaceHolder placeHolder = (PlaceHolder) holder;
            placeHolder.binding.nearIcon.setImageResource(items.get(position).getIcon());
            placeHolder.binding.nearText.setText(items.get(position).getTitle());

            // The bound position is kept in the listener and used to read the tile's name once the
            // interstitial closes.
            placeHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    new AdViewHelper().showAd(activity, new InterstitialManager.AdClosedListener() {
                        @Override
                        public void onAdClosed() {
                            Intent i = new Intent(context, CplNearPlaceMapActivity.class);
                            // The map screen gets the tile's name, not its title, under the extra
                            // "near".
                            i.putExtra("near", items.get(position).getName());
                            activity.startActivity(i);
                        }
                    });
                }
            });
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == 1) {
            return new AdHolder(
                    NativeAdBinding.inflate(
                            LayoutInflater.from(activity),
                            parent,
                            false
                    )
            );
        }

        // Tile rows inflate from context, while ad rows use activity.
        return new PlaceHolder(
                NearItemBinding.inflate(
                        LayoutInflater.from(context),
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

    public class PlaceHolder extends RecyclerView.ViewHolder {

        public NearItemBinding binding;

        public PlaceHolder(@NonNull NearItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
