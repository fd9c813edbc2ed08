package callback

/**
 * One-argument result callback, invoked like a function.
 */
typealias ResultCallback<A, R> = (A) -> R
