package com.draledor.base.network.error

/**
 * A reply the server answered with a nonzero business code.
 */
class ServerException(val code: Int, val msg: String) : Exception(msg)
