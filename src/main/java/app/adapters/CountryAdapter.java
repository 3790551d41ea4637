/*
 * Lists the VPN's countries, each row showing a name and a flag image loaded by Glide. A tap on a
 * row passes that row's Country to the listener given at construction. The list passed in is the
 * one the adapter reads for counts and binding.
 */
package app.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.jallatra.callerid.mobilenumbberlocator.R;

import app.recharge.model.Country;

import java.util.List;

/** The VPN's countries (flag and name); a tap on a row hands its country to the listener. */
public class CountryAdapter extends RecyclerView.Adapter<CountryAdapter.CountryHolder> {

    public interface OnCountryClickListener {
        void onCountryClick(Country country);
    }

    /**
     * The adapter reads this list directly, so changes to it appear only after the adapter is
     * notified.
     */
    public List<Country> items;
    public OnCountryClickListener listener;

    public CountryAdapter(List<Country> items, OnCountryClickListener listener) {
        this.items = items;
        this.listener = listener;
    }

    @NonNull
    @Override
    public CountryHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The row is inflated against the parent for its layout params but not attached, because
        // RecyclerView attaches it itself.
        return new CountryHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_country, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull CountryHolder holder, int position) {
        Country country = items.get(position);
        holder.nameView.setText(country.name);
        // The drawable flag is shown while the image loads. Glide also uses it if country.flag is
        // null.
        Glide.with(holder.itemView.getContext()).load(country.flag).placeholder(R.drawable.flag).into(holder.flagView);
        // The click listener is set again on every bind, so a recycled row always reports the
        // country it shows now. The listener must not be null when a row is tapped.
        holder.itemView.setOnClickListener(v -> listener.onCountryClick(country));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public static class CountryHolder extends RecyclerView.ViewHolder {
        public TextView nameView;
        public ImageView flagView;

        public CountryHolder(@NonNull View itemView) {
            super(itemView);
            nameView = itemView.findViewById(R.id.country_name);
            flagView = itemView.findViewById(R.id.country_flag);
        }
    }
}
