// Stand-in for Play Billing's BillingFlowParams.Builder: d is the product list, i() builds the params.
package com.google.android.gms.internal.ads;

import I0.c_2;
import I0.f;

import java.util.ArrayList;
import java.util.List;

public final class Ak {

    public List<c_2> d = new ArrayList<>();

    public f i() {
        return new f(d);
    }
}
