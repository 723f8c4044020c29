/*
 * Builds, entirely inside its constructor, a request body describing this device and the signed-in
 * member. The member id, session token and push token come from PreferenceHelper, and the device
 * id is the Android ID. The body also records the OS release, a readable device name and the first
 * non-loopback IPv4 address. The method and URI are fixed to POST on the app events path, and the
 * @SerializedName annotations set the JSON key for each field.
 */
package com.ixvovo.globalmall.model.collect;

import com.google.gson.annotations.SerializedName;

import app.ui3.AppUtils;

import android.content.Context;
import android.os.Build;
import android.provider.Settings;

import com.ixvovo.globalmall.utils.PreferenceHelper;

import java.net.Inet4Address;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.text.SimpleDateFormat;
import java.util.Collections;
import java.util.List;

public class AppTokenBody {
    @SerializedName("Timestamp")
    private long timestamp = System.currentTimeMillis() / 1000;
    @SerializedName("QueryMethod")
    private String queryMethod;
    @SerializedName("ApiUri")
    private String apiUri;
    @SerializedName("DeviceIp")
    private String deviceIp;
    @SerializedName("DeviceToken")
    private String deviceToken;
    @SerializedName("DeviceId")
    private String deviceId;
    @SerializedName("MemberId")
    private String memberId;
    @SerializedName("SessionId")
    private String sessionId;
    @SerializedName("OsVer")
    private String osVer;
    @SerializedName("OS")
    private String operatingSystem;
    @SerializedName("DeviceName")
    private String deviceName;

    public AppTokenBody(Context context) {
        memberId = PreferenceHelper.getMemberId(context);
        queryMethod = "POST";
        apiUri = "/api/data/app/events";
        SimpleDateFormat dateFormat = AppUtils.dateTimeFormat;
        // first non-loopback IPv4 address, or null if none or on error
        String ip = null;
        try {
            List<NetworkInterface> interfaces = Collections.list(NetworkInterface.getNetworkInterfaces());
            // The label lets the inner break leave both loops as soon as the first matching
            // address is found.
            loop:
            for (NetworkInterface intf : interfaces) {
                List<InetAddress> addresses = Collections.list(intf.getInetAddresses());
                for (InetAddress addr : addresses) {
                    if (!addr.isLoopbackAddress()) {
                        if (addr instanceof Inet4Address) {
                            ip = addr.getHostAddress();
                            break loop;
                        }
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        deviceIp = ip;
        deviceId = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        sessionId = PreferenceHelper.getUserToken(context);
        osVer = Build.VERSION.RELEASE;
        operatingSystem = "android";
        deviceToken = PreferenceHelper.getPushToken(context);
        String manufacturer = Build.MANUFACTURER;
        String model = Build.MODEL;
        // If the model already starts with the manufacturer, ignoring case, only the capitalized
        // model is used, which avoids repeating the brand. For example, manufacturer "xyz" with
        // model "Xyz One" gives the capitalized "Xyz One". With model "A1" instead, the result is
        // the capitalized manufacturer, then a space, then "A1".
        deviceName = model.toLowerCase().startsWith(manufacturer.toLowerCase()) ? AppUtils.capitalize(model) : AppUtils.capitalize(manufacturer) + " " + model;
    }
}
