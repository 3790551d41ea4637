/*
 * Shows RAM figures from ActivityManager.MemoryInfo and storage figures from StatFs on the data
 * directory and on external storage. Sizes are formatted by Formatter for the context's locale.
 * They are read once when the view is created, and each resume asks AdViewHelper to fill the
 * native-ad slot.
 */
package app.ui.fragment;

import android.app.ActivityManager;
import android.content.Context;
import android.os.Bundle;
import android.os.Environment;
import android.os.StatFs;
import android.text.format.Formatter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import ads.nativead.AdViewHelper;
import app.ui.binding.SystemInfoOneBinding;

/** Memory tab: total, free and used RAM, and total and free internal and external storage. */
public class MemoryStorageFragment extends Fragment {
    public SystemInfoOneBinding binding;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = SystemInfoOneBinding.inflate(inflater, container, false);
        Context context = requireContext();
        ActivityManager.MemoryInfo memoryInfo = new ActivityManager.MemoryInfo();
        ((ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE)).getMemoryInfo(memoryInfo);
        // totalMem and availMem come from the same getMemoryInfo call, so the three RAM figures
        // agree with one another.
        binding.totalRam.setText(Formatter.formatFileSize(context, memoryInfo.totalMem));
        binding.freeRam.setText(Formatter.formatFileSize(context, memoryInfo.availMem));
        // Used RAM is total minus available. For example, 8 GB total and 3 GB available shows 5 GB
        // used.
        binding.usedRam.setText(Formatter.formatFileSize(context, memoryInfo.totalMem - memoryInfo.availMem));

        // The data directory is the internal storage partition that holds app data.
        StatFs internal = new StatFs(Environment.getDataDirectory().getPath());
        binding.intTotalSpace.setText(Formatter.formatFileSize(context, internal.getTotalBytes()));
        // getAvailableBytes counts only the space this app can use, which can be less than the raw
        // free space.
        binding.intFreeSpace.setText(Formatter.formatFileSize(context, internal.getAvailableBytes()));
        // External storage is read the same way. This is usually the shared storage on the device,
        // not a removable card.
        StatFs external = new StatFs(Environment.getExternalStorageDirectory().getPath());
        binding.extTotalSpace.setText(Formatter.formatFileSize(context, external.getTotalBytes()));
        binding.extFreeSpace.setText(Formatter.formatFileSize(context, external.getAvailableBytes()));
        return binding.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, so the native-ad slot is filled again each time the tab returns.
        new AdViewHelper().showNativeAd(requireActivity(), null, binding.includedAd.adFrame, binding.includedAd.adContainer);
    }
}
