/*
 * A singleton subclass of UiState that declares no members of its own.
 */
package com.draledor.base.base.viewmodel

object IdleState : UiState()
