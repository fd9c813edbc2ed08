package callback

/**
 * Two-argument result callback, invoked like a function.
 */
typealias Callback2<A, B, R> = (A, B) -> R
