/*
 * Runs once the interstitial closes: it looks up the tapped row through the click listener's
 * adapter and position, then opens the USSD screen with that row's banktitle and bankvalue as the
 * "title" and "value" extras.
 */
package app.adapters;

import android.content.Intent;

import com.jallatra.callerid.mobilenumbberlocator.ui.activity.CplUssdActivity;

import ads.nativead.InterstitialManager;

public class UssdAdClosedListener implements InterstitialManager.AdClosedListener {

    private final UssdItemClickListener clickListener;

    public UssdAdClosedListener(UssdItemClickListener clickListener) {
        this.clickListener = clickListener;
    }

    @Override
    public void onAdClosed() {
        Intent i = new Intent(this.clickListener.adapter.activity, CplUssdActivity.class);
        i.putExtra("title",this.clickListener.adapter.items.get(this.clickListener.position).banktitle);
        i.putExtra("value",this.clickListener.adapter.items.get(this.clickListener.position).bankvalue);
        this.clickListener.adapter.activity.startActivity(i);
    }
}
