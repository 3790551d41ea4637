/*
 * Handles a tap on a SIM row by showing an interstitial; SimAdClosedListener then reads this
 * listener's adapter and position to open the detail screen.
 */
package app.adapters;

import android.view.View;

import ads.nativead.AdViewHelper;

public class SimItemClickListener implements View.OnClickListener {
    final SimAdapter adapter;
    final int position;

    public SimItemClickListener(SimAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        new AdViewHelper().showAd(adapter.activity, new SimAdClosedListener(this));
    }
}
