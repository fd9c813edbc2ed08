package com.draledor.base.base

/**
 * Look of the simple title bar of a base activity.
 */
enum class SimpleBarStyle {
    LIGHT
}
