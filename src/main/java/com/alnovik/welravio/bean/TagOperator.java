package com.alnovik.welravio.bean;

/**
 * What happened to a tag, reported to the app with its status code: unbound by the member, or
 * unbound by the app because the tag has expired.
 */
public abstract class TagOperator {
    private final int status;

    private TagOperator(int status) {
        this.status = status;
    }

    public final int getStatus() {
        return status;
    }

    /** The member unbound the tag. */
    public static final class UNBIND extends TagOperator {
        public static final UNBIND INSTANCE = new UNBIND();

        private UNBIND() {
            super(2);
        }
    }

    /** The app unbound a tag that has expired. */
    public static final class FORCE_UNBIND extends TagOperator {
        public static final FORCE_UNBIND INSTANCE = new FORCE_UNBIND();

        private FORCE_UNBIND() {
            super(3);
        }
    }
}
