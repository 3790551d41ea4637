/*
 * Fetches plan data with Retrofit when the screen is created and turns it into seven operator
 * cards, shown in a RecyclerView through UssdAdapter. Each card takes the titles and values of one
 * response row, picked by a fixed index, so the list order differs from the row order. Until the
 * response arrives the list has no adapter. On failure or an empty body it stays empty and a toast
 * shows the cause.
 */
package com.jallatra.callerid.mobilenumbberlocator.ui.activity;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.jallatra.callerid.mobilenumbberlocator.R;
import app.ui.binding.UssdCodeBinding;
import app.recharge.model.BankCard;
import app.recharge.model.PlanList;
import app.network.ServiceFactory;
import app.adapters.UssdAdapter;
import app.base.ThemedActivity;

import ads.nativead.AdViewHelper;
import ads.nativead.InterstitialAdManager;
import app.prefs.PrefsHelper;

import java.io.IOException;
import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class CplUSSDCodeActivity extends ThemedActivity {
    public UssdCodeBinding binding;

    public UssdAdapter adapter;
    /**
     * Filled only inside onResponse and then handed to the adapter, so its order is the card order
     * on screen.
     */
    public ArrayList<BankCard> simList = new ArrayList<>();


    @Override
    public void onBackPressed() {
        new AdViewHelper().showBackAd(this, new InterstitialAdManager.OnAdClosedListener() {
            @Override
            public void onAdClosed() {
                CplUSSDCodeActivity.this.finish();
            }
        });
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = UssdCodeBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // Only the layout manager is set now; the adapter comes later from the network callback.
        binding.simList.setLayoutManager(new LinearLayoutManager(this));

        // Callback runs asynchronously; on failure the list stays empty and a toast says why.
        ServiceFactory.getInstance().getPlansService().getPlans().enqueue(new Callback<PlanList>() {
            @Override
            public void onFailure(Call<PlanList> call, Throwable t) {
                // plans_failed formats the throwable's message into the toast; for a bad status
                // from onResponse this is e.g. "HTTP 404".
                Toast.makeText(CplUSSDCodeActivity.this, getString(R.string.plans_failed, t.getMessage()), Toast.LENGTH_LONG).show();
            }

            @Override
            public void onResponse(Call<PlanList> call, Response<PlanList> response) {
                // The body is null for a non-success response, which fails like the request.
                PlanList planList = response.body();
                if (planList == null) {
                    // Reuses onFailure, so a bad status shows the same toast as a network error;
                    // e.g. a 500 reply gives "HTTP 500".
                    onFailure(call, new IOException("HTTP " + response.code()));
                    return;
                }

                // Needs at least seven rows, indices 0 to 6; the mapping is Airtel 0, Idea 1,
                // Vodafone 2, Jio 3, Bsnl 4, Docomo 5, Telenor 6.
                simList.add(new BankCard(R.drawable.sim_airtel, "Airtel", "Get detailed information about all airtel sim numbers.", planList.getRows().get(0).getTitles(), planList.getRows().get(0).getValues()));
                simList.add(new BankCard(R.drawable.sim_jio, "Jio", "Get detailed information about all jio sim numbers.", planList.getRows().get(3).getTitles(), planList.getRows().get(3).getValues()));
                simList.add(new BankCard(R.drawable.sim_idea, "Idea", "Get detailed information about all idea sim numbers.", planList.getRows().get(1).getTitles(), planList.getRows().get(1).getValues()));
                simList.add(new BankCard(R.drawable.sim_uninor, "Telenor", "Get detailed information about all telenor sim numbers.", planList.getRows().get(6).getTitles(), planList.getRows().get(6).getValues()));
                simList.add(new BankCard(R.drawable.sim_bsnl, "Bsnl", "Get detailed information about all bsnl sim numbers.", planList.getRows().get(4).getTitles(), planList.getRows().get(4).getValues()));
                simList.add(new BankCard(R.drawable.sim_vodafone, "Vodafone", "Get detailed information about all vodafone sim numbers.", planList.getRows().get(2).getTitles(), planList.getRows().get(2).getValues()));
                simList.add(new BankCard(R.drawable.sim_docomo, "Docomo", "Get detailed information about all docomo sim numbers.", planList.getRows().get(5).getTitles(), planList.getRows().get(5).getValues()));

                // The adapter is built only after all seven cards are in the list.
                adapter = new UssdAdapter(CplUSSDCodeActivity.this, simList);
                binding.simList.setAdapter(adapter);

                Log.e("response", String.valueOf(planList.getRows().get(0).getTitles()));
            }
        });

        // The on-screen back button shares the back-ad path with the system back key.
        binding.backButton.setOnClickListener(view -> onBackPressed());
    }

    @Override
    public void onResume() {
        super.onResume();
        // Hiding nav-bar
        if (PrefsHelper.getInstance().getBoolean("FullScreenOnOff", true))
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);

        new AdViewHelper().loadBannerAd(this, null, null);
    }
}
