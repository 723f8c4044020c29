/*
 * Layout behavior with two constructors; the int constructor ignores its argument.
 */
package app.ui2;

import app.layout.LayoutConfig;
import app.layout.LayoutDefaults;
import app.util.StringUtils;

public final class CoordinatorBehavior extends StringUtils {

    public CoordinatorBehavior() {
        super();
        LayoutConfig config = LayoutDefaults.DEFAULT;
    }

    public CoordinatorBehavior(int mode) {
    }
}
