package ext

import java.math.BigDecimal
import java.math.RoundingMode

/**
 * a / b rounded half up to scale places; 0 when b is 0.
 */
fun ratio(a: Number, b: Number, scale: Int = 2): Float {
    if (b.toDouble() == 0.0) return 0f
    return BigDecimal.valueOf(a.toDouble() / b.toDouble()).setScale(scale, RoundingMode.HALF_UP).toFloat()
}
