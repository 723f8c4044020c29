/*
 * Watches accelerometer readings and acts when total acceleration passes 2.3 g while a listener
 * state is attached. It also needs the app setting's feature flag on and codeless setup enabled in
 * the SDK user settings. It then queues one ParkingBookingListener task with the state's id on the
 * SDK executor.
 */
package app.analytics;

import app.tasks.ParkingBookingListener;

import app.adapter2.MultiRoleHelper;
import app.ui.webdialog.AppSettings;

import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;

import com.facebook.FacebookSdk;
import com.facebook.UserSettingsManager;

import java.util.Set;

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
         // Example: readings 20, 10 and 5 m/s² give a magnitude of about 22.9 m/s², or 2.34 g,
         // which passes the threshold. A device at rest reads about 1 g.
         if (Math.sqrt(gravityZ * gravityZ + (gravityY * gravityY + gravityX * gravityX)) > 2.299999952316284) {
            MultiRoleHelper state = this.listenerState;
            boolean enabled = ((AppSettings)state.state).featureEnabled;
            Set items = FacebookSdk.getLoggingBehaviors();
            // Loads the user settings on first use, then reads the codeless setup flag.
            boolean allowed = UserSettingsManager.getCodelessSetupEnabled();
            if (enabled && allowed) {
               String id = (String)state.holder;
               if (!ExchangeTabColorListener.triggered) {
                  // The shared flag is set before the task is queued, so later shakes queue
                  // nothing while it stays set.
                  ExchangeTabColorListener.triggered = Boolean.TRUE;
                  FacebookSdk.getExecutor().execute(new ParkingBookingListener(id, 1));
               }
            }
         }
      }
   }
}
