/*
 * Reuses the androidx FileProvider unchanged under its own class name.
 */
package com.ixvovo.wmadebugtoolkit.provider;

import androidx.core.content.FileProvider;

public class WMADebugToolFileProvider extends FileProvider {

}
