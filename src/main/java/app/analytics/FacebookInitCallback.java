/*
 * A Graph request callback whose completion handler only reads the web dialog registry cache and
 * the SDK application context, and keeps neither.
 */
package app.analytics;

import com.facebook.FacebookSdk;
import com.facebook.GraphRequest;
import com.facebook.GraphResponse;

import app.ui.webdialog.WebDialogRegistry;

import java.util.HashMap;

public final class FacebookInitCallback implements GraphRequest.Callback {
   @Override
   public final void onCompleted(GraphResponse result) {
      HashMap cache = WebDialogRegistry.cache;
      FacebookSdk.getApplicationContext();
   }
}
