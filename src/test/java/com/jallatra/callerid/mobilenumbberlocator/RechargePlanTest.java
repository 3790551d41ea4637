/*
 * Checks the recharge flow end to end against a local stub server. The plan screen's two spinners
 * choose a circle and an operator, view-plan starts the details screen, and that screen fetches
 * offers over HTTP and builds one tab per category. The server is started per test and stopped
 * after each one, so a test that needs it down gets a failed request. The details screen loads in
 * the background, so the helper polls the progress bar while draining the main looper until the
 * bar hides or about five seconds pass.
 */
package com.jallatra.callerid.mobilenumbberlocator;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.jallatra.callerid.mobilenumbberlocator.ui.activity.CplRechargePlanActivity;
import com.jallatra.callerid.mobilenumbberlocator.ui.activity.CplRechargePlanDetailsActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import app.ui.binding.RechargePlanDetailsBinding;
import app.ui.fragment.CategoryFragment;
import app.ui.pager.FragmentPageAdapter;

@RunWith(RobolectricTestRunner.class)
public class RechargePlanTest {

    @After
    public void tearDown() {
        // Stopping after every test keeps one test's server from answering requests in the next.
        StubServer.stop();
    }

    /** Chooses circle and operator on the recharge screen, views the plans and waits for the answer. */
    private static RechargePlanDetailsBinding viewPlans(String circle, String operator) throws Exception {
        CplRechargePlanActivity plan = Robolectric.buildActivity(CplRechargePlanActivity.class).setup().get();
        select(plan.binding.locSpinner, circle);
        select(plan.binding.operatorSpinner, operator);
        plan.binding.viewPlan.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The details screen is built from this intent, so it receives whatever the plan screen
        // passed for the chosen circle and operator.
        Intent next = shadowOf(plan).getNextStartedActivity();
        assertEquals(CplRechargePlanDetailsActivity.class.getName(), next.getComponent().getClassName());
        RechargePlanDetailsBinding binding =
                Robolectric.buildActivity(CplRechargePlanDetailsActivity.class, next).setup().get().binding;
        // Up to 200 rounds of 25 ms, about five seconds; each round gives the background request
        // time and then drains the main looper so any posted result reaches the views.
        for (int i = 0; i < 200 && binding.progressBar.getVisibility() == View.VISIBLE; i++) {
            Thread.sleep(25);
            shadowOf(Looper.getMainLooper()).idle();
        }
        return binding;
    }

    private static void select(Spinner spinner, String item) {
        for (int i = 0; i < spinner.getCount(); i++) {
            // Every position is checked; if the item is missing, nothing is selected and the
            // assert below fails naming the item.
            if (item.equals(spinner.getItemAtPosition(i))) spinner.setSelection(i);
        }
        assertEquals(item, spinner.getSelectedItem());
    }

    @Test
    public void viewPlanShowsTheCategoriesOfTheChosenCircleAndOperatorWithTheirOffers() throws Exception {
        // A null config file adds no extra argument, so the script is given only the port.
        StubServer.start(null);
        RechargePlanDetailsBinding binding = viewPlans("Delhi NCR", "Jio");
        TabLayout tabs = binding.tabLayout;
        assertEquals(2, tabs.getTabCount());
        assertEquals("unlimited", tabs.getTabAt(0).getText().toString());
        assertEquals("data", tabs.getTabAt(1).getText().toString());

        // Item 0 is the fragment behind the first tab, "unlimited".
        CategoryFragment first = (CategoryFragment) ((FragmentPageAdapter) binding.viewPager.getAdapter()).getItem(0);
        RecyclerView list = first.binding.planList;
        assertEquals(View.GONE, first.binding.progressText.getVisibility());
        // A RecyclerView outside a window has no size, so it is measured and laid out by hand at
        // 480 by 1600 pixels for its rows to be created as children.
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1600, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 1600);
        assertEquals(2, list.getChildCount());
        View row = list.getChildAt(1);
        // The price is shown as the rupee sign, a tab and the amount.
        assertEquals("₹\t533", ((TextView) row.findViewById(R.id.planprice)).getText().toString());
        assertEquals("Unlimited calls, 2 GB/day, 100 SMS/day", ((TextView) row.findViewById(R.id.plandetail)).getText().toString());
        assertEquals("Validity : 56 days", ((TextView) row.findViewById(R.id.planvalidity)).getText().toString());
    }

    @Test
    public void offersServerDownShowsTheFailureAndNoTabs() throws Exception {
        // Stopped explicitly so that nothing listens on the base URL's port.
        StubServer.stop();
        RechargePlanDetailsBinding binding = viewPlans("Delhi NCR", "Airtel");
        assertEquals(View.GONE, binding.progressBar.getVisibility());
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("Could not load the plans"));
        // On failure the progress bar hides, a toast reports the failure, and no category tabs are
        // added.
        assertEquals(0, binding.tabLayout.getTabCount());
    }
}
