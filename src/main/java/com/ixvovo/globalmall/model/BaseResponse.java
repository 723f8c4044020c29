/*
 * Generic response envelope: results holds the typed payload, and rcrm holds RC and RM, which
 * getRc and getRm read. getRc truncates the float to int, so 200.0 gives 200 and 1.9 gives 1.
 */
package com.ixvovo.globalmall.model;

public class BaseResponse<T> {

    public T getResults() {
        return results;
    }

    public T results;

    public Rcrm rcrm;

    public class Rcrm{
        private float RC;

        private String RM;

        public float getRc() {
            return RC;
        }

        public String getRM() {
            return RM;
        }
    }

    public Object getData() {
        return null;
    }

    public int getRc() {
        return (int) rcrm.getRc();
    }

    public String getRm() {
        return rcrm.getRM();
    }

    /**
     * getData returns null in this class, so this and isEmpty are true unless a subclass overrides
     * getData.
     */
    public boolean isErrorResponse() {
        return results == null || getData() == null;
    }

    public boolean isEmpty() {
        return isErrorResponse();
    }

}
