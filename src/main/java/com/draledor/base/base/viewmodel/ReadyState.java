package com.draledor.base.base.viewmodel;

import org.jetbrains.annotations.NotNull;

/**
 * Singleton; the private constructor keeps INSTANCE as the only instance.
 */
public final class ReadyState extends UiState {
   @NotNull
   public static final ReadyState INSTANCE = new ReadyState();

   private ReadyState() {
      super(null);
   }
}
