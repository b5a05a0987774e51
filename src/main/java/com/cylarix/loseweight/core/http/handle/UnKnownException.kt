package com.cylarix.loseweight.core.http.handle

/** Thrown when an answer lacks what the caller needs; dispatch() maps it to 601. */
class UnKnownException : Exception()
