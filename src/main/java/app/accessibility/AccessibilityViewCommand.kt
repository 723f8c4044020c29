package app.accessibility

import android.view.View

/**
 * An accessibility action on a view (androidx AccessibilityViewCommand) whose work is stepping
 * the view back one page: perform runs [onPrevious].
 */
interface AccessibilityViewCommand : androidx.core.view.accessibility.AccessibilityViewCommand {
    fun onPrevious(cardContainer: View): Boolean

    override fun perform(
        view: View,
        arguments: androidx.core.view.accessibility.AccessibilityViewCommand.CommandArguments?
    ): Boolean = onPrevious(view)
}
