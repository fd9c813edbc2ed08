/*
 * Runtime-retained annotation whose companion holds mutable block-type codes 1 to 4 and a selected
 * value starting at 0.
 */
package com.quatetix.admanger.config

/**
 * 广告位置类型
 */

@Retention(AnnotationRetention.RUNTIME)
annotation class AdBlockType {
    companion object {
        var selected: Int = 0
        var blockTypeOne = 1;
        var blockTypeTwo = 2;
        var blockTypeThree = 3;
        var blockTypeFour = 4;
    }
}
