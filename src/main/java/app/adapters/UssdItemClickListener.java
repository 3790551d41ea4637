/*
 * Handles a tap on a USSD card by showing an interstitial; UssdAdClosedListener then reads this
 * adapter and position to open the entry's screen.
 */
package app.adapters;

import android.view.View;

import ads.nativead.AdViewHelper;

public class UssdItemClickListener implements View.OnClickListener {

    final UssdAdapter adapter;
    final int position;

    public UssdItemClickListener(UssdAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        new AdViewHelper().showAd(adapter.activity, new UssdAdClosedListener(this));
    }

}
