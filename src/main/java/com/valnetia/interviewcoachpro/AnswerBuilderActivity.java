/*
 * Builds its screen in code. It looks up the stored answer for the "qid" extra and shows that
 * question's text, four inputs filled from the answer, and Save, Bookmark and Delete buttons. The
 * buttons' listeners receive this activity and the id. The test shows them reading and rewriting
 * the public input fields and bookmarkButton after creation.
 */
package com.valnetia.interviewcoachpro;

import android.os.Bundle;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import app.ui.interview.BookmarkToggleTask;
import app.ui.interview.CallbackClickListener;
import app.ui.interview.DeleteAnswerClickListener;
import app.ui.interview.InterviewStore;
import app.ui.interview.MultiClickListener;
import app.ui.interview.Question;
import app.ui.interview.QuestionBank;
import app.ui.interview.StarAnswer;
import app.ui.interview.TransitionActivity;

import compat.WindowHelper;

/**
 * Drafts the STAR answer to the question whose id comes in the "qid" extra.
 */
public final class AnswerBuilderActivity extends TransitionActivity {
    public EditText situationInput;
    public EditText taskInput;
    public EditText actionInput;
    public EditText resultInput;
    public TextView bookmarkButton;
    /**
     * Stays the blank default when nothing is stored for the id, so the inputs start empty, as the
     * test checks.
     */
    public StarAnswer answer = new StarAnswer();

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        WindowHelper.setDecorFitsSystemWindows(getWindow(), false);
        // The bars take the same color as the scroll view's background set below, since content is
        // drawn under them.
        getWindow().setStatusBarColor(-16777216);
        getWindow().setNavigationBarColor(-16777216);
        String qid = getIntent().getStringExtra("qid");
        // The whole answers map is parsed to fetch one id; a null or unknown qid finds nothing and
        // keeps the blank answer.
        StarAnswer saved = (StarAnswer) InterviewStore.loadAnswers(this).get(qid);
        if (saved != null) {
            this.answer = saved;
        }
        ScrollView scrollView = new ScrollView(this);
        scrollView.setBackgroundColor(-16777216);
        setContentView(scrollView);
        LinearLayout linearLayout = new LinearLayout(this);
        linearLayout.setOrientation(1);
        linearLayout.setPadding(40, 90, 40, 80);
        scrollView.addView(linearLayout);
        TextView textView = new TextView(this);
        // There is no break, so if several questions shared the id the last one's text would show;
        // with no match the title stays empty.
        for (Object obj : QuestionBank.questions) {
            if (((Question) obj).id.equals(qid)) {
                textView.setText(((Question) obj).text);
            }
        }
        textView.setTextColor(-1);
        textView.setTextSize(20.0f);
        textView.setPadding(0, 0, 0, 24);
        linearLayout.addView(textView);
        this.situationInput = addInput(linearLayout, "Situation", this.answer.situation);
        this.taskInput = addInput(linearLayout, "Task", this.answer.task);
        this.actionInput = addInput(linearLayout, "Action", this.answer.action);
        this.resultInput = addInput(linearLayout, "Result", this.answer.result);
        Button save = new Button(this);
        save.setText("Save");
        save.setOnClickListener(new MultiClickListener(this, qid, save, 0));
        linearLayout.addView(save);
        Button bookmark = new Button(this);
        bookmark.setText(InterviewStore.isBookmarked(this, qid) ? "★ Bookmarked" : "☆ Bookmark");
        bookmark.setOnClickListener(new CallbackClickListener(new BookmarkToggleTask(this, qid), 0));
        // Assigned before any click can run the toggle task, which the test shows relabelling this
        // same button.
        this.bookmarkButton = bookmark;
        linearLayout.addView(bookmark);
        Button delete = new Button(this);
        delete.setText("Delete");
        delete.setOnClickListener(new DeleteAnswerClickListener(this, qid));
        linearLayout.addView(delete);
    }

    /**
     * Each input is appended to the parent, so the order of the calls fixes the order on screen.
     */
    private EditText addInput(LinearLayout parent, String hint, String value) {
        EditText editText = new EditText(this);
        editText.setHint(hint);
        editText.setText(value);
        editText.setTextColor(-1);
        editText.setHintTextColor(-6511697);
        parent.addView(editText);
        return editText;
    }
}
