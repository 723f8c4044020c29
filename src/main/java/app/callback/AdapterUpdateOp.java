/*
 * Value object for one adapter change, holding an operation code with a start position and item
 * count; equality, hashing and a short debug label are all built from these three fields.
 */
package app.callback;

public final class AdapterUpdateOp {
    public int cmd;//type
    public int positionStart;
    public int itemCount;

    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof AdapterUpdateOp)) {
            return false;
        }
        AdapterUpdateOp AdapterOp = (AdapterUpdateOp) object;
        int i = this.cmd;
        if (i != AdapterOp.cmd) {
            return false;
        }
        // Two one-step moves compare equal when their positions are swapped: (8, start 3, count 4)
        // equals (8, start 4, count 3).
        if (i == 8 && Math.abs(this.itemCount - this.positionStart) == 1 && this.itemCount == AdapterOp.positionStart && this.positionStart == AdapterOp.itemCount) {
            return true;
        }
        if (this.itemCount != AdapterOp.itemCount) {
            return false;
        }
        if (this.positionStart != AdapterOp.positionStart) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // Combines the three fields with multiplier 31: cmd 1, start 2, count 3 gives (31+2)*31+3
        // = 1026.
        return ((this.cmd * 31) + this.positionStart) * 31 + this.itemCount;
    }

    /**
     * Prints the identity hash, an operation label (1 add, 2 rm, 4 up, 8 mv, anything else ??),
     * then start and count; the p: slot always prints null.
     */
    public final String toString() {
        String str;
        StringBuilder sb = new StringBuilder();
        sb.append(Integer.toHexString(System.identityHashCode(this)));
        sb.append("[");
        int i = this.cmd;
        if (i != 1) {
            if (i != 2) {
                if (i != 4) {
                    if (i != 8) {
                        str = "??";
                    } else {
                        str = "mv";
                    }
                } else {
                    str = "up";
                }
            } else {
                str = "rm";
            }
        } else {
            str = "add";
        }
        sb.append(str);
        sb.append(",s:");
        sb.append(this.positionStart);
        sb.append("c:");
        sb.append(this.itemCount);
        sb.append(",p:");
        sb.append((Object) null);
        sb.append("]");
        return sb.toString();
    }
}
