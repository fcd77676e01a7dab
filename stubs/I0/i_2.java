// Stand-in for Play Billing's ProductDetails: c is the product id, a().a the formatted price.
package I0;

public class i_2 {

    /** Stand-in for ProductDetails.OneTimePurchaseOfferDetails: a is the formatted price. */
    public static class Price {
        public final String a;

        public Price(String formattedPrice) {
            this.a = formattedPrice;
        }
    }

    public final String c;
    private final Price price;

    public i_2(String productId, String formattedPrice) {
        this.c = productId;
        this.price = new Price(formattedPrice);
    }

    /** getOneTimePurchaseOfferDetails. */
    public Price a() {
        // Never null here; Play Billing gives null for subscriptions.
        return price;
    }

    @Override
    public String toString() {
        return "ProductDetails(" + c + ", " + price.a + ")";
    }
}
