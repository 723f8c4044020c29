package app.appcompat

import androidx.appcompat.view.menu.MenuBuilder

/** One window panel (e.g. the options menu panel, feature 108) and the menu it shows. */
class PanelFeatureState(@JvmField val featureId: Int) {
    @JvmField
    var menu: MenuBuilder? = null
}
