/*
 * Entry point in the fragment component used by Hilt_RatingStarDialog to inject a
 * RatingStarDialog's fields on attach.
 */
package com.branono.memeshorts.common.view;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = RatingStarDialog.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface RatingStarDialogEntryPoint {
  void injectRatingStarDialog(RatingStarDialog dialog);
}
