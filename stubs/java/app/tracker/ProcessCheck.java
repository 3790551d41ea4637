package app.tracker;

import android.app.ActivityManager;
import android.content.Context;
import android.os.Process;

/** Stand-in for the VPN SDK's process check (see VpnSdk): whether this is the app's main process. */
public class ProcessCheck {
    public static boolean isMainProcess(Context context) {
        ActivityManager manager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        if (manager == null || manager.getRunningAppProcesses() == null) return false;
        for (ActivityManager.RunningAppProcessInfo info : manager.getRunningAppProcesses()) {
            if (info.pid == Process.myPid()) return context.getPackageName().equals(info.processName);
        }
        return false;
    }
}
