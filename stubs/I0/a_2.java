// Stand-in for Play Billing's BillingClient. It answers unpaid: it knows only the product details
// and purchases that a test's own code puts in the static lists below; main code never adds to them.
//   f(listener)          startConnection: listener.a(result code 0)
//   d(params, listener)  queryProductDetailsAsync: listener.onProductDetailsResponse(the known products
//                        asked for; by default none, an empty list)
//   c(activity, params)  launchBillingFlow: buys each asked product that is in purchases and tells the
//                        purchases listener (code 0 with the ids); buys nothing by default (code 1, empty)
//   queryPurchases()     the ids owned: those in purchases
//   a()                  endConnection
// Every answer comes on the main thread.
package I0;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

import n2.e_2;

public class a_2 {

    /** Test-only: the product details the client knows. */
    public static final List<i_2> products = new ArrayList<>();
    /** Test-only: the ids of the products that a purchase flow buys. */
    public static final List<String> purchases = new ArrayList<>();

    /** Stand-in for Play Billing's PurchasesUpdatedListener: told the ids bought by a purchase flow. */
    public interface PurchasesListener {
        void onPurchasesUpdated(g result, List<String> productIds);
    }

    private final PurchasesListener purchasesListener;

    /**
     * The pending-purchases and context arguments are ignored here; the real client uses the
     * context to bind to the billing service.
     */
    public a_2(e_2 pendingPurchases, Context context, PurchasesListener purchasesListener) {
        this.purchasesListener = purchasesListener;
    }

    private static void post(Runnable r) {
        new Handler(Looper.getMainLooper()).post(r);
    }

    /** startConnection. */
    public void f(b_2 stateListener) {
        post(() -> stateListener.a(new g(0)));
    }

    /** queryPurchasesAsync, answered in place: the ids of the products the player owns. */
    public List<String> queryPurchases() {
        return new ArrayList<>(purchases);
    }

    /** endConnection. */
    public void a() {
    }

    /** queryProductDetailsAsync. */
    public void d(l_2 params, b_2 listener) {
        ArrayList<i_2> found = new ArrayList<>();
        for (n_2 asked : params.productList) {
            for (i_2 known : new ArrayList<>(products)) {
                if (known.c != null && known.c.equals(asked.productId)) {
                    found.add(known);
                }
            }
        }
        post(() -> listener.onProductDetailsResponse(found));
    }

    /** launchBillingFlow. */
    public void c(Activity activity, f params) {
        // Nothing is shown and the activity is ignored; unlike Play Billing, whose
        // launchBillingFlow returns a BillingResult at once, this returns nothing and reports only
        // through the listener.
        List<String> bought = new ArrayList<>();
        for (c_2 item : params.productDetailsParamsList) {
            String id = item.productDetails.c;
            if (purchases.contains(id)) {
                bought.add(id);
            }
        }
        g result = new g(bought.isEmpty() ? 1 : 0);
        if (purchasesListener != null) {
            post(() -> purchasesListener.onPurchasesUpdated(result, bought));
        }
    }
}
