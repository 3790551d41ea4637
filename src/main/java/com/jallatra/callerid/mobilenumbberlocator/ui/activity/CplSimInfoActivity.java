/*
 * Shows the operator picker. onCreate builds a fixed list of seven BankCard entries, each with an
 * operator drawable, a name and a description, and hands it to SimAdapter inside a vertical
 * RecyclerView. Back, from the system or the back icon, finishes the screen only from the back
 * ad's close callback. onResume reapplies immersive mode under FullScreenOnOff and loads a banner
 * on every return to the screen.
 */
package com.jallatra.callerid.mobilenumbberlocator.ui.activity;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.jallatra.callerid.mobilenumbberlocator.R;
import app.ui.binding.SimInfoBinding;
import app.recharge.model.BankCard;
import app.adapters.SimAdapter;
import app.base.ThemedActivity;

import ads.nativead.AdViewHelper;
import ads.nativead.InterstitialAdManager;
import app.prefs.PrefsHelper;

import java.util.ArrayList;

/**
 * Lists the operators; "open" on a card shows that operator's SIM details.
 */
public class CplSimInfoActivity extends ThemedActivity {
    public SimInfoBinding binding;

    public SimAdapter adapter;
    /**
     * Filled in onCreate before the adapter is built; the adapter receives this same list object.
     */
    public ArrayList<BankCard> simList = new ArrayList<>();

    @Override
    public void onBackPressed() {
        new AdViewHelper().showBackAd(this, new InterstitialAdManager.OnAdClosedListener() {
            @Override
            public void onAdClosed() {
                CplSimInfoActivity.this.finish();
            }
        });
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = SimInfoBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // A LinearLayoutManager with its default orientation lays the cards out as one vertical
        // column.
        binding.rvSim.setLayoutManager(new LinearLayoutManager(this));

        // The same operators as the USSD screen; the name on each card picks its details.
        simList.add(new BankCard(R.drawable.sim_airtel, "Airtel", "Get detailed information about all airtel sim numbers.", null, null));
        simList.add(new BankCard(R.drawable.sim_jio, "Jio", "Get detailed information about all jio sim numbers.", null, null));
        simList.add(new BankCard(R.drawable.sim_idea, "Idea", "Get detailed information about all idea sim numbers.", null, null));
        simList.add(new BankCard(R.drawable.sim_uninor, "Telenor", "Get detailed information about all telenor sim numbers.", null, null));
        simList.add(new BankCard(R.drawable.sim_bsnl, "Bsnl", "Get detailed information about all bsnl sim numbers.", null, null));
        simList.add(new BankCard(R.drawable.sim_vodafone, "Vodafone", "Get detailed information about all vodafone sim numbers.", null, null));
        // Seven cards in total, and the last two constructor arguments are null for every one of
        // them.
        simList.add(new BankCard(R.drawable.sim_docomo, "Docomo", "Get detailed information about all docomo sim numbers.", null, null));

        // The adapter is built only after all seven cards are added, so its first item count
        // already covers the whole list.
        adapter = new SimAdapter(this, simList);
        binding.rvSim.setAdapter(adapter);

        binding.ivBack.setOnClickListener(view -> onBackPressed());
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
