/*
 * Declares two Retrofit calls. postUpdate POSTs a JSON object to update2.php and reads the reply
 * as a String. getPlans fetches plans.php and parses it as a PlanList.
 */
package app.network;

import com.google.gson.JsonObject;

import app.recharge.model.PlanList;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.POST;

public interface ServerApi {
    @Headers("Content-Type: application/json; charset=utf-8")
    @POST("update2.php")
    Call<String> postUpdate(@Body JsonObject params);

    @GET("plans.php")
    Call<PlanList> getPlans();
}
