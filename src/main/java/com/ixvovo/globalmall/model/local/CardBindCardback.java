/*
 * Callback with three hooks: add a code, remove a code, and finish.
 */
package com.ixvovo.globalmall.model.local;

public interface CardBindCardback {
    void removeList(String code);
    void addList(String code);
    void finish();
}
