package com.ixvovo.wmadebugtoolkit.provider;

import compat.ContentFileProvider;

/**
 * Adds nothing to ContentFileProvider. Only the class itself is distinct.
 */
public class WMADebugToolFileProvider extends ContentFileProvider {

}
