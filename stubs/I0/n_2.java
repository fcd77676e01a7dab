// Stand-in for Play Billing's QueryProductDetailsParams.Product: one product to ask about.
package I0;

public class n_2 {

    public final String productId;
    public final String productType;

    public n_2(String productId, String productType) {
        this.productId = productId;
        this.productType = productType;
    }
}
