/*
 * Names the tracked sensor events: page shows, episode shows and episode clicks.
 */
package com.branono.memeshorts.common.model

enum class SensorEventType {
    PageShow, EpisodeShow, EpisodeClick
}
