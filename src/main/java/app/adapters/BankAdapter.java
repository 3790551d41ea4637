/*
 * Lists banks with an icon, a name and a detail button, with native ad rows placed between them at
 * a spacing taken from preferences. insertAds turns the bank list into one that holds null ad
 * slots, and the view type, holder creation and binding all key on those nulls. Tapping a bank's
 * detail button first shows an interstitial ad. The ad's closed callback then opens the bank
 * detail screen with that bank's icon, balance-enquiry and customer-care values.
 */
package app.adapters;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.jallatra.callerid.mobilenumbberlocator.ui.activity.CplBankActivity;

import ads.nativead.AdViewHelper;
import ads.nativead.InterstitialManager;
import ads.nativead.binding.NativeAdBinding;
import app.prefs.PrefsHelper;
import app.recharge.model.BankInfo;
import app.ui.adapter.ItemViewHolder;
import app.ui.binding.BankItemBinding;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class BankAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Banks mixed with null ad slots; positions passed to the bind and click code index into this
     * list.
     */
    public List<BankInfo> items;
    public Activity activity;
    public Context context;
    public int adInterval = 4;

    /**
     * context starts the detail screen, while activity hosts the ads and inflates the layouts.
     */
    public BankAdapter(List<BankInfo> items,Context context, Activity activity) {
        this.items = items;
        this.context = context;
        this.activity = activity;
        insertAds(true);
    }

    /**
     * Inserts null ad slots. With an interval of 3 and 7 banks, nulls go before indexes 3 and 6,
     * giving 9 rows. With 6 banks there is a null before index 3 and a trailing one, giving 8
     * rows. Nulls from an earlier call are removed first, and an interval of zero or below adds
     * nothing.
     */
    public void insertAds(boolean notify) {
        adInterval = PrefsHelper.getInstance().getInt("ListNativeAfterCount", 4);
        items.removeAll(Collections.singleton(null));

        if (adInterval > 0) {
            List<BankInfo> updated = new ArrayList<>();
            for (int i = 0; i < items.size(); i++) {
                if (items.size() > adInterval && i != 0 && (i % adInterval) == 0) {
                    updated.add(null);
                }
                updated.add(items.get(i));
            }

            // A trailing ad appears only when the size is a non-zero multiple of the interval.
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
        // Null entries report type 91, which onBindViewHolder checks to load an ad instead of bank
        // data.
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
            BankHolder bankHolder = (BankHolder) holder;
            bankHolder.binding.bankIcon.setImageResource(items.get(position).getImg());
            bankHolder.binding.bankName.setText(items.get(position).getBankName());

            // The listener keeps the position it was bound with, which is an index into the list
            // that includes ad slots, and looks the bank up again when the ad closes.
            bankHolder.binding.detailButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The detail screen opens only from the ad's closed callback, so the
                    // interstitial always comes first.
                    new AdViewHelper().showAd(activity, new InterstitialManager.AdClosedListener() {
                        @Override
                        public void onAdClosed() {
                            Intent i = new Intent(context, CplBankActivity.class);
                            // The icon is passed as the same resource id that is used for bankIcon
                            // above.
                            i.putExtra("bankicon", items.get(position).getImg());
                            i.putExtra("bankbalance", items.get(position).getBankInquiry());
                            i.putExtra("bankcustomer", items.get(position).getBankCare());
                            context.startActivity(i);
                        }
                    });
                }
            });
        }

    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Only type 0 gets a bank row; every other type gets the native ad layout.
        if (viewType == 0) {
            return new BankHolder(
                    BankItemBinding.inflate(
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

    public class BankHolder extends RecyclerView.ViewHolder {
        public BankItemBinding binding;

        public BankHolder(@NonNull BankItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
    
}
