/*
 * Keeps a flat float buffer sized by the product of the shape's dimensions; reshape swaps in a new
 * buffer holding the old leading values.
 */
package app.tensor

class Tensor(shape: IntArray) {
    private var shape = shape
    private var size = product(shape)

    var data = FloatArray(size)
        private set

    fun reshape(shape: IntArray) {
        this.shape = shape
        val newSize = product(shape)

        val newData = FloatArray(newSize)
        // Shrinking from 6 to 4 elements keeps the first 4; growing leaves new slots zero.
        System.arraycopy(data, 0, newData, 0, kotlin.math.min(size, newSize))
        data = newData

        size = newSize
    }

    fun rank() = shape.size

    fun dim(i: Int) = shape[i]

    companion object {
        private fun product(shape: IntArray): Int {
            // Empty shapes throw here instead of yielding one.
            if (shape.isEmpty()) throw UnsupportedOperationException("Empty array can't be reduced.")
            var s = shape[0]
            for (i in 1..shape.lastIndex) s *= shape[i]
            return s
        }
    }
}
