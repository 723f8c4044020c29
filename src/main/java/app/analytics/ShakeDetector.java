package app.analytics;

import app.tasks.ParkingBookingListener;

import app.adapter2.MultiRoleHelper;
import app.ui.webdialog.AppSettings;

import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;

import com.facebook.E_2;
import com.facebook.l_2;

import java.util.HashSet;

/**
 * Fires a one-time task when total acceleration exceeds 2.3 g.
 */
public final class ShakeDetector implements SensorEventListener {
   public MultiRoleHelper listenerState;

   @Override
   public final void onAccuracyChanged(Sensor sensor, int accuracy) {
   }

   @Override
   public final void onSensorChanged(SensorEvent event) {
      if (this.listenerState != null) {
         float[] values = event.values;
         float x = values[0];
         float y = values[1];
         float z = values[2];
         // acceleration in units of standard gravity
         double gravityX = x / 9.80665F;
         double gravityY = y / 9.80665F;
         double gravityZ = z / 9.80665F;
         // The limit is the float 2.3 widened to double.
         if (Math.sqrt(gravityZ * gravityZ + (gravityY * gravityY + gravityX * gravityX)) > 2.299999952316284) {
            MultiRoleHelper state = this.listenerState;
            boolean enabled = ((AppSettings)state.state).featureEnabled;
            HashSet items = l_2.a;
            E_2.c();
            boolean allowed = E_2.f.a();
            if (enabled && allowed) {
               String id = (String)state.holder;
               // The static flag is set before posting, so repeated sensor events from the same
               // shake post only one task.
               if (!ExchangeTabColorListener.triggered) {
                  ExchangeTabColorListener.triggered = Boolean.TRUE;
                  l_2.a().execute(new ParkingBookingListener(id, 1));
               }
            }
         }
      }
   }
}
