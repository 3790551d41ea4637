package app.network;

import android.os.Handler;
import android.os.Looper;

import com.jallatra.callerid.mobilenumbberlocator.utils.Constant;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Holds one Retrofit service per backend path, both built eagerly in the constructor.
 */
public class ServiceFactory {
    public static ServiceFactory instance;
    public ServerApi plansService;
    public RechargeOfferApi komparifyService;

    public ServiceFactory() {
        Retrofit.Builder plansBuilder = new Retrofit.Builder();
        // Both bases extend the main API root with a path ending in '/', so endpoints like
        // plans.php resolve beneath it.
        plansBuilder.baseUrl(Constant.getMainApi() + "nv/NumberLocatorNV439/V1/");
        // Default Gson here, not the lenient one MainApiClient builds.
        plansBuilder.addConverterFactory(GsonConverterFactory.create());
        // Answers on the main thread, as Retrofit gives them on a device (where it picks that by the VM name).
        plansBuilder.callbackExecutor(new Handler(Looper.getMainLooper())::post);
        this.plansService = plansBuilder.build().create(ServerApi.class);
        Retrofit.Builder komparifyBuilder = new Retrofit.Builder();
        komparifyBuilder.baseUrl(Constant.getMainApi() + "IreffWeb/");
        komparifyBuilder.addConverterFactory(GsonConverterFactory.create());
        // Answers on the main thread, as Retrofit does on a device, also on a JVM host.
        komparifyBuilder.callbackExecutor(new Handler(Looper.getMainLooper())::post);
        this.komparifyService = komparifyBuilder.build().create(RechargeOfferApi.class);
    }

    /**
     * Built once on the first call and never replaced afterwards.
     */
    public static synchronized ServiceFactory getInstance() {
        ServiceFactory serviceFactory;
        synchronized (ServiceFactory.class) {
            if (instance == null) {
                instance = new ServiceFactory();
            }
            serviceFactory = instance;
        }
        return serviceFactory;
    }

    public RechargeOfferApi getKomparifyService() {
        return this.komparifyService;
    }

    public ServerApi getPlansService() {
        return this.plansService;
    }
}
