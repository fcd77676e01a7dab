/*
 * Builds a price query from four fixed pack ids, then sends the reply to BillingRewardListener and
 * posts HintsPriceHolder, which reaches the same GetHints through this holder's screen field. The
 * purchase path gets each pack's hint count from the digits in its product id, so the id string
 * alone decides how many hints a pack grants.
 */
package app.quiz.ui;

import I0.a_2;
import I0.g;
import I0.l_2;
import I0.m_2;

import app.trivia.BillingRewardListener;

import com.soldemex.basketball.club.trivia.logo.quiz.GetHints;

import java.util.ArrayList;
import java.util.List;

/**
 * GetHints' link to the billing client. Once the client is ready it asks for the four packs'
 * prices (BillingRewardListener kind 3) and starts the check that marks the packs the store did
 * not price. As the purchases listener it adds the hints of each pack bought and saves them.
 */
public final class PriceScreenHolder implements I0.b_2, a_2.PurchasesListener {

    public final GetHints screen;

    public PriceScreenHolder(GetHints screen) {
        this.screen = screen;
    }

    @Override
    public void a(g billingResult) {
        List<I0.n_2> packs = new ArrayList<>();
        // These ids carry their hint counts, and onPurchasesUpdated parses the digits back out, so
        // renaming an id changes what buying it grants.
        for (String id : new String[]{"buy_50_hints", "buy_120_hints", "buy_300_hints", "buy_800_hints"}) {
            m_2 product = new m_2();
            product.c = id;
            product.d = "inapp";
            // product.a() turns the c and d values set just above into the list entry, so both
            // must be set before it is called.
            packs.add(product.a());
        }
        l_2 builder = new l_2();
        builder.a(packs);
        HintsPriceHolder priceHolder = new HintsPriceHolder(this);
        // The query gets a new l_2 copied from builder, and the reply goes to listener kind 3 with
        // priceHolder as its host.
        screen.billingClient.d(new l_2(builder), new BillingRewardListener(priceHolder, 3));
        // Posted only after the query is sent, so the check for unpriced packs starts once the
        // request is out.
        screen.runOnUiThread(priceHolder);
    }

    /**
     * Each pack bought adds its number of hints, e.g. buy_120_hints adds 120.
     */
    @Override
    public void onPurchasesUpdated(g result, List<String> productIds) {
        // Any result code other than 0 grants nothing and leaves the saved count as it was.
        if (result.b != 0) {
            return;
        }
        for (String id : productIds) {
            // replaceAll strips every non-digit, so "buy_300_hints" becomes "300" and adds 300.
            // Every id passed here must therefore contain digits for parseInt to succeed.
            screen.hintCount += Integer.parseInt(id.replaceAll("\\D", ""));
        }
        // Saved and shown once, after the whole list is summed, so two packs bought together cause
        // a single write.
        screen.prefs.edit().putInt("hints", screen.hintCount).apply();
        screen.hintCountText.setText("" + screen.hintCount);
    }
}
