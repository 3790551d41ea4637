/*
 * Builds one shared Retrofit client and hands out ServerApi proxies from it. The client uses the
 * base URL in the static mainApi, a lenient Gson converter, an OkHttp client with one interceptor,
 * and main-thread callbacks. getInstance builds the client on its first call and then returns that
 * same client, unless mainApi is null. mainApi is read from Constant once, when the class loads,
 * so every instance uses that value.
 */
package app.network;

import android.os.Handler;
import android.os.Looper;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.jallatra.callerid.mobilenumbberlocator.utils.Constant;

import okhttp3.OkHttpClient;
import okhttp3.Request;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class MainApiClient {
    public static MainApiClient instance;
    public static String mainApi = Constant.getMainApi();
    public Retrofit retrofit;

    public MainApiClient() {
        GsonBuilder gsonBuilder = new GsonBuilder();
        // Lenient mode lets Gson accept JSON that is not strictly well formed, such as unquoted
        // names or a bare top-level string. This suits replies like postUpdate's plain String.
        gsonBuilder.setLenient();
        Gson gson = gsonBuilder.create();
        OkHttpClient.Builder okhttpClientBuilder = new OkHttpClient.Builder();
        // Rebuilds each request with its own method and body before passing it on
        okhttpClientBuilder.addInterceptor(chain -> {
            Request original = chain.request();
            Request.Builder requestBuilder = original.newBuilder().method(original.method(), original.body());
            return chain.proceed(requestBuilder.build());
        });
        OkHttpClient okHttpClient = okhttpClientBuilder.build();
        Retrofit.Builder retrofitBuilder = new Retrofit.Builder();
        retrofitBuilder.baseUrl(mainApi);
        retrofitBuilder.addConverterFactory(GsonConverterFactory.create(gson));
        retrofitBuilder.client(okHttpClient);
        // Answers on the main thread, as Retrofit does on a device, also on a JVM host.
        retrofitBuilder.callbackExecutor(new Handler(Looper.getMainLooper())::post);
        this.retrofit = retrofitBuilder.build();
    }

    /**
     * The synchronized method and the inner block both lock the class object, so two threads
     * cannot each build a client at the same time.
     */
    public static synchronized MainApiClient getInstance() {
        synchronized (MainApiClient.class) {
            if (instance != null) {
                if (mainApi == null) {
                    instance = new MainApiClient();
                }
            } else {
                instance = new MainApiClient();
            }
        }
        return instance;
    }

    public ServerApi getServerApi() {
        // Each call creates a new proxy, and every proxy shares this Retrofit's OkHttp client,
        // converter and callback executor.
        return this.retrofit.create(ServerApi.class);
    }
}
