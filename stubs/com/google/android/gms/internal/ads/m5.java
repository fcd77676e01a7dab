// Stand-in for Google Mobile Ads' reward item (RewardItem): what a shown rewarded ad grants.
package com.google.android.gms.internal.ads;

public final class m5 {

    private final String type;
    private final int amount;

    public m5(String type, int amount) {
        this.type = type;
        this.amount = amount;
    }

    /** The amount. */
    public int f() {
        return amount;
    }

    /** The type. */
    public String g() {
        return type;
    }
}
