/*
 * An error UI state that carries the throwable that caused it.
 */
package com.draledor.base.base.viewmodel

class ErrorState(val throwable: Throwable) : UiState()
