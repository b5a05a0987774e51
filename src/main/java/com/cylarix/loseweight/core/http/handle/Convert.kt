package com.cylarix.loseweight.core.http.handle

import com.google.gson.Gson

/** A JSON answer read as the given class. */
fun <T> String.convert(clazz: Class<T>): T = Gson().fromJson(this, clazz)
