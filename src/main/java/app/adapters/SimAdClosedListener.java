/*
 * Runs after the interstitial closes: it opens the SIM screen and passes the bankname of the row
 * that was tapped as the "sim" extra, finding that row through the click listener's adapter and
 * position.
 */
package app.adapters;

import android.content.Intent;

import com.jallatra.callerid.mobilenumbberlocator.ui.activity.CplSimActivity;

import ads.nativead.InterstitialManager;

public class SimAdClosedListener implements InterstitialManager.AdClosedListener {
    private final SimItemClickListener clickListener;

    public SimAdClosedListener(SimItemClickListener clickListener) {
        this.clickListener = clickListener;
    }

    @Override
    public void onAdClosed() {
        Intent i = new Intent(this.clickListener.adapter.activity, CplSimActivity.class);
        i.putExtra("sim", this.clickListener.adapter.items.get(this.clickListener.position).bankname);
        this.clickListener.adapter.activity.startActivity(i);
    }
}
