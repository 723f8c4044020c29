/*
 * Loads the native library named jni when the class initializes, and exposes its getSignatures
 * function.
 */
package com.ixvovo.jni;

public abstract class Encrypt {

  static {
    System.loadLibrary("jni");
  }

  public static native String getSignatures(Object object);
}
