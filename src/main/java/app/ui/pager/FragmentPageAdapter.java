/*
 * Holds the pages of a ViewPager in two parallel lists, fragments and titles. addFragment appends
 * to both and notifies the pager, and the pager reads them back by position.
 */
package app.ui.pager;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.ArrayList;
import java.util.List;

/** Pages of a ViewPager, in the order they are added, each with an optional tab title. */
public class FragmentPageAdapter extends FragmentPagerAdapter {
    public final Context context;
    public final List<Fragment> fragments = new ArrayList<>();
    public final List<String> titles = new ArrayList<>();

    public FragmentPageAdapter(FragmentManager fragmentManager, Context context) {
        // With this behavior, only the page on screen reaches onResume. The others stop at
        // STARTED, so per-page onResume work runs for the visible tab only.
        super(fragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        this.context = context;
    }

    public void addFragment(Fragment fragment) {
        // A page added without a title gets null, which keeps the two lists the same length.
        addFragment(fragment, null);
    }

    public void addFragment(Fragment fragment, String title) {
        fragments.add(fragment);
        // titles is indexed in step with fragments, so getPageTitle(i) belongs to getItem(i).
        titles.add(title);
        // Notifying after each add lets pages be added after the adapter is attached.
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return titles.get(position);
    }
}
