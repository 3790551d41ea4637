/*
 * Fills the device tab with build fields, display figures worked out from the real display
 * metrics, the megapixels of the back and front cameras, and the IMEI. All of these are read once
 * when the view is created. Each resume asks AdViewHelper to fill the included native-ad slot.
 */
package app.ui.fragment;

import android.content.Context;
import android.hardware.camera2.CameraAccessException;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CameraManager;
import android.os.Build;
import android.os.Bundle;
import android.telephony.TelephonyManager;
import android.util.DisplayMetrics;
import android.util.Size;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import java.util.Locale;

import ads.nativead.AdViewHelper;
import app.ui.binding.DeviceInfoOneBinding;

/** Device tab: build, display, cameras and IMEI, "N/A" where the platform refuses a value. */
public class DeviceInfoOneFragment extends Fragment {
    public DeviceInfoOneBinding binding;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DeviceInfoOneBinding.inflate(inflater, container, false);
        binding.brandName.setText(Build.BRAND);
        binding.deviceName.setText(Build.DEVICE);
        binding.modelName.setText(Build.MODEL);
        binding.productCode.setText(Build.PRODUCT);
        binding.androidVersion.setText(Build.VERSION.RELEASE);
        binding.apiLevel.setText(String.valueOf(Build.VERSION.SDK_INT));

        DisplayMetrics metrics = new DisplayMetrics();
        // getRealMetrics gives the full display size, including areas taken by system bars, not
        // just the app window.
        requireActivity().getWindowManager().getDefaultDisplay().getRealMetrics(metrics);
        binding.resolution.setText(metrics.widthPixels + " x " + metrics.heightPixels);
        binding.density.setText(metrics.densityDpi + " dpi");
        // Gives the diagonal in inches from pixels divided by dpi on each axis. For example, 1080
        // px at 400 dpi is 2.7 and 2400 px at 400 dpi is 6.0, and hypot(2.7, 6.0) ≈ 6.58, shown as
        // "6.6 inch".
        binding.physicalSize.setText(String.format(Locale.US, "%.1f inch",
                Math.hypot(metrics.widthPixels / metrics.xdpi, metrics.heightPixels / metrics.ydpi)));
        // The rate is rounded to a whole number, so 59.94 Hz is shown as "60 Hz".
        binding.refreshRate.setText(Math.round(requireActivity().getWindowManager().getDefaultDisplay().getRefreshRate()) + " Hz");

        binding.backCamera.setText(camera(CameraCharacteristics.LENS_FACING_BACK));
        binding.frontCamera.setText(camera(CameraCharacteristics.LENS_FACING_FRONT));
        binding.imei.setText(imei());
        return binding.getRoot();
    }

    /** Megapixels of the first camera facing that way. */
    public String camera(int facing) {
        CameraManager manager = (CameraManager) requireContext().getSystemService(Context.CAMERA_SERVICE);
        try {
            // The cameras are scanned in the order the system lists them, and the first one that
            // matches the facing wins. A camera with no pixel-array size is skipped.
            for (String id : manager.getCameraIdList()) {
                CameraCharacteristics characteristics = manager.getCameraCharacteristics(id);
                Size size = characteristics.get(CameraCharacteristics.SENSOR_INFO_PIXEL_ARRAY_SIZE);
                // Integer.valueOf(facing).equals(...) is used so that a null LENS_FACING counts as
                // no match instead of throwing.
                if (size != null && Integer.valueOf(facing).equals(characteristics.get(CameraCharacteristics.LENS_FACING))) {
                    // Megapixels are width times height over one million. For example, 4000 × 3000
                    // gives "12.0 MP". The double cast keeps the product from overflowing int.
                    return String.format(Locale.US, "%.1f MP", size.getWidth() * (double) size.getHeight() / 1e6);
                }
            }
        } catch (CameraAccessException e) {
            // no camera service: N/A
        }
        return "N/A";
    }

    /** Only privileged apps may read the IMEI from Android 10 on. */
    public String imei() {
        try {
            // getImei exists only from API 26, so older devices give null, which is shown as
            // "N/A". Where the permission is refused, the SecurityException also gives "N/A".
            String imei = Build.VERSION.SDK_INT >= Build.VERSION_CODES.O
                    ? ((TelephonyManager) requireContext().getSystemService(Context.TELEPHONY_SERVICE)).getImei() : null;
            return imei == null ? "N/A" : imei;
        } catch (SecurityException e) {
            return "N/A";
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, so coming back to the tab asks for a native ad again. The frame is
        // passed as the placeholder view.
        new AdViewHelper().showNativeAd(requireActivity(), null, binding.includedAd.adFrame, binding.includedAd.adContainer);
    }
}
