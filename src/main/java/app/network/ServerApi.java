package app.network;

import g.e.f.n;

import app.recharge.model.PlanList;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.POST;

public interface ServerApi {
    @Headers("Content-Type: application/json; charset=utf-8")
    @POST("update2.php")
    Call<String> postUpdate(@Body n params);

    @GET("plans.php")
    Call<PlanList> getPlans();
}
