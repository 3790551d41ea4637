/*
 * Shows the recharge offers for one category. onCreateView reads a JSON list of RechargeOffer from
 * preferences with Gson and keeps the offers whose category equals the lowercased "category"
 * argument. It then hands them to a BalanceAdapter on the plan list. An exception while filtering,
 * such as from a null list or argument, is only logged.
 */
package app.ui.fragment;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.ui.binding.TopUpBinding;
import app.recharge.model.RechargeOffer;
import app.adapters.BalanceAdapter;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import app.prefs.PrefsHelper;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

public class CategoryFragment extends Fragment {

    public TopUpBinding binding;
    public ArrayList<RechargeOffer> items;
    public ArrayList<RechargeOffer> filteredItems;
    public BalanceAdapter adapter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(
            final LayoutInflater inflater, final ViewGroup container,
            Bundle savedInstanceState) {
        binding = TopUpBinding.inflate(inflater, container, false);
        String json = PrefsHelper.getInstance().getString("json");
        items = new ArrayList<>();
        filteredItems = new ArrayList<>();
        Type listPlans = new TypeToken<List<RechargeOffer>>() {
        }.getType();
        // This replaces the empty list made above, and Gson returns null for null or empty JSON,
        // which then fails inside the try.
        items = new Gson().fromJson(json, listPlans);

        String category = requireArguments().getString("category");
        try {
            for (int i = 0; i < items.size(); i++) {
                // Only the argument is lowercased: argument "Data" matches a stored "data" but
                // never a stored "Data".
                if (items.get(i).getCategory().equals(category.toLowerCase())) {
                    filteredItems.add(items.get(i));
                    binding.progressText.setVisibility(View.GONE);
                    // This runs again on every match, but each adapter wraps the same
                    // filteredItems list, so the last one shows every match; with no match the
                    // progress text stays visible.
                    binding.planList.setLayoutManager(new LinearLayoutManager(requireActivity()));
                    adapter = new BalanceAdapter(filteredItems, requireActivity(), requireActivity());
                    binding.planList.setAdapter(adapter);
                }
            }
        } catch (Exception e) {
            Log.e("e", "onCreateView: ", e);
        }
        return binding.getRoot();
    }

}
