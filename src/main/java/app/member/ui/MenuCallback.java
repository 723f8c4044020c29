package app.member.ui;

import androidx.appcompat.view.menu.MenuBuilder;

/**
 * Is told of the clicks and mode changes of an action menu (appcompat's menu builder callback).
 */
public interface MenuCallback extends MenuBuilder.Callback {
}
