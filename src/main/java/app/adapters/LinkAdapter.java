/*
 * Lists promoted apps, each with a name, an icon loaded by Glide and an install button. Tapping
 * the row or the button opens the app's URL through an ACTION_VIEW intent. No ad rows are
 * inserted, so positions map straight onto items.
 */
package app.adapters;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.jallatra.callerid.mobilenumbberlocator.R;

import app.recharge.model.AppInfo;

import java.util.List;

public class LinkAdapter extends RecyclerView.Adapter<LinkAdapter.LinkHolder> {

    public List<AppInfo> items;
    /**
     * Overwritten on every bind with the text after the first '=' in the bound app's URL; it is
     * only written to the log.
     */
    public String queryValue;
    public Context context;

    public LinkAdapter(List<AppInfo> items, Context context) {
        this.items = items;
        this.context = context;
    }

    @Override
    public void onBindViewHolder(@NonNull LinkHolder holder, int position) {
        AppInfo app = items.get(position);
        String appUrl = app.getAppurl();
        queryValue = appUrl.substring(appUrl.indexOf("=")+1, appUrl.length());
        // A TextView must be selected for a marquee-ellipsized label to scroll.
        holder.nameView.setSelected(true);
        Log.d("adapter", queryValue);
        holder.setName(app.getAppname());
        Glide.with(holder.itemView.getContext()).load(app.getAppicon()).into(holder.iconView);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Uri uri = Uri.parse(app.getAppurl());
                Intent toOpen = new Intent(Intent.ACTION_VIEW, uri);
                // NEW_TASK is required when an activity is started from a context that is not an
                // Activity, which the stored context may be.
                toOpen.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(toOpen);
            }
        });
        holder.installButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Uri uri = Uri.parse(app.getAppurl());
                Intent toOpen = new Intent(Intent.ACTION_VIEW, uri);
                toOpen.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(toOpen);
            }
        });
    }

    @Override
    public LinkHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_ads, parent, false);
        return new LinkHolder(view);
    }



    @Override
    public int getItemCount() {
        // A null list counts as empty instead of failing.
        return items == null ? 0 : items.size();
    }

    public class LinkHolder extends RecyclerView.ViewHolder {

        public TextView nameView;
        public ImageView iconView;
        public Button installButton;

        /**
         * Views are looked up once per holder and reused across every bind.
         */
        public LinkHolder(@NonNull View itemView) {
            super(itemView);

            nameView = itemView.findViewById(R.id.Tvname);
            iconView = itemView.findViewById(R.id.Ivicon);
            installButton = itemView.findViewById(R.id.btninstall);
        }

        public void setName(String name) {
            nameView.setText(name);
        }

    }
}
