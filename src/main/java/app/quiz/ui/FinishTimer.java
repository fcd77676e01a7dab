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
 * Delays one step and then acts according to mode. The type of target depends on mode: 0 FreePlay,
 * 1 HintsPriceHolder, 2 ProductTask, 3 PlayCountry, 4 PlayLeague, 5 PlayLevels, 6 PlayNoMistakes,
 * 7 PlayTrueFalse, 8 RemoveAdsOwner, and any other value Unlimited. A mismatched pair throws
 * ClassCastException in onFinish.
 */
public final class FinishTimer extends CountDownTimer {

    public final int mode;
    public final Object target;

    /**
     * Three-second timer for the price and ads checks (modes 1, 2, 8). The Runnable passed must
     * also be the HintsPriceHolder, ProductTask or RemoveAdsOwner that onFinish casts it to for
     * that mode.
     */
    public FinishTimer(final Runnable onFinish, final int mode) {
        // The interval equals the duration, so the timer exists only for its onFinish call.
        super(3000L, 3000L);
        this.mode = mode;
        this.target = onFinish;
    }

    /**
     * One-second timer for the quiz screens. It delays the move to the next question after an
     * answer.
     */
    public FinishTimer(final AppCompatActivity activity, final int mode) {
        super(1000L, 1000L);
        this.mode = mode;
        this.target = activity;
    }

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

    /**
     * Every per-mode tick handler is empty, so only onFinish has any effect. A mode with no case
     * here is ignored.
     */
    @Override
    public final void onTick(final long milliseconds) {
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
            default:
                break;
        }
    }

    /**
     * Runs on the thread that started the timer. It touches the target's views and preferences
     * directly.
     */
    @Override
    public final void onFinish() {
        switch (mode) {
            case 0:
                FreePlay root1 = (FreePlay) this.target;
                root1.optionA.setBackground(ResourcesCompat.getDrawable(root1.getResources(), R.drawable.text_bckg, null));
                root1.optionB.setBackground(ResourcesCompat.getDrawable(root1.getResources(), R.drawable.text_bckg, null));
                root1.optionC.setBackground(ResourcesCompat.getDrawable(root1.getResources(), R.drawable.text_bckg, null));
                root1.optionD.setBackground(ResourcesCompat.getDrawable(root1.getResources(), R.drawable.text_bckg, null));
                // Pre-increment, then compare with the list size. Once the index reaches
                // teamNames.size(), the session ends rather than loading a question.
                int freePlayIndex = root1.current;
                root1.current = ++freePlayIndex;
                if (root1.current < root1.names.size()) {
                    root1.nextQuestion();
                    // The counter is one-based. For example, index 4 of 10 shows "5 / 10".
                    root1.progressView.setText(root1.current + 1 + " / " + root1.names.size());
                } else {
                    int freePlayHints;
                    SharedPreferences.Editor freePlayEditor = root1.prefs.edit();
                    // Integer division gives one hint per 16 correct answers. For example, score
                    // 35 gives 2 and score 15 gives 0. The same quotient goes into the "hints"
                    // extra, so Result shows what was granted. The field is updated too, because
                    // later code reads root1.hints rather than the preferences.
                    freePlayEditor.putInt("hints", freePlayHints = root1.hints + root1.score / 16).apply();
                    root1.hints = freePlayHints;
                    freePlayEditor = root1.prefs.edit();
                    freePlayEditor.putInt("hintsUsed", root1.hintsUsed).apply();
                    if (root1.sound != null) {
                        root1.sound.release();
                        root1.sound = null;
                    }

                    // The record changes only when this score is strictly higher. A tie or a first
                    // run with score 0 writes nothing.
                    if (root1.prefs.getInt("freePlayRecordAnswer", 0) < root1.score) {
                        freePlayEditor = root1.prefs.edit();
                        freePlayEditor.putInt("freePlayRecordAnswer", root1.score).apply();
                    }

                    freePlayEditor = root1.prefs.edit();
                    // Total play time accumulates: the stored playTime plus this session's elapsed
                    // milliseconds.
                    freePlayEditor.putLong("playFreePlay", root1.playFreePlayCount + System.currentTimeMillis() - root1.startTime).apply();
                    // Compares against the bestTime field, not a fresh preference read. A new best
                    // time is written only when this run is strictly faster.
                    if (root1.bestTime > System.currentTimeMillis() - root1.startTime) {
                        freePlayEditor = root1.prefs.edit();
                        freePlayEditor.putLong("freePlayBestTime", System.currentTimeMillis() - root1.startTime).apply();
                    }

                    // The intent is kept in a field on the activity, not in a local.
                    root1.intent = new Intent(root1, Result.class);
                    root1.intent.putExtra("corect answers", root1.score);
                    root1.intent.putExtra("total answers", root1.names.size());
                    root1.intent.putExtra("league", root1.league);
                    root1.intent.putExtra("time", System.currentTimeMillis() - root1.startTime);
                    root1.intent.putExtra("hints", root1.score / 16);
                    // Result is started here only when no ad is loaded or when showing the ad
                    // throws. If the ad shows, this method does not start Result.
                    if (root1.interstitialAd != null) {
                        try {
                            root1.interstitialAd.show(root1);
                        } catch (Exception freePlayError) {
                            freePlayError.printStackTrace();
                            root1.startActivity(root1.intent);
                        }
                    } else {
                        root1.startActivity(root1.intent);
                    }

                    // Runs on both ad paths. The quiz screen is closed whether or not Result was
                    // started here.
                    root1.finish();
                }

                // Set on both branches, including after finish(), so it runs even on the last
                // question.
                root1.canAnswer = true;
                break;
            case 1:
                Log.e("test", "onFinish");
                // Each price tier is checked on its own. A price that is empty, or that already
                // equals R.string.update ignoring case, is shown as the update text and marked
                // unavailable. Tiers that loaded a real price keep it.
                if (((HintsPriceHolder) this.target).host.screen.placeholderText1.equals("")
                        || ((HintsPriceHolder) this.target).host.screen.placeholderText1.equalsIgnoreCase(((HintsPriceHolder) this.target).host.screen.getResources().getString(R.string.update))) {
                    Log.e("test", "onFinish if 50");
                    HintSetter.showString(((HintsPriceHolder) this.target).host.screen, R.string.update, ((HintsPriceHolder) this.target).host.screen.priceText1);
                    ((HintsPriceHolder) this.target).host.screen.flag1 = false;
                }

                if (((HintsPriceHolder) this.target).host.screen.placeholderText2.equals("")
                        || ((HintsPriceHolder) this.target).host.screen.placeholderText2.equalsIgnoreCase(((HintsPriceHolder) this.target).host.screen.getResources().getString(R.string.update))) {
                    Log.e("test", "onFinish if 120");
                    HintSetter.showString(((HintsPriceHolder) this.target).host.screen, R.string.update, ((HintsPriceHolder) this.target).host.screen.priceText2);
                    ((HintsPriceHolder) this.target).host.screen.flag2 = false;
                }

                if (((HintsPriceHolder) this.target).host.screen.placeholderText3.equals("")
                        || ((HintsPriceHolder) this.target).host.screen.placeholderText3.equalsIgnoreCase(((HintsPriceHolder) this.target).host.screen.getResources().getString(R.string.update))) {
                    Log.e("test", "onFinish if 300");
                    HintSetter.showString(((HintsPriceHolder) this.target).host.screen, R.string.update, ((HintsPriceHolder) this.target).host.screen.priceText3);
                    ((HintsPriceHolder) this.target).host.screen.flag3 = false;
                }

                if (((HintsPriceHolder) this.target).host.screen.placeholderText4.equals("")
                        || ((HintsPriceHolder) this.target).host.screen.placeholderText4.equalsIgnoreCase(((HintsPriceHolder) this.target).host.screen.getResources().getString(R.string.update))) {
                    Log.e("test", "onFinish if 800");
                    HintSetter.showString(((HintsPriceHolder) this.target).host.screen, R.string.update, ((HintsPriceHolder) this.target).host.screen.priceText4);
                    ((HintsPriceHolder) this.target).host.screen.flag4 = false;
                }
                break;
            case 2:
                // Two hops up: the target's parent is a ProductTask, whose parent is a
                // BillingRewardListener, whose host is the MainActivity holding the preferences.
                ProductTask outerTask = (ProductTask) ((ProductTask) this.target).parent;
                // "showAds" is always written as the inverse of the static MainActivity.adsRemoved
                // at the moment the timer ends.
                if (MainActivity.adsRemoved) {
                    ((MainActivity) ((BillingRewardListener) outerTask.parent).host).prefs.edit().putBoolean("showAds", false).apply();
                } else {
                    ((MainActivity) ((BillingRewardListener) outerTask.parent).host).prefs.edit().putBoolean("showAds", true).apply();
                }
                break;
            case 3:
                PlayCountry root8 = (PlayCountry) this.target;
                root8.answerButton0.setBackground(ResourcesCompat.getDrawable(root8.getResources(), R.drawable.text_bckg, null));
                root8.answerButton1.setBackground(ResourcesCompat.getDrawable(root8.getResources(), R.drawable.text_bckg, null));
                root8.answerButton2.setBackground(ResourcesCompat.getDrawable(root8.getResources(), R.drawable.text_bckg, null));
                root8.answerButton3.setBackground(ResourcesCompat.getDrawable(root8.getResources(), R.drawable.text_bckg, null));
                // Same flow as mode 0, but the session length is countries.size().
                int countryIndex = root8.questionIndex;
                root8.questionIndex = ++countryIndex;
                if (root8.questionIndex < root8.countries.size()) {
                    root8.nextQuestion();
                    root8.progressText.setText(root8.questionIndex + 1 + " / " + root8.countries.size());
                } else {
                    int countryHints;
                    SharedPreferences.Editor countryEditor = root8.prefs.edit();
                    // One hint per 16 correct answers. For example, score 48 gives 3.
                    countryEditor.putInt("hints", countryHints = root8.hints + root8.score / 16).apply();
                    root8.hints = countryHints;
                    countryEditor = root8.prefs.edit();
                    countryEditor.putInt("hintsUsed", root8.hintsUsed).apply();
                    if (root8.mediaPlayer != null) {
                        root8.mediaPlayer.release();
                        root8.mediaPlayer = null;
                    }

                    if (root8.prefs.getInt("countryRecordAnswer", 0) < root8.score) {
                        countryEditor = root8.prefs.edit();
                        countryEditor.putInt("countryRecordAnswer", root8.score).apply();
                    }

                    countryEditor = root8.prefs.edit();
                    countryEditor.putLong("playCountryTime", root8.playTime + System.currentTimeMillis() - root8.startTime).apply();
                    // Uses the bestTime field. "countryBestTime" is written only when this run is
                    // strictly shorter.
                    if (root8.bestTime > System.currentTimeMillis() - root8.startTime) {
                        countryEditor = root8.prefs.edit();
                        countryEditor.putLong("countryBestTime", System.currentTimeMillis() - root8.startTime).apply();
                    }

                    root8.intent = new Intent(root8, Result.class);
                    root8.intent.putExtra("corect answers", root8.score);
                    root8.intent.putExtra("total answers", root8.countries.size());
                    root8.intent.putExtra("league", root8.league);
                    root8.intent.putExtra("time", System.currentTimeMillis() - root8.startTime);
                    root8.intent.putExtra("hints", root8.score / 16);
                    if (root8.interstitialAd != null) {
                        try {
                            root8.interstitialAd.show(root8);
                        } catch (Exception countryError) {
                            countryError.printStackTrace();
                            root8.startActivity(root8.intent);
                        }
                    } else {
                        root8.startActivity(root8.intent);
                    }

                    root8.finish();
                }

                // Set on both branches, including after finish().
                root8.locked = true;
                break;
            case 4:
                PlayLeague root9 = (PlayLeague) this.target;
                root9.optionButtonA.setBackground(ResourcesCompat.getDrawable(root9.getResources(), R.drawable.text_bckg, null));
                root9.optionButtonB.setBackground(ResourcesCompat.getDrawable(root9.getResources(), R.drawable.text_bckg, null));
                root9.optionButtonC.setBackground(ResourcesCompat.getDrawable(root9.getResources(), R.drawable.text_bckg, null));
                root9.optionButtonD.setBackground(ResourcesCompat.getDrawable(root9.getResources(), R.drawable.text_bckg, null));
                // Same advance as mode 0, using showNextQuestion and scoreView.
                int leagueIndex = root9.questionIndex;
                root9.questionIndex = ++leagueIndex;
                if (root9.questionIndex < root9.teamNames.size()) {
                    root9.showNextQuestion();
                    root9.scoreView.setText(root9.questionIndex + 1 + " / " + root9.teamNames.size());
                } else {
                    int leagueHints;
                    SharedPreferences.Editor leagueEditor = root9.prefs.edit();
                    // League mode grants one hint per 4 correct answers, not 16. For example, 10
                    // correct gives 2. This mode writes no record-answer or best-time keys.
                    leagueEditor.putInt("hints", leagueHints = root9.hintsLeft + root9.correctCount / 4).apply();
                    root9.hintsLeft = leagueHints;
                    leagueEditor = root9.prefs.edit();
                    leagueEditor.putInt("hintsUsed", root9.hintsUsed).apply();
                    leagueEditor = root9.prefs.edit();
                    // Elapsed time plus the stored playLeagueTime. Addition order does not change
                    // the sum.
                    leagueEditor.putLong("playLeagueTime", System.currentTimeMillis() - root9.startTime + root9.playLeagueTime).apply();
                    if (root9.player != null) {
                        root9.player.release();
                        root9.player = null;
                    }

                    root9.leagueIntent = new Intent(root9, Result.class);
                    root9.leagueIntent.putExtra("corect answers", root9.correctCount);
                    root9.leagueIntent.putExtra("total answers", root9.teamNames.size());
                    root9.leagueIntent.putExtra("league", root9.leagueName);
                    root9.leagueIntent.putExtra("time", System.currentTimeMillis() - root9.startTime);
                    root9.leagueIntent.putExtra("hints", root9.correctCount / 4);
                    if (root9.interstitialAd != null) {
                        try {
                            root9.interstitialAd.show(root9);
                        } catch (Exception leagueError) {
                            leagueError.printStackTrace();
                            root9.startActivity(root9.leagueIntent);
                        }
                    } else {
                        root9.startActivity(root9.leagueIntent);
                    }

                    root9.finish();
                }

                // Set on both branches, including after finish().
                root9.answered = true;
                break;
            case 5:
                PlayLevels root10 = (PlayLevels) this.target;
                root10.optionA.setBackground(ResourcesCompat.getDrawable(root10.getResources(), R.drawable.text_bckg, null));
                root10.optionB.setBackground(ResourcesCompat.getDrawable(root10.getResources(), R.drawable.text_bckg, null));
                root10.optionC.setBackground(ResourcesCompat.getDrawable(root10.getResources(), R.drawable.text_bckg, null));
                root10.optionD.setBackground(ResourcesCompat.getDrawable(root10.getResources(), R.drawable.text_bckg, null));
                // Levels tracks progress in answerIndex, not questionIndex.
                int levelsIndex = root10.answerIndex;
                root10.answerIndex = ++levelsIndex;
                if (root10.answerIndex < root10.teamNames.size()) {
                    root10.setupQuestion();
                    root10.progressText.setText(root10.answerIndex + 1 + " / " + root10.teamNames.size());
                } else {
                    int levelsHints;
                    SharedPreferences.Editor levelsEditor = root10.prefs.edit();
                    // One hint per 4 correct answers, like league mode. For example, 7 correct
                    // gives 1. No record or best-time keys are written.
                    levelsEditor.putInt("hints", levelsHints = root10.hints + root10.correctAnswers / 4).apply();
                    root10.hints = levelsHints;
                    levelsEditor = root10.prefs.edit();
                    levelsEditor.putInt("hintsUsed", root10.hintsUsed).apply();
                    levelsEditor = root10.prefs.edit();
                    levelsEditor.putLong("playLevelsTime", System.currentTimeMillis() - root10.startTime + root10.playTime).apply();
                    if (root10.soundPlayer != null) {
                        root10.soundPlayer.release();
                        root10.soundPlayer = null;
                    }

                    root10.intent = new Intent(root10, Result.class);
                    root10.intent.putExtra("corect answers", root10.correctAnswers);
                    root10.intent.putExtra("total answers", root10.teamNames.size());
                    root10.intent.putExtra("league", root10.levelName);
                    root10.intent.putExtra("time", System.currentTimeMillis() - root10.startTime);
                    root10.intent.putExtra("hints", root10.correctAnswers / 4);
                    if (root10.interstitialAd != null) {
                        try {
                            root10.interstitialAd.show(root10);
                        } catch (Exception levelsError) {
                            levelsError.printStackTrace();
                            root10.startActivity(root10.intent);
                        }
                    } else {
                        root10.startActivity(root10.intent);
                    }

                    root10.finish();
                }

                root10.canAnswer = true;
                break;
            case 6:
                // The session ends either on a wrong answer or on reaching the end of names.
                PlayNoMistakes root11 = (PlayNoMistakes) this.target;
                int noMistakesHints;
                // A wrong answer ends the run at once. It still grants hints, may set the record
                // and adds play time. It never updates "noMistakesBestTime", because that key is
                // written only after every question is answered.
                if (!root11.lastAnswerCorrect) {
                    SharedPreferences.Editor failedEditor = root11.prefs.edit();
                    failedEditor.putInt("hints", noMistakesHints = root11.hints + root11.correctCount / 16).apply();
                    root11.hints = noMistakesHints;
                    failedEditor = root11.prefs.edit();
                    failedEditor.putInt("hintsUsed", root11.hintsUsed).apply();
                    if (root11.soundPlayer != null) {
                        root11.soundPlayer.release();
                        root11.soundPlayer = null;
                    }

                    if (root11.prefs.getInt("noMistakesRecordAnswer", 0) < root11.correctCount) {
                        failedEditor = root11.prefs.edit();
                        failedEditor.putInt("noMistakesRecordAnswer", root11.correctCount).apply();
                    }

                    failedEditor = root11.prefs.edit();
                    // Play time accumulates from noMistakesCount plus this session's elapsed
                    // milliseconds.
                    failedEditor.putLong("playNoMistakes", root11.noMistakesCount + System.currentTimeMillis() - root11.startTime).apply();
                    root11.launchIntent = new Intent(root11, Result.class);
                    root11.launchIntent.putExtra("corect answers", root11.correctCount);
                    // The full list size is reported as the total even when the run ended early.
                    root11.launchIntent.putExtra("total answers", root11.names.size());
                    root11.launchIntent.putExtra("league", root11.league);
                    root11.launchIntent.putExtra("time", System.currentTimeMillis() - root11.startTime);
                    root11.launchIntent.putExtra("hints", root11.correctCount / 16);
                    if (root11.interstitialAd != null) {
                        try {
                            root11.interstitialAd.show(root11);
                        } catch (Exception failedError) {
                            failedError.printStackTrace();
                            root11.startActivity(root11.launchIntent);
                        }
                    } else {
                        root11.startActivity(root11.launchIntent);
                    }

                    root11.finish();
                } else {
                    // Buttons are reset only on the correct-answer path. The failed path leaves
                    // the screen without resetting them.
                    root11.firstChoice.setBackground(ResourcesCompat.getDrawable(root11.getResources(), R.drawable.text_bckg, null));
                    root11.secondChoice.setBackground(ResourcesCompat.getDrawable(root11.getResources(), R.drawable.text_bckg, null));
                    root11.thirdChoice.setBackground(ResourcesCompat.getDrawable(root11.getResources(), R.drawable.text_bckg, null));
                    root11.fourthChoice.setBackground(ResourcesCompat.getDrawable(root11.getResources(), R.drawable.text_bckg, null));
                    int noMistakesIndex = root11.currentIndex;
                    root11.currentIndex = ++noMistakesIndex;
                    if (root11.currentIndex < root11.names.size()) {
                        root11.nextQuestion();
                        root11.progressView.setText(root11.currentIndex + 1 + " / " + root11.names.size());
                    } else {
                        SharedPreferences.Editor finishedEditor = root11.prefs.edit();
                        // One hint per 16 correct answers. For example, 32 gives 2.
                        finishedEditor.putInt("hints", noMistakesHints = root11.hints + root11.correctCount / 16).apply();
                        root11.hints = noMistakesHints;
                        finishedEditor = root11.prefs.edit();
                        finishedEditor.putInt("hintsUsed", root11.hintsUsed).apply();
                        if (root11.soundPlayer != null) {
                            root11.soundPlayer.release();
                            root11.soundPlayer = null;
                        }

                        if (root11.prefs.getInt("noMistakesRecordAnswer", 0) < root11.correctCount) {
                            finishedEditor = root11.prefs.edit();
                            finishedEditor.putInt("noMistakesRecordAnswer", root11.correctCount).apply();
                        }

                        finishedEditor = root11.prefs.edit();
                        finishedEditor.putLong("playNoMistakes", root11.noMistakesCount + System.currentTimeMillis() - root11.startTime).apply();
                        // Best time is considered only for a completed run, and only if it is
                        // strictly faster than the noMistakesBestTime field.
                        if (root11.noMistakesBestTime > System.currentTimeMillis() - root11.startTime) {
                            finishedEditor = root11.prefs.edit();
                            finishedEditor.putLong("noMistakesBestTime", System.currentTimeMillis() - root11.startTime).apply();
                        }

                        root11.launchIntent = new Intent(root11, Result.class);
                        root11.launchIntent.putExtra("corect answers", root11.correctCount);
                        root11.launchIntent.putExtra("total answers", root11.names.size());
                        root11.launchIntent.putExtra("league", root11.league);
                        root11.launchIntent.putExtra("time", System.currentTimeMillis() - root11.startTime);
                        root11.launchIntent.putExtra("hints", root11.correctCount / 16);
                        if (root11.interstitialAd != null) {
                            try {
                                root11.interstitialAd.show(root11);
                            } catch (Exception finishedError) {
                                finishedError.printStackTrace();
                                root11.startActivity(root11.launchIntent);
                            }
                        } else {
                            root11.startActivity(root11.launchIntent);
                        }

                        root11.finish();
                    }
                }

                // Set on every path, including after finish().
                root11.canAnswer = true;
                break;
            case 7:
                PlayTrueFalse root12 = (PlayTrueFalse) this.target;
                // True/false has only two answer buttons to reset.
                root12.leftOption.setBackground(ResourcesCompat.getDrawable(root12.getResources(), R.drawable.text_bckg, null));
                root12.rightOption.setBackground(ResourcesCompat.getDrawable(root12.getResources(), R.drawable.text_bckg, null));
                int trueFalseIndex = root12.questionIndex;
                root12.questionIndex = ++trueFalseIndex;
                if (root12.questionIndex < root12.teamNames.size()) {
                    root12.showQuestion();
                    root12.scoreText.setText(root12.questionIndex + 1 + " / " + root12.teamNames.size());
                } else {
                    int trueFalseHints;
                    SharedPreferences.Editor trueFalseEditor = root12.prefs.edit();
                    // One hint per 16 correct answers, as in modes 0 and 3.
                    trueFalseEditor.putInt("hints", trueFalseHints = root12.hints + root12.correctCount / 16).apply();
                    root12.hints = trueFalseHints;
                    trueFalseEditor = root12.prefs.edit();
                    trueFalseEditor.putInt("hintsUsed", root12.hintsUsed).apply();
                    if (root12.soundPlayer != null) {
                        root12.soundPlayer.release();
                        root12.soundPlayer = null;
                    }

                    if (root12.prefs.getInt("trueFalseRecordAnswer", 0) < root12.correctCount) {
                        trueFalseEditor = root12.prefs.edit();
                        trueFalseEditor.putInt("trueFalseRecordAnswer", root12.correctCount).apply();
                    }

                    trueFalseEditor = root12.prefs.edit();
                    trueFalseEditor.putLong("playTrueFalseTime", root12.playTime + System.currentTimeMillis() - root12.startTime).apply();
                    // Uses the bestTime field. "trueFalseBestTime" is written only when this run
                    // is strictly faster.
                    if (root12.bestTime > System.currentTimeMillis() - root12.startTime) {
                        trueFalseEditor = root12.prefs.edit();
                        trueFalseEditor.putLong("trueFalseBestTime", System.currentTimeMillis() - root12.startTime).apply();
                    }

                    root12.intent = new Intent(root12, Result.class);
                    root12.intent.putExtra("corect answers", root12.correctCount);
                    root12.intent.putExtra("total answers", root12.teamNames.size());
                    root12.intent.putExtra("league", root12.league);
                    root12.intent.putExtra("time", System.currentTimeMillis() - root12.startTime);
                    root12.intent.putExtra("hints", root12.correctCount / 16);
                    // This mode shows a rewarded ad instead of an interstitial. Result is started
                    // here only when none is loaded or when show throws.
                    if (root12.interstitialAd != null) {
                        try {
                            root12.interstitialAd.show(root12);
                        } catch (Exception trueFalseError) {
                            trueFalseError.printStackTrace();
                            root12.startActivity(root12.intent);
                        }
                    } else {
                        root12.startActivity(root12.intent);
                    }

                    root12.finish();
                }

                // Set on both branches, including after finish().
                root12.answered = true;
                break;
            case 8:
                Log.e("test", "onFinish");
                // A single price, checked the same way as the hint tiers. An empty price or the
                // update text itself becomes the update text and is marked unavailable.
                if (((RemoveAdsOwner) this.target).host.screen.removeAdsPrice.equals("")
                        || ((RemoveAdsOwner) this.target).host.screen.removeAdsPrice.equalsIgnoreCase(((RemoveAdsOwner) this.target).host.screen.getResources().getString(R.string.update))) {
                    Log.e("test", "onFinish if");
                    ((RemoveAdsOwner) this.target).host.screen.priceText.setText(((RemoveAdsOwner) this.target).host.screen.getResources().getString(R.string.update));
                    ((RemoveAdsOwner) this.target).host.screen.priceAvailable = false;
                }
                break;
            default:
                // Any mode other than 0 to 8 lands here. Unlimited has no end condition in this
                // method: it always loads the next question and writes no preferences.
                Unlimited root13 = (Unlimited) this.target;
                root13.firstOptionButton.setBackground(ResourcesCompat.getDrawable(root13.getResources(), R.drawable.text_bckg, null));
                root13.secondOptionButton.setBackground(ResourcesCompat.getDrawable(root13.getResources(), R.drawable.text_bckg, null));
                root13.thirdOptionButton.setBackground(ResourcesCompat.getDrawable(root13.getResources(), R.drawable.text_bckg, null));
                root13.fourthOptionButton.setBackground(ResourcesCompat.getDrawable(root13.getResources(), R.drawable.text_bckg, null));
                root13.showNextQuestion();
                // Input is re-enabled only after the next question is on screen.
                root13.answerEnabled = true;
        }
    }
}
