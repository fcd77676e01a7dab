/*
 * Waits a fixed delay and then, depending on mode, either moves a quiz screen to its next
 * question, ends the session, or re-checks price and ad settings for a store screen. The Runnable
 * constructor waits 3 seconds and the activity constructor waits 1 second. onTick routes each tick
 * through the same mode switch to handlers whose bodies are empty, so all the work happens in
 * onFinish. onFinish casts target to the class its mode expects and writes straight into that
 * object's public fields. The timer and the screen therefore share state: question index, score,
 * hints, sound player, result intent and the flag that allows answering again.
 */
package app.quiz.ui;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.CountDownTimer;
import android.util.Log;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.res.ResourcesCompat;

import app.trivia.BillingRewardListener;
import app.util.HintSetter;

import com.soldemex.basketball.club.trivia.logo.quiz.FreePlay;
import com.soldemex.basketball.club.trivia.logo.quiz.MainActivity;
import com.soldemex.basketball.club.trivia.logo.quiz.PlayCountry;
import com.soldemex.basketball.club.trivia.logo.quiz.PlayLeague;
import com.soldemex.basketball.club.trivia.logo.quiz.PlayLevels;
import com.soldemex.basketball.club.trivia.logo.quiz.PlayNoMistakes;
import com.soldemex.basketball.club.trivia.logo.quiz.PlayTrueFalse;
import com.soldemex.basketball.club.trivia.logo.quiz.R;
import com.soldemex.basketball.club.trivia.logo.quiz.Result;
import com.soldemex.basketball.club.trivia.logo.quiz.Unlimited;

/**
 * The mode value picks the branch in both onTick and onFinish: 0 FreePlay, 1 hint prices, 2 ad
 * check, 3 country, 4 league, 5 levels, 6 no mistakes, 7 true/false and 8 remove-ads price. In
 * onFinish, any other value reaches the Unlimited branch. The target must be of the class its
 * branch casts to, or onFinish throws ClassCastException. As with any CountDownTimer, nothing runs
 * until the caller calls start().
 */
public final class FinishTimer extends CountDownTimer {

    /**
     * Fixed at construction, so the branch a timer takes never changes between start() and
     * onFinish.
     */
    public final int mode;
    /**
     * Held as Object because it may be a Runnable or an activity. Each onFinish branch casts it to
     * one concrete class.
     */
    public final Object target;

    /**
     * The tick interval equals the whole 3000 ms duration, so onFinish runs about 3 seconds after
     * start(). For modes 1, 2 and 8, onFinish casts this Runnable to HintsPriceHolder, ProductTask
     * or RemoveAdsOwner, so the object passed must be that class. Its run() method is never called
     * by this class.
     */
    public FinishTimer(final Runnable onFinish, final int mode) {
        super(3000L, 3000L);
        this.mode = mode;
        this.target = onFinish;
    }

    /**
     * One second is the pause before onFinish resets the answer buttons and moves the activity on.
     * The activity passed must be the quiz class that matches mode.
     */
    public FinishTimer(final AppCompatActivity activity, final int mode) {
        super(1000L, 1000L);
        this.mode = mode;
        this.target = activity;
    }

    /**
     * This handler and every other onTick handler below has an empty body, so ticks have no
     * visible effect in any mode.
     */
    private void onTickFreePlay(final long milliseconds){
    }

    private void onTickHintPrices(final long milliseconds){
    }

    private void onTickAdsCheck(final long milliseconds){
    }

    private void onTickCountry(final long milliseconds){
    }

    private void onTickLeague(final long milliseconds){
    }

    private void onTickLevels(final long milliseconds){
    }

    private void onTickNoMistakes(final long milliseconds){
    }

    private void onTickTrueFalse(final long milliseconds){
    }

    private void onTickRemoveAdsPrice(final long milliseconds){
    }

    private void onTickUnlimited(final long milliseconds){
    }

    @Override
    public final void onTick(final long milliseconds) {
        // Routes ticks the same way onFinish routes the end of the countdown, except that mode 9
        // has its own case here, while in onFinish it falls to default.
        switch (mode) {
            case 0:
                onTickFreePlay(milliseconds);
                break;
            case 1:
                onTickHintPrices(milliseconds);
                break;
            case 2:
                onTickAdsCheck(milliseconds);
                break;
            case 3:
                onTickCountry(milliseconds);
                break;
            case 4:
                onTickLeague(milliseconds);
                break;
            case 5:
                onTickLevels(milliseconds);
                break;
            case 6:
                onTickNoMistakes(milliseconds);
                break;
            case 7:
                onTickTrueFalse(milliseconds);
                break;
            case 8:
                onTickRemoveAdsPrice(milliseconds);
                break;
            case 9:
                onTickUnlimited(milliseconds);
                break;
            // Unknown modes do nothing on a tick. In onFinish the same values run the Unlimited
            // branch instead.
            default:
                break;
        }
    }

    @Override
    public final void onFinish() {
        // CountDownTimer delivers callbacks through a Handler on the thread that created the
        // timer. Every branch here changes views or starts activities, so the timer has to be
        // created on the UI thread.
        switch (mode) {
            case 0:
                // Fails with ClassCastException if mode 0 was paired with any activity other than
                // FreePlay.
                FreePlay freePlay = (FreePlay) this.target;
                // These four calls put the neutral text_bckg drawable back on all four options.
                // They run before the index moves, so the reset happens on both the next-question
                // path and the end-of-session path.
                freePlay.optionA.setBackground(ResourcesCompat.getDrawable(freePlay.getResources(), R.drawable.text_bckg, null));
                freePlay.optionB.setBackground(ResourcesCompat.getDrawable(freePlay.getResources(), R.drawable.text_bckg, null));
                freePlay.optionC.setBackground(ResourcesCompat.getDrawable(freePlay.getResources(), R.drawable.text_bckg, null));
                freePlay.optionD.setBackground(ResourcesCompat.getDrawable(freePlay.getResources(), R.drawable.text_bckg, null));
                // Increment, then compare with the list size. Once the index reaches
                // teamNames.size(), the session ends rather than loading a question.
                freePlay.current++;
                if (freePlay.current < freePlay.names.size()) {
                    freePlay.nextQuestion();
                    // Because + evaluates left to right, current + 1 is added as numbers before
                    // the string is joined. With current at 4 and 20 names, the text reads "5 /
                    // 20".
                    freePlay.progressView.setText(freePlay.current + 1 + " / " + freePlay.names.size());
                } else {
                    // End of session. Each write opens its own editor and calls apply(). apply()
                    // updates the in-memory preferences at once and saves to disk later, so the
                    // getInt record check below already sees the values written above.
                    SharedPreferences.Editor freePlayEditor = freePlay.prefs.edit();
                    // Integer division gives one hint per 16 correct answers. For example, score
                    // 35 gives 2 and score 15 gives 0. The same quotient goes into the "hints"
                    // extra, so Result shows what was granted. The field is updated too, because
                    // later code reads freePlay.hints rather than the preferences.
                    freePlay.hints += freePlay.score / 16;
                    freePlayEditor.putInt("hints", freePlay.hints).apply();
                    freePlayEditor = freePlay.prefs.edit();
                    // Saves the session's hintsUsed field as it stands. Nothing in this branch
                    // changes that field.
                    freePlayEditor.putInt("hintsUsed", freePlay.hintsUsed).apply();
                    // Releases the player before leaving the screen. Setting the field to null
                    // makes any later null check skip the released object.
                    if (freePlay.sound != null) {
                        freePlay.sound.release();
                        freePlay.sound = null;
                    }

                    // A missing record reads as 0, so the first positive score becomes the record.
                    // An equal score leaves the stored value untouched.
                    if (freePlay.prefs.getInt("freePlayRecordAnswer", 0) < freePlay.score) {
                        freePlayEditor = freePlay.prefs.edit();
                        freePlayEditor.putInt("freePlayRecordAnswer", freePlay.score).apply();
                    }

                    freePlayEditor = freePlay.prefs.edit();
                    // Adds this session's elapsed time to the running total held in
                    // playFreePlayCount. For example, a stored 60000 ms plus a 45000 ms session
                    // saves 105000 ms. The total comes from the field, not a fresh read of the
                    // preference.
                    freePlayEditor.putLong("playFreePlay", freePlay.playFreePlayCount + System.currentTimeMillis() - freePlay.startTime).apply();
                    // A best time is saved only when this session was strictly faster than
                    // bestTime. Each call to currentTimeMillis is separate, so the compared value
                    // and the stored value can differ by a few milliseconds.
                    if (freePlay.bestTime > System.currentTimeMillis() - freePlay.startTime) {
                        freePlayEditor = freePlay.prefs.edit();
                        freePlayEditor.putLong("freePlayBestTime", System.currentTimeMillis() - freePlay.startTime).apply();
                    }

                    // Result finds each extra only by its exact key string, including "corect
                    // answers". Renaming a key here needs the same change wherever that extra is
                    // read.
                    freePlay.intent = new Intent(freePlay, Result.class);
                    freePlay.intent.putExtra("corect answers", freePlay.score);
                    freePlay.intent.putExtra("total answers", freePlay.names.size());
                    freePlay.intent.putExtra("league", freePlay.league);
                    freePlay.intent.putExtra("time", System.currentTimeMillis() - freePlay.startTime);
                    freePlay.intent.putExtra("hints", freePlay.score / 16);
                    // When an interstitial exists and show() succeeds, this branch does not start
                    // Result. Only the exception path and the no-ad path call startActivity with
                    // the intent built above.
                    if (freePlay.interstitialAd != null) {
                        try {
                            freePlay.interstitialAd.show(freePlay);
                        } catch (Exception freePlayError) {
                            freePlayError.printStackTrace();
                            freePlay.startActivity(freePlay.intent);
                        }
                    } else {
                        freePlay.startActivity(freePlay.intent);
                    }

                    // Closes the quiz activity on every end path, whichever way Result was or was
                    // not started.
                    freePlay.finish();
                }

                // Runs after both the next-question path and the end path. Answering is enabled
                // again even when the activity has just been finished.
                freePlay.canAnswer = true;
                break;
            case 1:
                // Mode 1 checks four hint price slots in turn. A slot counts as unavailable when
                // its placeholder is empty or already equals the R.string.update text, compared
                // ignoring case.
                Log.e("test", "onFinish");
                // Every access goes through target.host.screen, so the target must be a
                // HintsPriceHolder whose host and screen are already set.
                if (((HintsPriceHolder) this.target).host.screen.placeholderText1.equals("")
                        || ((HintsPriceHolder) this.target).host.screen.placeholderText1.equalsIgnoreCase(((HintsPriceHolder) this.target).host.screen.getResources().getString(R.string.update))) {
                    Log.e("test", "onFinish if 50");
                    // Puts the update string into the first price view through HintSetter and
                    // clears flag1 for this slot. The three blocks below repeat this for slots 2,
                    // 3 and 4 with their own placeholder, view and flag.
                    HintSetter.showString(((HintsPriceHolder) this.target).host.screen, R.string.update, ((HintsPriceHolder) this.target).host.screen.priceText1);
                    ((HintsPriceHolder) this.target).host.screen.flag1 = false;
                }

                // Same test as the first slot, applied to placeholderText2, priceText2 and flag2.
                // Each slot is checked on its own, so any mix of slots can be marked.
                if (((HintsPriceHolder) this.target).host.screen.placeholderText2.equals("")
                        || ((HintsPriceHolder) this.target).host.screen.placeholderText2.equalsIgnoreCase(((HintsPriceHolder) this.target).host.screen.getResources().getString(R.string.update))) {
                    Log.e("test", "onFinish if 120");
                    HintSetter.showString(((HintsPriceHolder) this.target).host.screen, R.string.update, ((HintsPriceHolder) this.target).host.screen.priceText2);
                    ((HintsPriceHolder) this.target).host.screen.flag2 = false;
                }

                // Same test for the third slot. A slot that already holds a real price is left as
                // it is.
                if (((HintsPriceHolder) this.target).host.screen.placeholderText3.equals("")
                        || ((HintsPriceHolder) this.target).host.screen.placeholderText3.equalsIgnoreCase(((HintsPriceHolder) this.target).host.screen.getResources().getString(R.string.update))) {
                    Log.e("test", "onFinish if 300");
                    HintSetter.showString(((HintsPriceHolder) this.target).host.screen, R.string.update, ((HintsPriceHolder) this.target).host.screen.priceText3);
                    ((HintsPriceHolder) this.target).host.screen.flag3 = false;
                }

                // Same test for the fourth and last slot. It is followed directly by the break
                // that ends mode 1.
                if (((HintsPriceHolder) this.target).host.screen.placeholderText4.equals("")
                        || ((HintsPriceHolder) this.target).host.screen.placeholderText4.equalsIgnoreCase(((HintsPriceHolder) this.target).host.screen.getResources().getString(R.string.update))) {
                    Log.e("test", "onFinish if 800");
                    HintSetter.showString(((HintsPriceHolder) this.target).host.screen, R.string.update, ((HintsPriceHolder) this.target).host.screen.priceText4);
                    ((HintsPriceHolder) this.target).host.screen.flag4 = false;
                }
                break;
            case 2:
                // Walks two levels up: target is a ProductTask, and its parent is also cast to
                // ProductTask. That outer task's parent must be a BillingRewardListener whose host
                // is MainActivity, or a cast fails.
                ProductTask outerTask = (ProductTask) ((ProductTask) this.target).parent;
                // The two writes amount to storing the opposite of MainActivity.adsRemoved under
                // "showAds". A true adsRemoved gives false, and a false one gives true.
                if (MainActivity.adsRemoved) {
                    ((MainActivity) ((BillingRewardListener) outerTask.parent).host).prefs.edit().putBoolean("showAds", false).apply();
                } else {
                    ((MainActivity) ((BillingRewardListener) outerTask.parent).host).prefs.edit().putBoolean("showAds", true).apply();
                }
                break;
            case 3:
                // Mode 3 follows the same pattern as mode 0, using answerButton0 to answerButton3,
                // questionIndex and the countries list.
                PlayCountry playCountry = (PlayCountry) this.target;
                playCountry.answerButton0.setBackground(ResourcesCompat.getDrawable(playCountry.getResources(), R.drawable.text_bckg, null));
                playCountry.answerButton1.setBackground(ResourcesCompat.getDrawable(playCountry.getResources(), R.drawable.text_bckg, null));
                playCountry.answerButton2.setBackground(ResourcesCompat.getDrawable(playCountry.getResources(), R.drawable.text_bckg, null));
                playCountry.answerButton3.setBackground(ResourcesCompat.getDrawable(playCountry.getResources(), R.drawable.text_bckg, null));
                playCountry.questionIndex++;
                // The index is compared against countries.size() only after it is incremented.
                // With 30 countries, the increment from 29 to 30 ends the session.
                if (playCountry.questionIndex < playCountry.countries.size()) {
                    playCountry.nextQuestion();
                    playCountry.progressText.setText(playCountry.questionIndex + 1 + " / " + playCountry.countries.size());
                } else {
                    SharedPreferences.Editor countryEditor = playCountry.prefs.edit();
                    // One hint is granted per 16 correct answers, for example 40 gives 2. The same
                    // quotient goes into the "hints" extra below.
                    playCountry.hints += playCountry.score / 16;
                    countryEditor.putInt("hints", playCountry.hints).apply();
                    countryEditor = playCountry.prefs.edit();
                    countryEditor.putInt("hintsUsed", playCountry.hintsUsed).apply();
                    if (playCountry.mediaPlayer != null) {
                        playCountry.mediaPlayer.release();
                        playCountry.mediaPlayer = null;
                    }

                    if (playCountry.prefs.getInt("countryRecordAnswer", 0) < playCountry.score) {
                        countryEditor = playCountry.prefs.edit();
                        countryEditor.putInt("countryRecordAnswer", playCountry.score).apply();
                    }

                    countryEditor = playCountry.prefs.edit();
                    // The running total is stored under "playCountryTime", built from playTime
                    // plus this session's elapsed time.
                    countryEditor.putLong("playCountryTime", playCountry.playTime + System.currentTimeMillis() - playCountry.startTime).apply();
                    if (playCountry.bestTime > System.currentTimeMillis() - playCountry.startTime) {
                        countryEditor = playCountry.prefs.edit();
                        countryEditor.putLong("countryBestTime", System.currentTimeMillis() - playCountry.startTime).apply();
                    }

                    playCountry.intent = new Intent(playCountry, Result.class);
                    playCountry.intent.putExtra("corect answers", playCountry.score);
                    playCountry.intent.putExtra("total answers", playCountry.countries.size());
                    playCountry.intent.putExtra("league", playCountry.league);
                    playCountry.intent.putExtra("time", System.currentTimeMillis() - playCountry.startTime);
                    playCountry.intent.putExtra("hints", playCountry.score / 16);
                    if (playCountry.interstitialAd != null) {
                        try {
                            playCountry.interstitialAd.show(playCountry);
                        } catch (Exception countryError) {
                            countryError.printStackTrace();
                            playCountry.startActivity(playCountry.intent);
                        }
                    } else {
                        playCountry.startActivity(playCountry.intent);
                    }

                    playCountry.finish();
                }

                // This mode ends by setting locked to true, on both the advance path and the end
                // path, where the other modes set their own answer flags.
                playCountry.locked = true;
                break;
            case 4:
                // Mode 4 uses optionButtonA to optionButtonD, questionIndex, teamNames and
                // showNextQuestion for the league quiz.
                PlayLeague playLeague = (PlayLeague) this.target;
                playLeague.optionButtonA.setBackground(ResourcesCompat.getDrawable(playLeague.getResources(), R.drawable.text_bckg, null));
                playLeague.optionButtonB.setBackground(ResourcesCompat.getDrawable(playLeague.getResources(), R.drawable.text_bckg, null));
                playLeague.optionButtonC.setBackground(ResourcesCompat.getDrawable(playLeague.getResources(), R.drawable.text_bckg, null));
                playLeague.optionButtonD.setBackground(ResourcesCompat.getDrawable(playLeague.getResources(), R.drawable.text_bckg, null));
                playLeague.questionIndex++;
                if (playLeague.questionIndex < playLeague.teamNames.size()) {
                    playLeague.showNextQuestion();
                    // Progress goes to scoreView as questionIndex + 1 over the team count. For
                    // example, index 2 of 10 shows "3 / 10".
                    playLeague.scoreView.setText(playLeague.questionIndex + 1 + " / " + playLeague.teamNames.size());
                } else {
                    SharedPreferences.Editor leagueEditor = playLeague.prefs.edit();
                    // League play grants one hint per 4 correct answers rather than per 16. For
                    // example, 10 correct adds 2 to hintsLeft, and the "hints" extra also carries
                    // 2.
                    playLeague.hintsLeft += playLeague.correctCount / 4;
                    leagueEditor.putInt("hints", playLeague.hintsLeft).apply();
                    leagueEditor = playLeague.prefs.edit();
                    leagueEditor.putInt("hintsUsed", playLeague.hintsUsed).apply();
                    leagueEditor = playLeague.prefs.edit();
                    // Unlike modes 0, 3, 6 and 7, this branch saves no record score and no best
                    // time. It only saves hints, hintsUsed and the play-time total.
                    leagueEditor.putLong("playLeagueTime", System.currentTimeMillis() - playLeague.startTime + playLeague.playLeagueTime).apply();
                    if (playLeague.player != null) {
                        playLeague.player.release();
                        playLeague.player = null;
                    }

                    // The intent goes into the separate leagueIntent field, which the ad fallback
                    // and the no-ad path both start.
                    playLeague.leagueIntent = new Intent(playLeague, Result.class);
                    playLeague.leagueIntent.putExtra("corect answers", playLeague.correctCount);
                    playLeague.leagueIntent.putExtra("total answers", playLeague.teamNames.size());
                    playLeague.leagueIntent.putExtra("league", playLeague.leagueName);
                    playLeague.leagueIntent.putExtra("time", System.currentTimeMillis() - playLeague.startTime);
                    playLeague.leagueIntent.putExtra("hints", playLeague.correctCount / 4);
                    if (playLeague.interstitialAd != null) {
                        try {
                            playLeague.interstitialAd.show(playLeague);
                        } catch (Exception leagueError) {
                            leagueError.printStackTrace();
                            playLeague.startActivity(playLeague.leagueIntent);
                        }
                    } else {
                        playLeague.startActivity(playLeague.leagueIntent);
                    }

                    playLeague.finish();
                }

                playLeague.answered = true;
                break;
            case 5:
                // Mode 5 follows the league pattern: the same one-hint-per-4 rate and no record or
                // best-time writes. It uses answerIndex, setupQuestion and levelName instead.
                PlayLevels playLevels = (PlayLevels) this.target;
                playLevels.optionA.setBackground(ResourcesCompat.getDrawable(playLevels.getResources(), R.drawable.text_bckg, null));
                playLevels.optionB.setBackground(ResourcesCompat.getDrawable(playLevels.getResources(), R.drawable.text_bckg, null));
                playLevels.optionC.setBackground(ResourcesCompat.getDrawable(playLevels.getResources(), R.drawable.text_bckg, null));
                playLevels.optionD.setBackground(ResourcesCompat.getDrawable(playLevels.getResources(), R.drawable.text_bckg, null));
                playLevels.answerIndex++;
                if (playLevels.answerIndex < playLevels.teamNames.size()) {
                    playLevels.setupQuestion();
                    playLevels.progressText.setText(playLevels.answerIndex + 1 + " / " + playLevels.teamNames.size());
                } else {
                    SharedPreferences.Editor levelsEditor = playLevels.prefs.edit();
                    // For example, 7 correct answers give 7 / 4 = 1 hint, added to the field and
                    // sent in the "hints" extra.
                    playLevels.hints += playLevels.correctAnswers / 4;
                    levelsEditor.putInt("hints", playLevels.hints).apply();
                    levelsEditor = playLevels.prefs.edit();
                    levelsEditor.putInt("hintsUsed", playLevels.hintsUsed).apply();
                    levelsEditor = playLevels.prefs.edit();
                    levelsEditor.putLong("playLevelsTime", System.currentTimeMillis() - playLevels.startTime + playLevels.playTime).apply();
                    if (playLevels.soundPlayer != null) {
                        playLevels.soundPlayer.release();
                        playLevels.soundPlayer = null;
                    }

                    playLevels.intent = new Intent(playLevels, Result.class);
                    playLevels.intent.putExtra("corect answers", playLevels.correctAnswers);
                    playLevels.intent.putExtra("total answers", playLevels.teamNames.size());
                    // levelName goes under the "league" key, so Result reads a level name and a
                    // league name from the same extra.
                    playLevels.intent.putExtra("league", playLevels.levelName);
                    playLevels.intent.putExtra("time", System.currentTimeMillis() - playLevels.startTime);
                    playLevels.intent.putExtra("hints", playLevels.correctAnswers / 4);
                    if (playLevels.interstitialAd != null) {
                        try {
                            playLevels.interstitialAd.show(playLevels);
                        } catch (Exception levelsError) {
                            levelsError.printStackTrace();
                            playLevels.startActivity(playLevels.intent);
                        }
                    } else {
                        playLevels.startActivity(playLevels.intent);
                    }

                    playLevels.finish();
                }

                playLevels.canAnswer = true;
                break;
            case 6:
                // Mode 6 decides from lastAnswerCorrect whether the session ends now or advances
                // like the other modes.
                PlayNoMistakes playNoMistakes = (PlayNoMistakes) this.target;
                // A wrong answer ends the session at once. The buttons are not reset, no best time
                // is saved, and "total answers" still carries the full names.size(), not the
                // number of questions reached.
                if (!playNoMistakes.lastAnswerCorrect) {
                    SharedPreferences.Editor failedEditor = playNoMistakes.prefs.edit();
                    // For example, a miss after 20 correct answers adds 20 / 16 = 1 hint.
                    playNoMistakes.hints += playNoMistakes.correctCount / 16;
                    failedEditor.putInt("hints", playNoMistakes.hints).apply();
                    failedEditor = playNoMistakes.prefs.edit();
                    failedEditor.putInt("hintsUsed", playNoMistakes.hintsUsed).apply();
                    if (playNoMistakes.soundPlayer != null) {
                        playNoMistakes.soundPlayer.release();
                        playNoMistakes.soundPlayer = null;
                    }

                    if (playNoMistakes.prefs.getInt("noMistakesRecordAnswer", 0) < playNoMistakes.correctCount) {
                        failedEditor = playNoMistakes.prefs.edit();
                        failedEditor.putInt("noMistakesRecordAnswer", playNoMistakes.correctCount).apply();
                    }

                    failedEditor = playNoMistakes.prefs.edit();
                    // The play-time total comes from noMistakesCount plus this session's elapsed
                    // time, stored under "playNoMistakes".
                    failedEditor.putLong("playNoMistakes", playNoMistakes.noMistakesCount + System.currentTimeMillis() - playNoMistakes.startTime).apply();
                    playNoMistakes.launchIntent = new Intent(playNoMistakes, Result.class);
                    playNoMistakes.launchIntent.putExtra("corect answers", playNoMistakes.correctCount);
                    playNoMistakes.launchIntent.putExtra("total answers", playNoMistakes.names.size());
                    playNoMistakes.launchIntent.putExtra("league", playNoMistakes.league);
                    playNoMistakes.launchIntent.putExtra("time", System.currentTimeMillis() - playNoMistakes.startTime);
                    playNoMistakes.launchIntent.putExtra("hints", playNoMistakes.correctCount / 16);
                    if (playNoMistakes.interstitialAd != null) {
                        try {
                            playNoMistakes.interstitialAd.show(playNoMistakes);
                        } catch (Exception failedError) {
                            failedError.printStackTrace();
                            playNoMistakes.startActivity(playNoMistakes.launchIntent);
                        }
                    } else {
                        playNoMistakes.startActivity(playNoMistakes.launchIntent);
                    }

                    playNoMistakes.finish();
                } else {
                    // The last answer was correct, so the four choices are reset and the index
                    // advances, as in the other quiz modes.
                    playNoMistakes.firstChoice.setBackground(ResourcesCompat.getDrawable(playNoMistakes.getResources(), R.drawable.text_bckg, null));
                    playNoMistakes.secondChoice.setBackground(ResourcesCompat.getDrawable(playNoMistakes.getResources(), R.drawable.text_bckg, null));
                    playNoMistakes.thirdChoice.setBackground(ResourcesCompat.getDrawable(playNoMistakes.getResources(), R.drawable.text_bckg, null));
                    playNoMistakes.fourthChoice.setBackground(ResourcesCompat.getDrawable(playNoMistakes.getResources(), R.drawable.text_bckg, null));
                    playNoMistakes.currentIndex++;
                    // Reaching names.size() here means every question was answered without a miss.
                    // Only this path may save noMistakesBestTime.
                    if (playNoMistakes.currentIndex < playNoMistakes.names.size()) {
                        playNoMistakes.nextQuestion();
                        playNoMistakes.progressView.setText(playNoMistakes.currentIndex + 1 + " / " + playNoMistakes.names.size());
                    } else {
                        SharedPreferences.Editor finishedEditor = playNoMistakes.prefs.edit();
                        playNoMistakes.hints += playNoMistakes.correctCount / 16;
                        finishedEditor.putInt("hints", playNoMistakes.hints).apply();
                        finishedEditor = playNoMistakes.prefs.edit();
                        finishedEditor.putInt("hintsUsed", playNoMistakes.hintsUsed).apply();
                        if (playNoMistakes.soundPlayer != null) {
                            playNoMistakes.soundPlayer.release();
                            playNoMistakes.soundPlayer = null;
                        }

                        if (playNoMistakes.prefs.getInt("noMistakesRecordAnswer", 0) < playNoMistakes.correctCount) {
                            finishedEditor = playNoMistakes.prefs.edit();
                            finishedEditor.putInt("noMistakesRecordAnswer", playNoMistakes.correctCount).apply();
                        }

                        finishedEditor = playNoMistakes.prefs.edit();
                        finishedEditor.putLong("playNoMistakes", playNoMistakes.noMistakesCount + System.currentTimeMillis() - playNoMistakes.startTime).apply();
                        // A best time is saved only when this full run was strictly faster than
                        // noMistakesBestTime.
                        if (playNoMistakes.noMistakesBestTime > System.currentTimeMillis() - playNoMistakes.startTime) {
                            finishedEditor = playNoMistakes.prefs.edit();
                            finishedEditor.putLong("noMistakesBestTime", System.currentTimeMillis() - playNoMistakes.startTime).apply();
                        }

                        playNoMistakes.launchIntent = new Intent(playNoMistakes, Result.class);
                        playNoMistakes.launchIntent.putExtra("corect answers", playNoMistakes.correctCount);
                        playNoMistakes.launchIntent.putExtra("total answers", playNoMistakes.names.size());
                        playNoMistakes.launchIntent.putExtra("league", playNoMistakes.league);
                        playNoMistakes.launchIntent.putExtra("time", System.currentTimeMillis() - playNoMistakes.startTime);
                        playNoMistakes.launchIntent.putExtra("hints", playNoMistakes.correctCount / 16);
                        if (playNoMistakes.interstitialAd != null) {
                            try {
                                playNoMistakes.interstitialAd.show(playNoMistakes);
                            } catch (Exception finishedError) {
                                finishedError.printStackTrace();
                                playNoMistakes.startActivity(playNoMistakes.launchIntent);
                            }
                        } else {
                            playNoMistakes.startActivity(playNoMistakes.launchIntent);
                        }

                        playNoMistakes.finish();
                    }
                }

                // Runs after all three outcomes, including both paths that finish the activity.
                playNoMistakes.canAnswer = true;
                break;
            case 7:
                // Mode 7 has only two options, leftOption and rightOption, so only two backgrounds
                // are reset.
                PlayTrueFalse playTrueFalse = (PlayTrueFalse) this.target;
                playTrueFalse.leftOption.setBackground(ResourcesCompat.getDrawable(playTrueFalse.getResources(), R.drawable.text_bckg, null));
                playTrueFalse.rightOption.setBackground(ResourcesCompat.getDrawable(playTrueFalse.getResources(), R.drawable.text_bckg, null));
                playTrueFalse.questionIndex++;
                if (playTrueFalse.questionIndex < playTrueFalse.teamNames.size()) {
                    playTrueFalse.showQuestion();
                    playTrueFalse.scoreText.setText(playTrueFalse.questionIndex + 1 + " / " + playTrueFalse.teamNames.size());
                } else {
                    SharedPreferences.Editor trueFalseEditor = playTrueFalse.prefs.edit();
                    // One hint per 16 correct answers, as in modes 0, 3 and 6. For example, 33
                    // correct gives 2.
                    playTrueFalse.hints += playTrueFalse.correctCount / 16;
                    trueFalseEditor.putInt("hints", playTrueFalse.hints).apply();
                    trueFalseEditor = playTrueFalse.prefs.edit();
                    trueFalseEditor.putInt("hintsUsed", playTrueFalse.hintsUsed).apply();
                    if (playTrueFalse.soundPlayer != null) {
                        playTrueFalse.soundPlayer.release();
                        playTrueFalse.soundPlayer = null;
                    }

                    if (playTrueFalse.prefs.getInt("trueFalseRecordAnswer", 0) < playTrueFalse.correctCount) {
                        trueFalseEditor = playTrueFalse.prefs.edit();
                        trueFalseEditor.putInt("trueFalseRecordAnswer", playTrueFalse.correctCount).apply();
                    }

                    trueFalseEditor = playTrueFalse.prefs.edit();
                    trueFalseEditor.putLong("playTrueFalseTime", playTrueFalse.playTime + System.currentTimeMillis() - playTrueFalse.startTime).apply();
                    // Best time is compared against the bestTime field and written under
                    // "trueFalseBestTime" only when this session was strictly faster.
                    if (playTrueFalse.bestTime > System.currentTimeMillis() - playTrueFalse.startTime) {
                        trueFalseEditor = playTrueFalse.prefs.edit();
                        trueFalseEditor.putLong("trueFalseBestTime", System.currentTimeMillis() - playTrueFalse.startTime).apply();
                    }

                    playTrueFalse.intent = new Intent(playTrueFalse, Result.class);
                    playTrueFalse.intent.putExtra("corect answers", playTrueFalse.correctCount);
                    playTrueFalse.intent.putExtra("total answers", playTrueFalse.teamNames.size());
                    playTrueFalse.intent.putExtra("league", playTrueFalse.league);
                    playTrueFalse.intent.putExtra("time", System.currentTimeMillis() - playTrueFalse.startTime);
                    playTrueFalse.intent.putExtra("hints", playTrueFalse.correctCount / 16);
                    if (playTrueFalse.interstitialAd != null) {
                        try {
                            playTrueFalse.interstitialAd.show(playTrueFalse);
                        } catch (Exception trueFalseError) {
                            trueFalseError.printStackTrace();
                            playTrueFalse.startActivity(playTrueFalse.intent);
                        }
                    } else {
                        playTrueFalse.startActivity(playTrueFalse.intent);
                    }

                    playTrueFalse.finish();
                }

                // Set on both paths. In this mode the flag that allows the next answer is named
                // answered.
                playTrueFalse.answered = true;
                break;
            case 8:
                // Mode 8 checks one price, the remove-ads price, using the same empty-or-update
                // test as mode 1.
                Log.e("test", "onFinish");
                // The target must be a RemoveAdsOwner whose host and screen are set. The string
                // comparison ignores case.
                if (((RemoveAdsOwner) this.target).host.screen.removeAdsPrice.equals("")
                        || ((RemoveAdsOwner) this.target).host.screen.removeAdsPrice.equalsIgnoreCase(((RemoveAdsOwner) this.target).host.screen.getResources().getString(R.string.update))) {
                    Log.e("test", "onFinish if");
                    ((RemoveAdsOwner) this.target).host.screen.priceText.setText(((RemoveAdsOwner) this.target).host.screen.getResources().getString(R.string.update));
                    ((RemoveAdsOwner) this.target).host.screen.priceAvailable = false;
                }
                break;
            default:
                // Reached for mode 9 and for any mode value the cases above do not match, so the
                // target must then be an Unlimited.
                Unlimited unlimited = (Unlimited) this.target;
                unlimited.firstOptionButton.setBackground(ResourcesCompat.getDrawable(unlimited.getResources(), R.drawable.text_bckg, null));
                unlimited.secondOptionButton.setBackground(ResourcesCompat.getDrawable(unlimited.getResources(), R.drawable.text_bckg, null));
                unlimited.thirdOptionButton.setBackground(ResourcesCompat.getDrawable(unlimited.getResources(), R.drawable.text_bckg, null));
                unlimited.fourthOptionButton.setBackground(ResourcesCompat.getDrawable(unlimited.getResources(), R.drawable.text_bckg, null));
                // This branch has no index or end check. It always shows another question, so a
                // session never ends from this timer in this mode.
                unlimited.showNextQuestion();
                // Answering is enabled again after the new question is set up.
                unlimited.answerEnabled = true;
        }
    }
}
