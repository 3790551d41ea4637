/*
 * Binds one UssdItemBinding row per title. Each row's value is taken from the values list at the
 * same position, and the rows are inflated with the activity's inflater.
 */
package app.adapters;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.UssdItemBinding;

import java.util.ArrayList;

/**
 * Shows the title/value pairs of one operator, one row each; either list may be missing, and a
 * missing title list shows no rows.
 */
public class PairListAdapter extends RecyclerView.Adapter<PairListAdapter.PairHolder> {

    public ArrayList<String> titles;
    public ArrayList<String> values;
    public Activity activity;

    public PairListAdapter(ArrayList<String> titles, ArrayList<String> values, Activity activity) {
        this.titles = titles;
        this.values = values;
        this.activity = activity;
    }

    @Override
    public int getItemCount() {
        // The number of rows comes from titles alone, so a longer values list has its extra
        // entries ignored.
        return titles == null ? 0 : titles.size();
    }

    @Override
    public void onBindViewHolder(@NonNull PairHolder holder, int position) {
        holder.binding.tvTitle.setText(titles.get(position));
        // values is read at the same position as titles. When present, it must be at least as long
        // as titles, or this throws IndexOutOfBoundsException. A null values list leaves every
        // value blank.
        holder.binding.tvValue.setText(values == null ? null : values.get(position));
    }

    @NonNull
    @Override
    public PairHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new PairHolder(UssdItemBinding.inflate(LayoutInflater.from(activity), parent, false));
    }

    public class PairHolder extends RecyclerView.ViewHolder {
        public UssdItemBinding binding;

        public PairHolder(@NonNull UssdItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
