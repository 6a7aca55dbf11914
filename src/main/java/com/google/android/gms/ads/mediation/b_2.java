package com.google.android.gms.ads.mediation;

import androidx.annotation.RecentlyNonNull;

import javax.annotation.ParametersAreNonnullByDefault;

/**
 * Parameters and results are non-null unless marked otherwise. Failures go to j, or to the
 * deprecated l.
 */
@ParametersAreNonnullByDefault
public interface b_2<MediationAdT, MediationAdCallbackT> {
  /** Receives the loaded ad and returns the callback that belongs to it. */
  @RecentlyNonNull
  MediationAdCallbackT f(@RecentlyNonNull MediationAdT mediationAd);

  /** Reports a failed load with an error object. */
  void j(@RecentlyNonNull b5.a_2 adError);

  /** Reports a failed load with a plain message. */
  @Deprecated
  void l(@RecentlyNonNull String error);
}
