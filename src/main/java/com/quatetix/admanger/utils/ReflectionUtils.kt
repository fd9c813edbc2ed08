package com.quatetix.admanger.utils

object ReflectionUtils {

    /**
     * Builds an instance through the no-argument constructor; failures are thrown to the caller.
     */
    fun newInstance(clazz: Class<*>): Any? {
        val constructor = clazz.getDeclaredConstructor()
        constructor.isAccessible = true
        return constructor.newInstance()
    }
}
