package com.jallatra.callerid.mobilenumbberlocator.ui.activity;

import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import app.ui.binding.UssdBinding;
import app.adapters.PairListAdapter;
import app.base.ThemedActivity;

import ads.nativead.f_2;
import ads.nativead.l_2;
import g.j.a;

import java.util.ArrayList;

/**
 * Shows the title/value pairs passed in by the caller as the "title" and "value" string-list
 * extras.
 */
public class CplUssdActivity extends ThemedActivity {
    public UssdBinding binding;

    public PairListAdapter adapter;

    @Override
    public void onBackPressed() {
        new l_2().j(this, new f_2.i_2() {
            @Override
            public void onAdClosed() {
                CplUssdActivity.this.finish();
            }
        });
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = UssdBinding.inflate(getLayoutInflater());
        setContentView(binding.getRootView());

        // Either extra is null when the caller omits it; the two lists are expected to line up
        // index by index.
        ArrayList<String> titleList = getIntent().getStringArrayListExtra("title");
        ArrayList<String> valueList = getIntent().getStringArrayListExtra("value");

        Log.d("list", String.valueOf(titleList));
        binding.ussdList.setLayoutManager(new LinearLayoutManager(this));
        adapter = new PairListAdapter(titleList, valueList, this);
        binding.ussdList.setAdapter(adapter);

        binding.backButton.setOnClickListener(view -> onBackPressed());
    }

    @Override
    public void onResume() {
        super.onResume();

        // Hiding nav-bar
        if (a.b().b("FullScreenOnOff", true))
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);

        new l_2().k(this, null, null);

        // This screen also calls l_2().o on resume, like the start screen; the other detail
        // screens call only k.
        new l_2().o(this, null, null, null);
    }
}
