/*
 * Lists the runtime permissions ScanActivity needs before starting the camera.
 */
package com.ixvovo.globalmall.exchange;

public abstract class CameraPermissions {

    public static final String[] requiredPermissions = {"android.permission.CAMERA"};

}
