package app.camera.scan;

import android.os.HandlerThread;

public final class CameraHandlerThread extends HandlerThread
{
  /**
   * The constructor does not set this field, so it stays null until assigned.
   */
  public ScannerView handler;

  public CameraHandlerThread(String paramString)
  {
    super(paramString);
  }
}
