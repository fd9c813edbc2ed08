/*
 * Holds one ad request's settings. A Builder collects them with chained setters that start from
 * defaults, and build() hands the builder to the AdConfig constructor, whose init copies every
 * value across. After that, only platformOrder can be replaced, because every other property has a
 * private setter or none.
 */
package com.quatetix.admanger.config

import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity

class AdConfig(builder: Builder) {
    var adId: String private set
    var platform: AdPlatformType private set
    var adType: AdType private set
    private var enabled = false
    var activity: AppCompatActivity? private set
    var container: ViewGroup? private set
    /**
     * Holds the same ArrayList instance as the builder, not a copy. Changes to either list show in
     * both, and configs built twice from one builder share it.
     */
    private var platformOrder: ArrayList<AdPlatformType>
    private var mode = 0
    /**
     * count, blockType, timeoutMillis and platformOrder have no initializer; Kotlin accepts this
     * because the init block assigns them.
     */
    private var count: Int
    private var delay = 0
    private var blockType: Int
    var timeoutMillis: Int private set

    @JvmName("adId")
    fun getAdId(): String {
        return adId
    }

    @JvmName("platform")
    fun getPlatform(): AdPlatformType {
        return platform
    }

    @JvmName("adType")
    fun getAdType(): AdType {
        return adType
    }

    @JvmName("enabled")
    fun isEnabled(): Boolean {
        return enabled
    }

    @JvmName("activity")
    fun getActivity(): AppCompatActivity? {
        return activity
    }

    @JvmName("container")
    fun getContainer(): ViewGroup? {
        return container
    }

    @JvmName("count")
    fun getCount(): Int {
        return count
    }

    @JvmName("mode")
    fun getMode(): Int {
        return mode
    }

    @JvmName("delay")
    fun getDelay(): Int {
        return delay
    }

    @JvmName("blockType")
    fun getBlockType(): Int {
        return blockType
    }

    @JvmName("timeoutMillis")
    fun getTimeoutMillis(): Int {
        return timeoutMillis
    }

    @JvmName("platformOrder")
    fun getPlatformOrder(): ArrayList<AdPlatformType> {
        return platformOrder
    }

    @JvmName("setPlatformOrder")
    fun setPlatformOrder(platformOrder: ArrayList<AdPlatformType>) {
        this.platformOrder = platformOrder
    }

    class Builder {
        private var activity: AppCompatActivity? = null
        private var container: ViewGroup? = null
        /**
         * Default try order when none is set: TRADPLUS, then APPLOVIN, then ADMOB.
         */
        private var platformOrder: ArrayList<AdPlatformType> = arrayListOf<AdPlatformType>(
            AdPlatformType.TRADPLUS,
            AdPlatformType.APPLOVIN,
            AdPlatformType.ADMOB,
        )
        private var enabled = false
        private var mode = 0
        private var count = 1
        private var delay = 0
        private var adId = ""
        private var platform = AdPlatformType.NONE
        private var adType = AdType.splash
        /**
         * Read from the mutable AdBlockType companion when the Builder is created, so it is 1
         * unless that value was changed first.
         */
        private var blockType = AdBlockType.blockTypeOne
        /**
         * Thirteen seconds in milliseconds.
         */
        private var timeoutMillis=13_000;

        /**
         * Setters store values as given, with no range check, and return this so calls chain, e.g.
         * Builder().setAdId(id).setCount(2).build().
         */
        fun setTimeoutMillis(timeoutMillis: Int): Builder {
            this.timeoutMillis = timeoutMillis
            return this
        }


        fun setActivity(activity: AppCompatActivity?): Builder {
            this.activity = activity
            return this
        }

        fun setContainer(container: ViewGroup?): Builder {
            this.container = container
            return this
        }


        fun setEnabled(enabled: Boolean): Builder {
            this.enabled = enabled
            return this
        }

        fun setMode(mode: Int): Builder {
            this.mode = mode
            return this
        }

        fun setCount(count: Int): Builder {
            this.count = count
            return this
        }

        fun setDelay(delay: Int): Builder {
            this.delay = delay
            return this
        }

        fun setAdId(adId: String): Builder {
            this.adId = adId
            return this
        }

        fun setPlatform(adPlatform: AdPlatformType): Builder {
            this.platform = adPlatform
            return this
        }

        fun setAdType(adType: AdType): Builder {
            this.adType = adType
            return this
        }

        fun setBlockType(blockType: Int): Builder {
            this.blockType = blockType
            return this
        }
        fun setPlatformOrder(adPlatformOrder:ArrayList<AdPlatformType>):Builder{
            this.platformOrder=adPlatformOrder;
            return this
        }

        fun getAdId(): String {
            return adId
        }

        fun getPlatform(): AdPlatformType {
            return platform
        }

        fun getAdType(): AdType {
            return adType
        }

        fun isEnabled(): Boolean {
            return enabled
        }

        fun getActivity(): AppCompatActivity? {
            return activity
        }

        fun getContainer(): ViewGroup? {
            return container
        }

        fun getCount(): Int {
            return count
        }

        fun getMode(): Int {
            return mode
        }

        fun getDelay(): Int {
            return delay
        }

        fun getBlockType(): Int {
            return blockType
        }

        fun getTimeoutMillis(): Int {
            return timeoutMillis
        }

        fun getPlatformOrder(): ArrayList<AdPlatformType> {
            return platformOrder
        }

        /**
         * Each call makes a new config from the builder's current values. Later setter calls on
         * the builder don't affect configs already built, except through the shared platformOrder
         * list.
         */
        fun build(): AdConfig {
            return AdConfig(this)
        }

    }

    /**
     * Runs after the property initializers above, so the builder's values replace the defaults of
     * enabled, mode and delay.
     */
    init {
        adId = builder.getAdId()
        platform = builder.getPlatform()
        adType = builder.getAdType()
        enabled = builder.isEnabled()
        activity = builder.getActivity()
        container = builder.getContainer()
        count = builder.getCount()
        mode = builder.getMode()
        delay = builder.getDelay()
        blockType = builder.getBlockType()
        timeoutMillis =builder.getTimeoutMillis()
        platformOrder = builder.getPlatformOrder()
    }

}
