// Stand-in for Play Billing's BillingClientStateListener, which here also serves as the
// ProductDetailsResponseListener (the app's one listener class answers both).
package I0;

import java.util.ArrayList;

public interface b_2 {
    /** onBillingSetupFinished. */
    void a(g billingResult);

    /**
     * An empty default here; abstract in Play Billing.
     */
    default void onBillingServiceDisconnected() {
    }

    default void onProductDetailsResponse(ArrayList<i_2> productDetails) {
    }
}
