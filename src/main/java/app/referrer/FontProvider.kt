package app.referrer

import android.graphics.Typeface
import java.util.EnumMap

/** The weights the screens set their text in. */
enum class FontStyle(val weight: Int) {
    REGULAR(400),
    MEDIUM(500),
    SEMIBOLD(600),
    BOLD(700)
}

/** One typeface per weight, made once: the system sans-serif family, as the app ships no font files. */
object FontProvider {
    private val typefaces = EnumMap<FontStyle, Typeface>(FontStyle::class.java)

    @JvmStatic
    fun getTypeface(style: FontStyle): Typeface =
        typefaces.getOrPut(style) { Typeface.create(Typeface.SANS_SERIF, style.weight, false) }
}
