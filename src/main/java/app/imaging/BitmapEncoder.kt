package app.imaging

import android.graphics.Bitmap
import android.graphics.Color
import com.google.zxing.BarcodeFormat
import com.google.zxing.EncodeHintType
import com.google.zxing.common.BitMatrix
import com.google.zxing.oned.Code128Writer
import com.google.zxing.qrcode.QRCodeWriter

/** Draws the member card's codes with ZXing. */
object BitmapEncoder {

    /**
     * The [contents] as a [width] x [height] module matrix: a Code 128 barcode without quiet zone
     * when [linear] is set, else a QR code.
     */
    @JvmStatic
    fun encode(width: Int, height: Int, contents: String?, linear: Boolean): BitMatrix {
        val hints = HashMap<EncodeHintType, Any>()
        hints[EncodeHintType.MARGIN] = 0
        return if (linear) {
            Code128Writer().encode(contents, BarcodeFormat.CODE_128, width, height, hints)
        } else {
            hints[EncodeHintType.CHARACTER_SET] = "UTF-8"
            QRCodeWriter().encode(contents, BarcodeFormat.QR_CODE, width, height, hints)
        }
    }

    /** Black modules on white. */
    @JvmStatic
    fun toBitmap(matrix: BitMatrix): Bitmap {
        val width = matrix.width
        val height = matrix.height
        val pixels = IntArray(width * height)
        for (y in 0 until height) {
            val offset = y * width
            for (x in 0 until width) {
                pixels[offset + x] = if (matrix.get(x, y)) Color.BLACK else Color.WHITE
            }
        }
        val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
        bitmap.setPixels(pixels, 0, width, 0, 0, width, height)
        return bitmap
    }
}
