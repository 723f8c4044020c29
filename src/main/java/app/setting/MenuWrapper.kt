package app.setting

/** The account-deletion screen's row click listener (action 0: wallet cards, 2: voucher transfer). */
typealias MenuWrapper = app.setting.listeners.AccountMenuClickListener
