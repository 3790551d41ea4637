/*
 * Lists the apps from AppConfig.stored() in a vertical RecyclerView through LinkAdapter, read once
 * in onCreate. The skip_next button moves on to CplStartActivity.
 */
package com.jallatra.callerid.mobilenumbberlocator.ui.activity;

import android.content.Intent;
import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.jallatra.callerid.mobilenumbberlocator.R;
import com.jallatra.callerid.mobilenumbberlocator.model.AppConfig;

import app.adapters.LinkAdapter;
import app.base.ThemedActivity;

/** Shown when the config turns custom ads on: the config's promoted apps, then on to the start screen. */
public class CplSkipActivity extends ThemedActivity {
    public RecyclerView appList;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_lpl_skip);
        appList = findViewById(R.id.skip_apps);
        appList.setLayoutManager(new LinearLayoutManager(this));
        appList.setAdapter(new LinkAdapter(AppConfig.stored().getApps(), this));
        // This activity does not call finish when moving on, so the next screen is started on top
        // of it.
        findViewById(R.id.skip_next).setOnClickListener(v -> startActivity(new Intent(this, CplStartActivity.class)));
    }
}
