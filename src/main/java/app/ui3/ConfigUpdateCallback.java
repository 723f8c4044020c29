/*
 * Handles the config list response by saving every received ConfigInfo as JSON in the
 * "config_pref" preferences under its key. It then compares the stored android_app_latest_version
 * with the version built into the app and shows a non-cancelable update dialog when the installed
 * version is older. An empty response skips both steps.
 */
package app.ui3;

import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import app.dispatch2.ResponseCallback;
import androidx.appcompat.app.AlertDialog;

import app.ui.dialog.ClickAction;
import com.google.gson.Gson;
import com.ixvovo.globalmall.MyApplication;
import com.ixvovo.globalmall.model.ad.OLResponse;
import com.ixvovo.globalmall.model.config.ConfigInfo;
import com.ixvovo.globalmall.model.config.ConfigInfoListResponse;
import com.ixvovo.globalmall.utils.PreferenceHelper;

import java.text.SimpleDateFormat;

public final class ConfigUpdateCallback implements ResponseCallback {
    @Override
    public final void onFinish(String message) {
    }

    @Override
    public final void onSuccess(Object data) {
        OLResponse response = (ConfigInfoListResponse) data;
        if (!response.isEmpty()) {
            // Each entry gets its own editor and apply(), which writes asynchronously; a later
            // entry with the same key overwrites an earlier one.
            for (ConfigInfo info : ((ConfigInfoListResponse.Results) response.getData()).getConfig_info()) {
                Context ctx = MyApplication.appContext;
                String key = info.getKey();
                Gson gson = new Gson();
                SharedPreferences.Editor editor = ctx.getSharedPreferences("config_pref", 0).edit();
                editor.putString(key, gson.toJson(info));
                editor.apply();
            }
            Context ctx = MyApplication.appContext;
            String latestVersion = PreferenceHelper.getConfigValue(ctx, "android_app_latest_version");
            String title = ctx.getString(2131821217);
            String message = ctx.getString(2131821215);
            String button = ctx.getString(2131821216);
            SimpleDateFormat sdf = AppUtils.dateTimeFormat;
            // Any suffix after a hyphen is dropped, leaving only the dotted numeric part for the
            // comparison below.
            String currentVersion = "4.39.0".split("-")[0];

            AlertDialog.Builder builder = new AlertDialog.Builder(ctx);
            builder.setTitle(title);
            builder.setMessage(message);
            // With setCancelable(false) and setCanceledOnTouchOutside(false), neither the back key
            // nor an outside touch closes the dialog, which leaves the positive button, handled by
            // ClickAction with this context.
            builder.setCancelable(false);
            ClickAction action = new ClickAction();
            action.context = ctx;
            builder.setPositiveButton(button, action);
            Dialog dialog = builder.create();
            dialog.setCanceledOnTouchOutside(false);
            String version = currentVersion;
            if (version.contains("-")) {
                version = version.substring(0, version.indexOf("-"));
            }
            // Negative when the installed version is older than the latest one
            int result = 1;

            boolean currentEmpty = TextUtils.isEmpty(version);
            boolean latestEmpty = TextUtils.isEmpty(latestVersion);
            // Both versions empty count as equal (0); only the installed one empty counts as older
            // (-1); only the latest one empty keeps the initial 1, so no dialog appears.
            if (!currentEmpty || !latestEmpty) {
                if (TextUtils.isEmpty(version)) {
                    result = -1;
                } else if (!TextUtils.isEmpty(latestVersion)) {
                    String[] currentParts = version.split("\\.");
                    String[] latestParts = latestVersion.split("\\.");
                    int currentValue = 0;
                    int latestValue = 0;
                    result = 0;

                    // Up to three numeric parts are compared, with missing parts counting as 0;
                    // the first difference gives 3-i when the installed version is newer or i-3
                    // when it is older. Example: installed 4.39.0 against latest 4.40.1 differs at
                    // i=1 with 39<40, so the result is -2 and the dialog shows. A non-numeric part
                    // makes Integer.parseInt throw NumberFormatException, which is not caught
                    // here.
                    for (int i = 0; i < 3; i++) {
                        if (i < currentParts.length) {
                            currentValue = Integer.parseInt(currentParts[i]);
                        } else {
                            currentValue = 0;
                        }
                        if (i < latestParts.length) {
                            latestValue = Integer.parseInt(latestParts[i]);
                        } else {
                            latestValue = 0;
                        }
                        if (currentValue > latestValue) {
                            result = 3 - i;
                            break;
                        }
                        if (currentValue < latestValue) {
                            result = i - 3;
                            break;
                        }
                    }
                }
            } else {
                result = 0;
            }
            // Any negative result, whether from a major, minor or patch difference, shows the
            // dialog unless it is already showing.
            if (result < -1) {
                if (!dialog.isShowing()) {
                    dialog.show();
                }
            } else if (result < 0) {
                if (!dialog.isShowing()) {
                    dialog.show();
                }
            }
        }
    }

    @Override
    public final void onError(String m, String s, boolean b) {
    }
}
