/*
 * Marks service methods whose responses may be decrypted; runtime retention lets the converter
 * read it from annotations.
 */
package com.branono.memeshorts.common.network

import kotlin.annotation.AnnotationRetention
import kotlin.annotation.AnnotationTarget
import kotlin.annotation.Retention
import kotlin.annotation.Target

@Retention(AnnotationRetention.RUNTIME)
@Target(AnnotationTarget.FUNCTION, AnnotationTarget.PROPERTY_GETTER, AnnotationTarget.PROPERTY_SETTER)
annotation class DecryptResponse
