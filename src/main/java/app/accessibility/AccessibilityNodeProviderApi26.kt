package app.accessibility

import android.os.Bundle
import android.view.accessibility.AccessibilityNodeInfo
import app.dispatch3.CallbackDispatcher

/**
 * The API 26 node provider: as [AccessibilityNodeProviderApi19], and also asked for extra data of
 * a node, which the compat provider does not supply.
 */
class AccessibilityNodeProviderApi26(compat: CallbackDispatcher) : AccessibilityNodeProviderApi19(compat) {
    override fun addExtraDataToAccessibilityNodeInfo(
        virtualViewId: Int,
        info: AccessibilityNodeInfo,
        extraDataKey: String,
        arguments: Bundle?
    ) {
    }
}
