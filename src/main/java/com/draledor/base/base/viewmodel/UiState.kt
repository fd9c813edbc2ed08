/*
 * Sealed root of UI states; subclasses must share this package and module.
 */
package com.draledor.base.base.viewmodel

sealed class UiState
