// Stand-in for Play Billing's QueryProductDetailsParams and its builder: new l_2() is the builder,
// a(list) sets the products, new l_2(builder) builds the params.
package I0;

import java.util.ArrayList;
import java.util.List;

public class l_2 {

    public List<n_2> productList = new ArrayList<>();

    public l_2() {
    }

    public l_2(l_2 builder) {
        this.productList = new ArrayList<>(builder.productList);
    }

    /** setProductList. */
    public void a(List<n_2> products) {
        this.productList = products;
    }
}
