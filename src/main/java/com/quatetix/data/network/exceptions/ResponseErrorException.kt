package com.quatetix.data.network.exceptions

/**
 * The server answered with a status outside 2xx.
 */
class ResponseErrorException(error: String, val httpCode: Int) : Exception(error)
