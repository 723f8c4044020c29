package app.permission;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;

import androidx.core.content.ContextCompat;

import java.util.HashMap;
import java.util.Map;

/**
 * Runtime permissions that only exist from a given SDK level, and a check that treats such a
 * permission as granted on older devices, where it is implied.
 */
public final class PermissionHelper {

    /** The first SDK level of each permission that newer Android versions introduced. */
    public static final Map<String, Integer> minSdkVersions = new HashMap<>();

    static {
        minSdkVersions.put(Manifest.permission.ACCESS_BACKGROUND_LOCATION, 29);
        minSdkVersions.put(Manifest.permission.ACTIVITY_RECOGNITION, 29);
        minSdkVersions.put(Manifest.permission.BLUETOOTH_SCAN, 31);
        minSdkVersions.put(Manifest.permission.BLUETOOTH_CONNECT, 31);
        minSdkVersions.put(Manifest.permission.BLUETOOTH_ADVERTISE, 31);
        minSdkVersions.put(Manifest.permission.POST_NOTIFICATIONS, 33);
        minSdkVersions.put(Manifest.permission.READ_MEDIA_IMAGES, 33);
        minSdkVersions.put(Manifest.permission.READ_MEDIA_VIDEO, 33);
    }

    private PermissionHelper () {
    }

    /** PERMISSION_GRANTED (0) when {@code permission} is held or does not exist yet on this device. */
    public static int checkPermission (Context context, String permission) {
        Integer minSdk = minSdkVersions.get(permission);
        if (minSdk != null && Build.VERSION.SDK_INT < minSdk) {
            return 0;
        }
        return ContextCompat.checkSelfPermission(context, permission);
    }

    /**
     * Records in "permissions_prefs" that the user has answered the request for {@code permission}
     * (the key is the permission name, as resetCameraPermission clears it again).
     */
    public static void handlePermission (Activity activity, String permission) {
        SharedPreferences.Editor editor = activity.getSharedPreferences("permissions_prefs", 0).edit();
        editor.putBoolean(permission, true);
        editor.apply();
    }
}
