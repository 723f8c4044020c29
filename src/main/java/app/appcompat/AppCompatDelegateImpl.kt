package app.appcompat

import android.view.Menu
import android.view.Window

/**
 * The window side of a screen with panel menus that the panel menu presenter callback
 * (app.dispatch3.CallbackDispatcher as MenuPresenter.Callback) reports to: its panels, the
 * window whose callback hears of opened menus, and closing a panel.
 */
interface AppCompatDelegateImpl {
    val mPanels: Array<PanelFeatureState?>?
    val mHasActionBar: Boolean
    val mWindow: Window
    val mDestroyed: Boolean

    fun callPanelClosed(featureId: Int, panel: PanelFeatureState?, menu: Menu?)

    fun closePanel(panel: PanelFeatureState, doCallback: Boolean)
}
