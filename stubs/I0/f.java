// Stand-in for Play Billing's BillingFlowParams: the products one purchase flow buys.
// f.a() gives its builder (com.google.android.gms.internal.ads.Ak).
package I0;

import com.google.android.gms.internal.ads.Ak;

import java.util.ArrayList;
import java.util.List;

public class f {

    public final List<c_2> productDetailsParamsList;

    public f(List<c_2> productDetailsParamsList) {
        this.productDetailsParamsList = new ArrayList<>(productDetailsParamsList);
    }

    /** newBuilder. */
    public static Ak a() {
        return new Ak();
    }
}
