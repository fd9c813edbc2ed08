/*
 * An empty final class that declares no constants.
 */
package com.bykv.vk.openvk.fxn.fxn.kg.player;

public final class MediaPlayerConstants {}
