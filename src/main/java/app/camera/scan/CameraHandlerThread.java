/*
 * A named Android HandlerThread that carries one extra public field for a BarcodeScannerView,
 * which stays null until a caller sets it.
 */
package app.camera.scan;

import android.os.HandlerThread;

import me.dm7.barcodescanner.core.BarcodeScannerView;

public final class CameraHandlerThread extends HandlerThread
{
  public BarcodeScannerView handler;

  public CameraHandlerThread(String paramString)
  {
    super(paramString);
  }
}
