// Stand-in for Play Billing's BillingFlowParams.ProductDetailsParams: the product to buy.
package I0;

public class c_2 {

    public final i_2 productDetails;

    public c_2(i_2 productDetails) {
        this.productDetails = productDetails;
    }
}
