// Stand-in for Play Billing's QueryProductDetailsParams.Product.Builder: c is the product id,
// d the product type, a() builds the product.
package I0;

public class m_2 {

    public String c;
    public String d;

    public n_2 a() {
        return new n_2(c, d);
    }
}
