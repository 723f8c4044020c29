package app.handlers

import com.google.zxing.common.BitMatrix
import com.google.zxing.common.DecoderResult
import java.io.IOException

/**
 * The remaining hooks of the merged dispatcher app.dispatch3.CallbackDispatcher: back-end results
 * by request (error, finished), tag-cloud API errors, upload responses, web page and tag list
 * states, and Data Matrix decoding.
 */
interface EventHandler {
    fun handleError(errorCode: String?, errorLabel: String?, message: Boolean)

    fun removeLoadingTag(notificationTag: String?)

    fun error(message: String?)

    fun onResponse(url: String?, responseCode: Int, errorMessage: IOException?, some: ByteArray?, all: Map<*, *>?)

    fun onPageLoaded()

    fun onFailedPage()

    fun onReset()

    fun hideEmptyTags()

    fun decode(matrix: BitMatrix): DecoderResult
}
