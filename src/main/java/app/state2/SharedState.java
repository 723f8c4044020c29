/*
 * Global raw list and on/off flag, shared through static fields only.
 */
package app.state2;

import java.util.ArrayList;

public abstract class SharedState {

    public static final ArrayList entries = new ArrayList();

    public static boolean enabled;
}
