/*
 * Thin subclass of a_2 whose constructor passes the context, server parameters, both extras
 * bundles, testing flag, location, gender, child-directed value, request agent and watermark to
 * the superclass in that order. It adds no fields or methods of its own.
 */
package com.google.android.gms.ads.mediation;

import android.content.Context;
import android.location.Location;
import android.os.Bundle;

import androidx.annotation.RecentlyNonNull;

import javax.annotation.ParametersAreNonnullByDefault;

@ParametersAreNonnullByDefault
public class c_2 extends a_2 {

  /** The adRequest argument is accepted but not passed on to the superclass. */
  public c_2(@RecentlyNonNull Context context,
      @RecentlyNonNull String mediationServerParameters,
      @RecentlyNonNull Bundle mediationExtras, @RecentlyNonNull Bundle networkExtras,
      boolean isTesting, Location location, int gender, int childDirected,
      @RecentlyNonNull String requestAgent, b5.f_2 adRequest,
      @RecentlyNonNull String watermark) {
    super(context, mediationServerParameters, mediationExtras, networkExtras, isTesting, location,
        gender, childDirected, requestAgent, watermark);
  }
}
