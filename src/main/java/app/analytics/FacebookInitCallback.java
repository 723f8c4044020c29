package app.analytics;

import com.facebook.l_2;
import com.facebook.q_2;
import com.facebook.x_2;

import app.ui.webdialog.WebDialogRegistry;

import java.util.HashMap;

public final class FacebookInitCallback implements q_2 {
   @Override
   public final void a(x_2 result) {
      // Reading this static field forces WebDialogRegistry to initialise before l_2.f() runs.
      HashMap cache = WebDialogRegistry.cache;
      l_2.f();
   }
}
