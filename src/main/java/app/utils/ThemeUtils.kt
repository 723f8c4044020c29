package app.utils

import android.content.Context
import util.Utils

/** Notification helper of the tag SDK's background events, in the argument order its callers use. */
object ThemeUtils {
    /** Posts [message] under [title] on [channelId] with notification id [id]. */
    @JvmStatic
    fun showNotification(context: Context, title: String?, message: String?, channelId: String?, id: Int) {
        Utils.showNotification(channelId, id, context, title, message)
    }
}
