/*
 * Shows one web page full screen in a WebView built in code, with the club's name as the title.
 * Back steps through the pages visited inside the view before it closes the screen.
 */
package com.soldemex.basketball.club.trivia.logo.quiz;

import android.os.Bundle;
import android.view.KeyEvent;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.appcompat.app.AppCompatActivity;

/**
 * The Wikipedia hint: shows the page of the club on screen. QuizClickListener (PlayLevels) and
 * HintButtonListener (PlayLevelsWrite) start it with the extras "link", the page's address, and
 * "title", the club's name, which becomes the screen title. The hints are already paid when it
 * starts. It has no layout file: the WebView is the whole content view.
 */
public class OpenWikipedia extends AppCompatActivity {

    /** Extra holding the address of the page to show. */
    public static final String EXTRA_LINK = "link";
    /** Extra holding the club's name, shown as the screen title. */
    public static final String EXTRA_TITLE = "title";

    /**
     * Created in onCreate and released in onDestroy; onKeyDown reads its back history to decide
     * what Back does.
     */
    public WebView webView;
    /** The page address from the "link" extra; null when the extra is missing. */
    public String link;
    /** The club's name from the "title" extra; null when the extra is missing. */
    public String title;

    /**
     * Builds the WebView and loads link in it. Links are followed inside the WebView, not handed to
     * a browser, so the player comes back to the quiz with Back. Without a link the page stays
     * blank.
     */
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        link = getIntent().getStringExtra(EXTRA_LINK);
        title = getIntent().getStringExtra(EXTRA_TITLE);
        webView = new WebView(this);
        // Setting any WebViewClient keeps navigation inside this view; without one, a tapped link
        // would be handed to another app.
        webView.setWebViewClient(new WebViewClient());
        setContentView(webView);
        // Without a title extra the screen keeps its default label.
        if (title != null) {
            setTitle(title);
        }
        if (link != null) {
            webView.loadUrl(link);
        }
    }

    /**
     * Back first walks back through the pages opened inside the WebView; on the first page it
     * closes the screen as usual.
     */
    @Override
    public final boolean onKeyDown(int keyCode, KeyEvent event) {
        // canGoBack is false on the first page loaded, so Back there falls through to the normal
        // close.
        if (keyCode == KeyEvent.KEYCODE_BACK && webView.canGoBack()) {
            webView.goBack();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public final void onDestroy() {
        // destroy frees the view's resources; the field is cleared so nothing uses the destroyed
        // view, and the null check covers a screen whose onCreate never built it.
        if (webView != null) {
            webView.destroy();
            webView = null;
        }
        super.onDestroy();
    }
}
