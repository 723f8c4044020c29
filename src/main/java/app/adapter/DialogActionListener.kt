package app.adapter

import android.app.Activity
import android.view.View

/**
 * Button of a result dialog. Kind 1 (the parking ticket detail after its ticket was used): the
 * screen reports success to its caller and closes.
 */
class DialogActionListener(@JvmField val activity: Activity, @JvmField val kind: Int) : View.OnClickListener {
    override fun onClick(view: View?) {
        if (kind == 1) {
            activity.setResult(Activity.RESULT_OK)
        }
        activity.finish()
    }
}
