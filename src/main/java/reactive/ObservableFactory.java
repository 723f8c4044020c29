package reactive;

import barcode.decode.NotFoundException;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.common.GridSampler;
import com.google.zxing.common.PerspectiveTransform;

/**
 * Steps of the barcode readers that run on the barcode library, with the library's not-found
 * error turned into the one that the app's readers declare.
 */
public final class ObservableFactory {

    private ObservableFactory () {
    }

    /** The black and white matrix of {@code image}. */
    public static BitMatrix blackMatrix (BinaryBitmap image) throws NotFoundException {
        try {
            return image.getBlackMatrix();
        } catch (com.google.zxing.NotFoundException e) {
            throw NotFoundException.getInstance();
        }
    }

    /**
     * A {@code width} by {@code height} matrix sampled from {@code image} at the points that
     * {@code transform} maps the module centres to.
     */
    public static BitMatrix sampleGrid (BitMatrix image, int width, int height, PerspectiveTransform transform) throws NotFoundException {
        try {
            return GridSampler.getInstance().sampleGrid(image, width, height, transform);
        } catch (com.google.zxing.NotFoundException e) {
            throw NotFoundException.getInstance();
        }
    }
}
