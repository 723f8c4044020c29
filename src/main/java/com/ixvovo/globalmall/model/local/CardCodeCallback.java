/*
 * Single-method callback that receives a code together with its name.
 */
package com.ixvovo.globalmall.model.local;

public interface CardCodeCallback {
    void code(String code, String name);
}
