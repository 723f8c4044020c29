/*
 * Reacts to the end of each camera autofocus pass, whatever its outcome, by queuing the preview's
 * safeAutoFocus to run again one second later on the preview's message queue.
 */
package app.camera.scan;

import android.hardware.Camera;

import me.dm7.barcodescanner.core.CameraPreview;

public final class AutoFocusListener implements Camera.AutoFocusCallback
{
  public final CameraPreview preview;

  public AutoFocusListener(CameraPreview preview)
  {
    this.preview = preview;
  }

  @Override
  public final void onAutoFocus(boolean success, Camera camera)
  {
    CameraPreview preview = this.preview;
    // Schedule the next focus attempt one second later
    preview.postDelayed(preview::safeAutoFocus, 1000L);
  }
}
