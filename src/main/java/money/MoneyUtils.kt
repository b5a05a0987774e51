package money

import java.math.BigDecimal

/** Prices as the store gives them ("39.99") read as amounts. */
object MoneyUtils {
    fun parsePrice(price: String): BigDecimal = BigDecimal(price.trim())
}

fun String.toMoney(): BigDecimal = MoneyUtils.parsePrice(this)
