package app.home;

import com.alnovik.welravio.taglist.WelraVioHomeActivity;

/**
 * Click callback of the tag SDK home screen's tag cells; target is the screen the clicks go to.
 */
public class HomeTagCallback {
    public final WelraVioHomeActivity target;

    public HomeTagCallback(WelraVioHomeActivity target) {
        this.target = target;
    }
}
