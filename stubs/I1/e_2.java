// Stand-in for Play Billing's BillingFlowParams.ProductDetailsParams.Builder: E(details) sets the
// product, a() builds the params. The constructor's arguments mean nothing here.
package I1;

import I0.c_2;
import I0.i_2;

public class e_2 {

    private i_2 productDetails;

    public e_2(int unused, boolean unusedFlag) {
    }

    /** setProductDetails. */
    public void E(i_2 details) {
        this.productDetails = details;
    }

    /** build. */
    public c_2 a() {
        return new c_2(productDetails);
    }
}
