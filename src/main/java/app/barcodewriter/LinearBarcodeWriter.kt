package app.barcodewriter

import com.google.zxing.EncodeHintType
import com.google.zxing.oned.Code128Writer

/** Lays out the bars of a Code 128 barcode (the member card's code) with ZXing. */
class LinearBarcodeWriter {
    private val writer = Code128Writer()

    /** One entry per module, true for a bar; the size is the barcode's width in modules. */
    fun encodePattern(contents: String?, hints: Map<EncodeHintType, *>?): BooleanArray =
        if (hints == null) writer.encode(contents) else writer.encode(contents, hints)
}
