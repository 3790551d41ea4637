/*
 * Shows a four-column grid of nearby-place categories, each a MenuTile made of a display label, a
 * lowercase query text and an icon, built in onCreate and handed to NearPlaceAdapter. The grid's
 * span lookup asks the adapter for the view type at each position, so a type-1 item fills a whole
 * row while type-0 tiles take one column each. Back, from the system or the on-screen arrow, goes
 * through the back ad, and finish is called only from that ad's closed callback. Each resume
 * reapplies immersive mode when the full-screen preference allows it and loads a banner.
 */
package com.jallatra.callerid.mobilenumbberlocator.ui.activity;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import com.jallatra.callerid.mobilenumbberlocator.R;

import ads.nativead.InterstitialAdManager;
import ads.nativead.AdViewHelper;
import app.adapters.NearPlaceAdapter;
import app.base.ThemedActivity;
import app.recharge.model.MenuTile;
import app.ui.binding.NearByPlaceBinding;
import app.prefs.PrefsHelper;

import java.util.ArrayList;

public class CplNearByPlaceActivity extends ThemedActivity {
    /**
     * Assigned only after the span lookup is installed; the lookup reads it when the grid lays
     * out, which happens after setAdapter below.
     */
    public NearPlaceAdapter nearPlaceAdapter;
    public NearByPlaceBinding binding;
    public GridLayoutManager gridLayoutManager;
    /**
     * Insertion order here is the order the tiles appear in the grid; the list is filled once per
     * onCreate.
     */
    public ArrayList<MenuTile> places = new ArrayList<>();
    /**
     * super is not called, so the activity stays open until the ad helper invokes the closed
     * callback.
     */
    @Override
    public void onBackPressed() {
        new AdViewHelper().showBackAd(CplNearByPlaceActivity.this, new InterstitialAdManager.OnAdClosedListener() {
            @Override
            public void onAdClosed() {
                finish();
            }
        });

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = NearByPlaceBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // Each tile pairs the shown label with a lowercase version of it and the icon resource;
        // the adapter receives the list as built here.
        places.add(new MenuTile("Airport", "airport", R.drawable.ic_airport));
        places.add(new MenuTile("Amusement Park", "amusement park", R.drawable.ic_amus));
        places.add(new MenuTile("Aquarium", "aquarium", R.drawable.ic_aquarium));
        places.add(new MenuTile("Art Gallery", "art gallery", R.drawable.ic_art_gallery));
        places.add(new MenuTile("ATM", "atm", R.drawable.ic_atm));
        places.add(new MenuTile("Bakery", "bakery", R.drawable.ic_bakery));
        places.add(new MenuTile("Bank", "bank", R.drawable.ic_bank));
        places.add(new MenuTile("Beauty Salon", "beauty salon", R.drawable.ic_beauty));
        places.add(new MenuTile("Bicycle Store", "bicycle store", R.drawable.ic_bicycle));
        places.add(new MenuTile("Book Store", "book store", R.drawable.ic_book_store));
        places.add(new MenuTile("Bowling Alley", "bowling alley", R.drawable.ic_bowling));
        places.add(new MenuTile("Bus Station", "bus station", R.drawable.ic_bus_station));
        places.add(new MenuTile("Cafe", "cafe", R.drawable.ic_cafe));
        places.add(new MenuTile("Car Dealer", "car dealer", R.drawable.ic_car_dealer));
        places.add(new MenuTile("Car Rental", "car rental", R.drawable.ic_car_rental));
        places.add(new MenuTile("Car Repair", "car repair", R.drawable.ic_car_repair));
        places.add(new MenuTile("Car Wash", "car wash", R.drawable.ic_car_wash));
        places.add(new MenuTile("Casino", "casino", R.drawable.ic_casino));
        places.add(new MenuTile("Cemetery", "cemetery", R.drawable.ic_cemetery));
        places.add(new MenuTile("Clothing Store", "clothing store", R.drawable.ic_clothing));
        places.add(new MenuTile("City Hall", "city hall", R.drawable.ic_city_fall));
        places.add(new MenuTile("Church", "church", R.drawable.ic_church));
        places.add(new MenuTile("Convenience Store", "convenience store", R.drawable.ic_conve));
        places.add(new MenuTile("Courthouse", "courthouse", R.drawable.ic_courthouse));
        places.add(new MenuTile("Dentist", "dentist", R.drawable.ic_dentist));
        places.add(new MenuTile("Department Store", "department store", R.drawable.ic_department));
        places.add(new MenuTile("Doctor", "doctor", R.drawable.ic_doctor));
        places.add(new MenuTile("Electrician", "electrician", R.drawable.ic_electrician));
        places.add(new MenuTile("Electronics Store", "electronics store", R.drawable.ic_electricians));
        places.add(new MenuTile("Embassy", "embassy", R.drawable.ic_embassy));
        places.add(new MenuTile("Fire Station", "fire station", R.drawable.ic_fire_station));
        places.add(new MenuTile("Furniture Store", "furniture store", R.drawable.ic_furniture));
        places.add(new MenuTile("Gas Station", "gas station", R.drawable.ic_gas_station));
        places.add(new MenuTile("Gym", "gym", R.drawable.ic_gym));
        places.add(new MenuTile("Hair Care", "hair care", R.drawable.ic_hair_care));
        places.add(new MenuTile("Hardware Store", "hardware store", R.drawable.ic_hardware));
        places.add(new MenuTile("Hindu Temple", "hindu temple", R.drawable.ic_hindu));
        places.add(new MenuTile("Home Goods", "home goods", R.drawable.ic_home));
        places.add(new MenuTile("Hospital", "hospital", R.drawable.ic_hospital));
        places.add(new MenuTile("Insurance Agent", "insurance agent", R.drawable.ic_insurance));
        places.add(new MenuTile("Jewelery Store", "jewelery store", R.drawable.ic_jewelery));
        places.add(new MenuTile("Library", "library", R.drawable.ic_library));
        places.add(new MenuTile("Local Govern", "local govern", R.drawable.ic_local));
        places.add(new MenuTile("Locksmith", "locksmith", R.drawable.ic_locksmith));
        places.add(new MenuTile("Meal Delivery", "meal delivery", R.drawable.ic_meal));
        places.add(new MenuTile("Mosque", "mosque", R.drawable.ic_mosque));
        places.add(new MenuTile("Movie Theater", "movie theater", R.drawable.ic_movie));
        places.add(new MenuTile("Museum", "museum", R.drawable.ic_museum));
        places.add(new MenuTile("Night Club", "night club", R.drawable.ic_night_club));
        places.add(new MenuTile("Painter", "painter", R.drawable.ic_painter));
        places.add(new MenuTile("Park", "park", R.drawable.ic_park));
        places.add(new MenuTile("Parking", "parking", R.drawable.ic_parking));
        places.add(new MenuTile("Pet Store", "pet store", R.drawable.ic_pet_store));
        places.add(new MenuTile("Pharmacy", "pharmacy", R.drawable.ic_pharmacy));
        places.add(new MenuTile("Physiotherapist", "physiotherapist", R.drawable.ic_physiothera));
        places.add(new MenuTile("Plumber", "plumber", R.drawable.ic_plumber));
        places.add(new MenuTile("Police", "police", R.drawable.ic_police));
        places.add(new MenuTile("Post Office", "post office", R.drawable.ic_post_office));
        places.add(new MenuTile("Real Estate Agent", "real estate agent", R.drawable.ic_real_estate));
        places.add(new MenuTile("Restaurant", "restaurant", R.drawable.ic_restaurant));
        places.add(new MenuTile("Roofing Cont", "roofing cont", R.drawable.ic_roofing));
        places.add(new MenuTile("RV Park", "rv park", R.drawable.ic_rv_park));
        places.add(new MenuTile("School", "school", R.drawable.ic_school));
        places.add(new MenuTile("Shoes Store", "shoes store", R.drawable.ic_shoes_store));
        places.add(new MenuTile("Shopping Mall", "shopping mall", R.drawable.ic_shopping));
        places.add(new MenuTile("Spa", "spa", R.drawable.ic_spa));
        places.add(new MenuTile("Stadium", "stadium", R.drawable.ic_stadium));
        places.add(new MenuTile("Subway Station", "subway station", R.drawable.ic_subway));
        places.add(new MenuTile("Supermarket", "supermarket", R.drawable.ic_supermarket));
        places.add(new MenuTile("Taxi Stand", "taxi stand", R.drawable.ic_taxi_stand));
        places.add(new MenuTile("Train Station", "train station", R.drawable.ic_train));
        places.add(new MenuTile("Travel Agency", "travel agency", R.drawable.ic_travel));
        places.add(new MenuTile("Veterinary Care", "veterinary care", R.drawable.ic_veterinary));
        places.add(new MenuTile("Zoo", "zoo", R.drawable.ic_zoo));

        // The 4 here is the row width in spans and must match the full-row span returned for type
        // 1 below.
        gridLayoutManager = new GridLayoutManager(this, 4);
        // With 4 spans per row, four consecutive type-0 tiles share a row; a type-1 item always
        // gets a row of its own, pushing following tiles to the next row.
        gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                // Type 0 fills one column, type 1 spans the whole row
                switch (nearPlaceAdapter.getItemViewType(position)) {
                    case 0:
                        return 1;
                    case 1:
                        return 4;
                    default:
                        // Only view types 0 and 1 get a real span; any other type falls through to
                        // this value.
                        return -1;
                }
            }
        });
        // The layout manager is attached before the adapter, so the span lookup is in place for
        // the first layout pass.
        binding.placeList.setLayoutManager(gridLayoutManager);

        // The adapter gets both the application context and this activity, along with the shared
        // places list.
        nearPlaceAdapter = new NearPlaceAdapter(places, getApplicationContext(), this);
        binding.placeList.setAdapter(nearPlaceAdapter);
        // The back arrow reuses onBackPressed so it follows the same ad-then-finish path as the
        // system back key.
        binding.ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // The preference defaults to true, so immersive mode applies unless the key is stored as
        // false; it is reapplied on every resume because the flags do not persist once the system
        // bars are revealed.
        if (PrefsHelper.getInstance().getBoolean("FullScreenOnOff", true)){
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
        }
        // A banner is requested on every resume, passing null for both optional arguments.
        new AdViewHelper().loadBannerAd(this,null,null);
    }

}
