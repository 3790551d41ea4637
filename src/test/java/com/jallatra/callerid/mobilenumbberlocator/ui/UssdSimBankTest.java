/*
 * Tests the USSD, SIM and bank screens under Robolectric, including an operator list fetched over
 * HTTP from a local stub server. Lists are laid out at a tall fixed size so the wanted row is
 * bound, each tap is followed by idling the main looper before the started intent is read, and the
 * next screen is built from that intent so its extras pass through. The USSD list fills in
 * asynchronously, so waitForAnswer polls until an adapter is set, and the stub server is stopped
 * after every test.
 */
package com.jallatra.callerid.mobilenumbberlocator.ui;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.jallatra.callerid.mobilenumbberlocator.R;
import com.jallatra.callerid.mobilenumbberlocator.StubServer;
import com.jallatra.callerid.mobilenumbberlocator.ui.activity.CplBankActivity;
import com.jallatra.callerid.mobilenumbberlocator.ui.activity.CplBankInfoActivity;
import com.jallatra.callerid.mobilenumbberlocator.ui.activity.CplSimActivity;
import com.jallatra.callerid.mobilenumbberlocator.ui.activity.CplSimInfoActivity;
import com.jallatra.callerid.mobilenumbberlocator.ui.activity.CplUSSDCodeActivity;
import com.jallatra.callerid.mobilenumbberlocator.ui.activity.CplUssdActivity;
import com.jallatra.callerid.mobilenumbberlocator.utils.Constant;
import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.net.InetSocketAddress;
import java.net.URI;
import java.util.ArrayList;
import java.util.Arrays;

import app.adapters.BankAdapter;
import app.adapters.PairListAdapter;
import app.adapters.SimAdapter;
import app.adapters.UssdAdapter;

@RunWith(RobolectricTestRunner.class)
public class UssdSimBankTest {

    @After
    public void stopServer() {
        // Stopping after each test leaves the port free for the next one, including a test that
        // binds its own server to it.
        StubServer.stop();
    }

    /** Lays the list out at a tall size and returns the holder of one adapter position. */
    private static RecyclerView.ViewHolder holder(RecyclerView list, int position) {
        // An exact 1080 by 5000 size makes the list bind rows far enough down; a position that was
        // not laid out gives null.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(5000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 5000);
        return list.findViewHolderForAdapterPosition(position);
    }

    /** Clicks the view, lets the (off) ad hand back control and returns the screen it started. */
    private static Intent clickAndFollow(View view, android.app.Activity activity) {
        view.performClick();
        shadowOf(getMainLooper()).idle();
        return shadowOf(activity).getNextStartedActivity();
    }

    /**
     * Polls up to 100 times at 50 ms, about five seconds, sleeping so the network thread can
     * answer and idling so the result posted to the main thread runs; it stops early once an
     * adapter is set and returns quietly on timeout, leaving callers to check for a null adapter.
     */
    private static void waitForAnswer(RecyclerView list) throws InterruptedException {
        for (int i = 0; i < 100 && list.getAdapter() == null; i++) {
            Thread.sleep(50);
            shadowOf(getMainLooper()).idle();
        }
    }

    @Test
    public void ussdOperatorsComeFromThePlansServerAndOneOpensItsCodes() throws Exception {
        StubServer.start(null);
        CplUSSDCodeActivity activity = Robolectric.buildActivity(CplUSSDCodeActivity.class).setup().get();
        RecyclerView list = activity.binding.simList;
        waitForAnswer(list);

        // The answer is expected to yield seven operator cards.
        assertEquals(7, list.getAdapter().getItemCount());
        // Card 1 is Jio, which the screen takes from row 3 of the answer.
        UssdAdapter.UssdHolder jio = (UssdAdapter.UssdHolder) holder(list, 1);
        assertEquals("Jio", jio.binding.bankName.getText().toString());
        // The card's open button starts the codes screen with the codes in its intent; that screen
        // shows five rows, the first titled Main balance with its code.
        Intent intent = clickAndFollow(jio.binding.simOpen, activity);

        CplUssdActivity codes = Robolectric.buildActivity(CplUssdActivity.class, intent).setup().get();
        RecyclerView rows = codes.binding.ussdList;
        assertEquals(5, rows.getAdapter().getItemCount());
        PairListAdapter.PairHolder first = (PairListAdapter.PairHolder) holder(rows, 0);
        assertEquals("Main balance", first.binding.tvTitle.getText().toString());
        assertEquals("*333#", first.binding.tvValue.getText().toString());
    }

    @Test
    public void ussdListStaysEmptyWhenThePlansServerIsDownOrAnswersAnError() throws Exception {
        // With nothing listening, the request fails; the adapter stays null and the screen stays
        // open.
        StubServer.stop();
        CplUSSDCodeActivity activity = Robolectric.buildActivity(CplUSSDCodeActivity.class).setup().get();
        waitForAnswer(activity.binding.simList);
        assertNull(activity.binding.simList.getAdapter());
        assertFalse(activity.isFinishing());

        // A server on the API's own port answers 500 with no body (length -1), which should make
        // the screen toast a message ending in HTTP 500; it is stopped in finally so the port is
        // freed even if an assertion fails.
        HttpServer failing = HttpServer.create(new InetSocketAddress("127.0.0.1", URI.create(Constant.getMainApi()).getPort()), 0);
        failing.createContext("/", exchange -> {
            exchange.sendResponseHeaders(500, -1);
            exchange.close();
        });
        failing.start();
        try {
            CplUSSDCodeActivity answered = Robolectric.buildActivity(CplUSSDCodeActivity.class).setup().get();
            waitForAnswer(answered.binding.simList);
            assertNull(answered.binding.simList.getAdapter());
            assertTrue(ShadowToast.getTextOfLatestToast(), ShadowToast.getTextOfLatestToast().endsWith("HTTP 500"));
        } finally {
            failing.stop(0);
        }
    }

    @Test
    public void codeScreenShowsNoRowsWithoutTitlesAndBlankValuesWithoutValues() {
        // Without extras, the codes screen shows zero rows; titles given without a matching value
        // list give rows with blank values.
        CplUssdActivity none = Robolectric.buildActivity(CplUssdActivity.class).setup().get();
        assertEquals(0, none.binding.ussdList.getAdapter().getItemCount());

        Intent titlesOnly = new Intent().putStringArrayListExtra("title", new ArrayList<>(Arrays.asList("Main balance")));
        CplUssdActivity half = Robolectric.buildActivity(CplUssdActivity.class, titlesOnly).setup().get();
        PairListAdapter.PairHolder row = (PairListAdapter.PairHolder) holder(half.binding.ussdList, 0);
        assertEquals("Main balance", row.binding.tvTitle.getText().toString());
        assertEquals("", row.binding.tvValue.getText().toString());
    }

    @Test
    public void simListOpensTheTappedOperatorsDetails() {
        CplSimInfoActivity activity = Robolectric.buildActivity(CplSimInfoActivity.class).setup().get();
        // The SIM list has seven cards; the open button at position 4 passes the operator name as
        // the sim extra, which the detail screen shows as its title and uses to pick its codes.
        assertEquals(7, activity.binding.rvSim.getAdapter().getItemCount());
        SimAdapter.SimHolder bsnl = (SimAdapter.SimHolder) holder(activity.binding.rvSim, 4);
        Intent intent = clickAndFollow(bsnl.binding.simOpen, activity);
        assertEquals("Bsnl", intent.getStringExtra("sim"));

        CplSimActivity sim = Robolectric.buildActivity(CplSimActivity.class, intent).setup().get();
        assertEquals("Bsnl", sim.binding.tvTitle.getText().toString());
        assertEquals("Main balance: *123#", sim.binding.tvDetail1.getText().toString());
        assertEquals("Own number: *222#", sim.binding.tvDetail2.getText().toString());
        assertEquals("IMEI number: *#06#", sim.binding.tvDetail6.getText().toString());
    }

    @Test
    public void bankListPastItsAdSlotOpensTheTappedBanksNumbersWhichDial() {
        CplBankInfoActivity activity = Robolectric.buildActivity(CplBankInfoActivity.class).setup().get();
        RecyclerView list = activity.binding.recyclerView;
        // Eight banks with an ad after every four: B0..B3, ad, B4..B7, ad.
        assertEquals(10, list.getAdapter().getItemCount());
        assertEquals(91, list.getAdapter().getItemViewType(4));
        BankAdapter.BankHolder bank = (BankAdapter.BankHolder) holder(list, 5);
        assertEquals("Bank of India", bank.binding.bankName.getText().toString());
        Intent intent = clickAndFollow(bank.binding.detailButton, activity);
        assertEquals(R.drawable.bank_boi, intent.getIntExtra("bankicon", 0));

        CplBankActivity detail = Robolectric.buildActivity(CplBankActivity.class, intent).setup().get();
        // The detail screen shows the bank's numbers; clicking the customer number starts a dial
        // intent with a tel: URI rather than placing a call.
        assertEquals("09015135135", detail.binding.balanceNumber.getText().toString());
        assertEquals("18001031906", detail.binding.customerNumber.getText().toString());
        Intent dial = clickAndFollow(detail.binding.customerNumber, detail);
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:18001031906", dial.getDataString());
    }
}
