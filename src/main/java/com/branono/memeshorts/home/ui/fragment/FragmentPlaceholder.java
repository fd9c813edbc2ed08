/*
 * An empty final class with no fields or methods, holding no state or behavior.
 */
package com.branono.memeshorts.home.ui.fragment;

public final class FragmentPlaceholder {
}
