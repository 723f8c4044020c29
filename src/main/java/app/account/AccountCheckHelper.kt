package app.account

/** The account-deletion checks' state, as the dispatcher names it: accounts.MemberHelper. */
typealias AccountCheckHelper = accounts.MemberHelper
