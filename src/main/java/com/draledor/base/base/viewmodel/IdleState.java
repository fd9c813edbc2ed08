package com.draledor.base.base.viewmodel;

import org.jetbrains.annotations.NotNull;

/**
 * Singleton; the private constructor keeps INSTANCE as the only instance.
 */
public final class IdleState extends UiState {
   @NotNull
   public static final IdleState INSTANCE = new IdleState();

   private IdleState() {
      super(null);
   }
}
