package home;

import com.alnovik.welravio.taglist.WelraVioHomeActivity;

/**
 * Click listener of the home screen's tag cells; target is the screen the clicks go to.
 */
public final class TagClickListener extends app.home.HomeTagCallback {
    public TagClickListener(WelraVioHomeActivity target) {
        super(target);
    }
}
