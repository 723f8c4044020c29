package app.menu

/** appcompat's menu presenter callback (menu closed, sub-menu opened). */
typealias MenuCallback = androidx.appcompat.view.menu.MenuPresenter.Callback
