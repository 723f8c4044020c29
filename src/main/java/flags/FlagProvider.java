/*
 * Binder interface for reading typed flag values by key, each with a default and an int scope,
 * plus an init call taking a wrapped object.
 */
package flags;

import android.os.IInterface;

import com.google.android.gms.dynamic.IObjectWrapper;

public interface FlagProvider extends IInterface {
   int getIntFlagValue(String key, int defaultValue, int scope);

   boolean getBooleanFlagValue(String key, boolean defaultValue, int scope);

   void init(IObjectWrapper wrapper);

   long getLongFlagValue(String key, long defaultValue, int scope);

   String getStringFlagValue(String key, String defaultValue, int scope);
}
