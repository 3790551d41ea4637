/*
 * Builds the bank list from the bundled asset banks.json, parsed with Gson into a BankList whose
 * worksheet rows become the list. Each row then gets its drawable id looked up by name before the
 * list reaches BankAdapter, so rows bind with pictures. Back from the key or the icon passes
 * through the back ad first.
 */
package com.jallatra.callerid.mobilenumbberlocator.ui.activity;

import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.gson.Gson;

import app.ui.binding.BankInfoBinding;
import app.recharge.model.BankInfo;
import app.recharge.model.BankList;
import app.adapters.BankAdapter;
import app.base.ThemedActivity;

import ads.nativead.AdViewHelper;
import ads.nativead.InterstitialAdManager;
import app.prefs.PrefsHelper;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.util.ArrayList;
import java.util.List;

/**
 * Lists the banks of the bundled sheet export banks.json; "detail" on a row shows its numbers.
 */
public class CplBankInfoActivity extends ThemedActivity {
    public BankInfoBinding binding;

    public BankAdapter adapter;
    /**
     * Starts empty, so if the asset can't be read the loop and the adapter simply get no rows.
     */
    public List<BankInfo> bankList = new ArrayList<>();

    @Override
    public void onBackPressed() {
        new AdViewHelper().showBackAd(this, new InterstitialAdManager.OnAdClosedListener() {
            @Override
            public void onAdClosed() {
                CplBankInfoActivity.this.finish();
            }
        });
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = BankInfoBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // try-with-resources closes the reader and the asset stream whether parsing succeeds or
        // throws.
        try (Reader reader = new InputStreamReader(getAssets().open("banks.json"), "UTF-8")) {
            bankList = new Gson().fromJson(reader, BankList.class).getWorksheet();
        } catch (IOException e) {
            // An IOException is only logged; the screen still opens, with the empty list.
            Log.e("bank", "banks.json unreadable", e);
        }
        // JSON carries no drawable ids: each bank's picture is the drawable "bank_" + its id.
        for (BankInfo bank : bankList) {
            // getIdentifier returns 0 when no drawable has the name; bank id 12, for example,
            // looks up "bank_12".
            bank.img = getResources().getIdentifier("bank_" + bank.getBankId(), "drawable", getPackageName());
        }

        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // The ids are filled in before this point, so the adapter sees the finished rows.
        adapter = new BankAdapter(bankList, this, this);
        binding.recyclerView.setAdapter(adapter);

        binding.backIcon.setOnClickListener(view -> onBackPressed());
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
