// Stand-in for com.google.android.gms.common.api.internal.BasePendingResult (Play services comes as AARs only): a pending result that can be failed with a status.
package com.google.android.gms.common.api.internal;

import com.google.android.gms.common.api.Status;

public abstract class BasePendingResult {
    public abstract void forceFailureUnlessReady(Status status);
}
