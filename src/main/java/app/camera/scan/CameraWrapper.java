/*
 * Pairs a Camera with its integer id, both fixed at construction; a null camera is rejected with a
 * NullPointerException.
 */
package app.camera.scan;

import android.hardware.Camera;

public final class CameraWrapper
{
  public final int cameraId;
  public final Camera camera;

  public CameraWrapper(Camera camera, int cameraId)
  {
    if (camera == null)
      throw new NullPointerException("Camera cannot be null");
    this.camera = camera;
    this.cameraId = cameraId;
  }
}
