package com.quatetix.data.network.exceptions

/**
 * The request did not complete (connect, write or read failed).
 */
class ConnectErrorException(cause: Throwable) : Exception(cause)
