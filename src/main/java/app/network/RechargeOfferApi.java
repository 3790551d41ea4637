/*
 * Declares a Retrofit GET to "android" that sends circle, service and uid as query parameters and
 * parses the reply as a list of RechargeOffer.
 */
package app.network;

import app.recharge.model.RechargeOffer;

import java.util.List;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;

public interface RechargeOfferApi {
    @GET("android")
    Call<List<RechargeOffer>> getOffers(
            @Query("circle") String circle,
            @Query("service") String service,
            @Query("uid") String uid);
}
