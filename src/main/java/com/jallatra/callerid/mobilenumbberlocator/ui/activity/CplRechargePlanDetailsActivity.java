/*
 * Shows a progress bar, then asks the Komparify service asynchronously for the offers of the
 * circle and operator from the launching intent, sending the device's ANDROID_ID too. On a body it
 * hides the progress, saves the offers as JSON under "json" and builds one CategoryFragment per
 * distinct category, each told its category in its arguments and titled by it. A missing body or a
 * network error both end in onFailure, which hides the progress and toasts the message.
 */
package com.jallatra.callerid.mobilenumbberlocator.ui.activity;

import android.os.Bundle;
import android.provider.Settings;
import android.view.View;
import android.widget.Toast;

import com.google.gson.Gson;
import com.jallatra.callerid.mobilenumbberlocator.R;

import ads.nativead.AdViewHelper;
import app.base.ThemedActivity;
import app.network.ServiceFactory;
import app.prefs.PrefsHelper;
import app.recharge.model.RechargeOffer;
import app.ui.binding.RechargePlanDetailsBinding;
import app.ui.fragment.CategoryFragment;
import app.ui.pager.FragmentPageAdapter;

import java.io.IOException;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Fetches the offers of the chosen circle and operator, stores them under "json" for
 * CategoryFragment and shows one tab per category, in the order the categories first appear.
 */
public class CplRechargePlanDetailsActivity extends ThemedActivity {
    public RechargePlanDetailsBinding binding;

    @Override
    public void onBackPressed() {
        new AdViewHelper().showBackAd(this, () -> finish());
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = RechargePlanDetailsBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.ivBack.setOnClickListener(v -> onBackPressed());
        // The progress bar stays visible until one of the two callbacks hides it.
        binding.progressBar.setVisibility(View.VISIBLE);

        String uid = Settings.Secure.getString(getContentResolver(), Settings.Secure.ANDROID_ID);
        // enqueue returns at once; Retrofit on Android delivers the callbacks on the main thread,
        // so they may touch views.
        ServiceFactory.getInstance().getKomparifyService()
                .getOffers(getIntent().getStringExtra("circle"), getIntent().getStringExtra("operator"), uid)
                .enqueue(new Callback<List<RechargeOffer>>() {
            @Override
            public void onResponse(Call<List<RechargeOffer>> call, Response<List<RechargeOffer>> response) {
                List<RechargeOffer> offers = response.body();
                // Retrofit gives a null body for a non-2xx reply, so a 404 reaches onFailure as
                // "HTTP 404".
                if (offers == null) {
                    onFailure(call, new IOException("HTTP " + response.code()));
                    return;
                }
                binding.progressBar.setVisibility(View.GONE);
                // The JSON is stored before any CategoryFragment is created, so each fragment
                // finds it under "json".
                PrefsHelper.getInstance().putString("json", new Gson().toJson(offers));
                // LinkedHashSet drops duplicates but keeps first-seen order: categories Data,
                // Talktime, Data give the tabs Data, Talktime.
                Set<String> categories = new LinkedHashSet<>();
                for (RechargeOffer offer : offers) {
                    categories.add(offer.getCategory());
                }
                // An empty offer list only shows the toast; an empty adapter is still set below.
                if (categories.isEmpty()) {
                    Toast.makeText(CplRechargePlanDetailsActivity.this, R.string.no_plans, Toast.LENGTH_LONG).show();
                }
                FragmentPageAdapter adapter = new FragmentPageAdapter(getSupportFragmentManager(), CplRechargePlanDetailsActivity.this);
                for (String category : categories) {
                    CategoryFragment fragment = new CategoryFragment();
                    Bundle args = new Bundle();
                    args.putString("category", category);
                    fragment.setArguments(args);
                    // The category is both the fragment's argument and its tab title.
                    adapter.addFragment(fragment, category);
                }
                binding.viewPager.setAdapter(adapter);
                // The tab layout is linked after the adapter is set, so it reads the titles.
                binding.tabLayout.setupWithViewPager(binding.viewPager);
            }

            @Override
            public void onFailure(Call<List<RechargeOffer>> call, Throwable t) {
                binding.progressBar.setVisibility(View.GONE);
                // plans_failed takes the exception message as its format argument.
                Toast.makeText(CplRechargePlanDetailsActivity.this, getString(R.string.plans_failed, t.getMessage()), Toast.LENGTH_LONG).show();
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        if (PrefsHelper.getInstance().getBoolean("FullScreenOnOff", true)) {
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
        }
        new AdViewHelper().loadBannerAd(this, null, null);
    }
}
