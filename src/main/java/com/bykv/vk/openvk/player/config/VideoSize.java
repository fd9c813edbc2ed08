/*
 * Holds a width and height with an optional label; the two-argument constructor leaves the label
 * null until setLabel is called.
 */
package com.bykv.vk.openvk.player.config;

public class VideoSize {
  private int width;
  private int height;
  private String label;

  public VideoSize(int width, int height) {
    this.width = width;
    this.height = height;
  }

  public int getHeight() {
    return this.height;
  }

  public String getLabel() {
    return this.label;
  }

  public void setLabel(String label) {
    this.label = label;
  }

  public int getWidth() {
    return this.width;
  }

  public VideoSize(int width, int height, String label) {
    this.width = width;
    this.height = height;
    this.label = label;
  }
}
