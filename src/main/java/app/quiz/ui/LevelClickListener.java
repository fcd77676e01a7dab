package app.quiz.ui;

import android.view.View;

import com.soldemex.basketball.club.trivia.logo.quiz.PlayLevelsWrite;

/**
 * Action codes map to PlayLevelsWrite calls with no single offset. Codes 0–19 select slots 9–28,
 * 20 selects slot 1, and 21–22 select 29–30. Codes 23–28 fill slots 1–6, and every other code,
 * negative included, fills slot 7. Slots 2–8 (select) and 8–21 (fill) are bound in
 * WriteMenuClickListener, so the two tables must stay consistent.
 */
public final class LevelClickListener implements View.OnClickListener {
    public final int action;
    public final PlayLevelsWrite activity;

    public LevelClickListener(PlayLevelsWrite playLevelsWrite, int action) {
        this.action = action;
        this.activity = playLevelsWrite;
    }

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                PlayLevelsWrite.selectSlot(this.activity, 9);
                return;
            case 1:
                PlayLevelsWrite.selectSlot(this.activity, 10);
                return;
            case 2:
                PlayLevelsWrite.selectSlot(this.activity, 11);
                return;
            case 3:
                PlayLevelsWrite.selectSlot(this.activity, 12);
                return;
            case 4:
                PlayLevelsWrite.selectSlot(this.activity, 13);
                return;
            case 5:
                PlayLevelsWrite.selectSlot(this.activity, 14);
                return;
            case 6:
                PlayLevelsWrite.selectSlot(this.activity, 15);
                return;
            case 7:
                PlayLevelsWrite.selectSlot(this.activity, 16);
                return;
            case 8:
                PlayLevelsWrite.selectSlot(this.activity, 17);
                return;
            case 9:
                PlayLevelsWrite.selectSlot(this.activity, 18);
                return;
            case 10:
                PlayLevelsWrite.selectSlot(this.activity, 19);
                return;
            case 11:
                PlayLevelsWrite.selectSlot(this.activity, 20);
                return;
            case 12:
                PlayLevelsWrite.selectSlot(this.activity, 21);
                return;
            case 13:
                PlayLevelsWrite.selectSlot(this.activity, 22);
                return;
            case 14:
                PlayLevelsWrite.selectSlot(this.activity, 23);
                return;
            case 15:
                PlayLevelsWrite.selectSlot(this.activity, 24);
                return;
            case 16:
                PlayLevelsWrite.selectSlot(this.activity, 25);
                return;
            case 17:
                PlayLevelsWrite.selectSlot(this.activity, 26);
                return;
            case 18:
                PlayLevelsWrite.selectSlot(this.activity, 27);
                return;
            case 19:
                PlayLevelsWrite.selectSlot(this.activity, 28);
                return;
            case 20:
                // This breaks the sequence: code 20 selects slot 1, and the run resumes at slot 29
                // with code 21.
                PlayLevelsWrite.selectSlot(this.activity, 1);
                return;
            case 21:
                PlayLevelsWrite.selectSlot(this.activity, 29);
                return;
            case 22:
                PlayLevelsWrite.selectSlot(this.activity, 30);
                return;
            case 23:
                PlayLevelsWrite.fillSlot(this.activity, 1);
                return;
            case 24:
                PlayLevelsWrite.fillSlot(this.activity, 2);
                return;
            case 25:
                PlayLevelsWrite.fillSlot(this.activity, 3);
                return;
            case 26:
                PlayLevelsWrite.fillSlot(this.activity, 4);
                return;
            case 27:
                PlayLevelsWrite.fillSlot(this.activity, 5);
                return;
            case 28:
                PlayLevelsWrite.fillSlot(this.activity, 6);
                return;
            default:
                // This is the catch-all, so an out-of-range code still fills slot 7 rather than
                // doing nothing.
                PlayLevelsWrite.fillSlot(this.activity, 7);
                return;
        }
    }
}
