/*
 * Shows the question bank as cards in a vertical list and rebuilds them whenever the screen
 * resumes. Only questions that pass the role, category, level and bookmark filters held in the
 * public fields are kept. Seven buttons share one MainMenuClickListener class, told apart by an
 * index, and each card gets a MultiClickListener carrying its question. The role is read from
 * preferences at creation; the other filters start at "All" again each time the activity is
 * created. showPickerDialog offers a single-choice list and passes the picked value to a callback.
 */
package com.valnetia.interviewcoachpro;

import android.app.AlertDialog;
import android.content.Context;
import android.os.Bundle;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.ui.interview.DialogChoiceListener;
import app.ui.interview.InterviewStore;
import app.ui.interview.MainMenuClickListener;
import app.ui.interview.MultiClickListener;
import app.ui.interview.Question;
import app.ui.interview.QuestionBank;

import compat.CompatActivity;
import databinding.ActivityMainBinding;
import functions.UnitFunction;

import java.util.List;

/**
 * The launcher: the question bank as cards, narrowed by role, category, level and bookmarks.
 */
public final class MainActivity extends CompatActivity {
    public ActivityMainBinding binding;
    public String role = "All";
    public String category = "All";
    public String difficulty = "All";
    /**
     * False by default, so bookmarks do not narrow the list until this is set.
     */
    public boolean bookmarkedOnly;

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        ActivityMainBinding binding = ActivityMainBinding.inflate(getLayoutInflater());
        this.binding = binding;
        setContentView(binding.getRoot());
        // Only the role is remembered between starts.
        String saved = getSharedPreferences("interview_prefs", Context.MODE_PRIVATE).getString("active_role", "All");
        // A stored null falls back to "All", so matches below never gets a null filter.
        this.role = saved == null ? "All" : saved;
        binding.roleButton.setText("Role: ".concat(this.role));
        binding.categoryButton.setText("Category: ".concat(this.category));
        binding.levelButton.setText("Level: ".concat(this.difficulty));
        binding.bookmarksButton.setText("Bookmarks");
        // The index, 0 to 6 in the order wired here, is all that tells the seven buttons'
        // listeners apart.
        binding.roleButton.setOnClickListener(new MainMenuClickListener(this, 0));
        binding.categoryButton.setOnClickListener(new MainMenuClickListener(this, 1));
        binding.levelButton.setOnClickListener(new MainMenuClickListener(this, 2));
        binding.bookmarksButton.setOnClickListener(new MainMenuClickListener(this, 3));
        binding.mockButton.setOnClickListener(new MainMenuClickListener(this, 4));
        binding.progressButton.setOnClickListener(new MainMenuClickListener(this, 5));
        binding.settingsButton.setOnClickListener(new MainMenuClickListener(this, 6));
    }

    /**
     * Refreshed each time the screen shows, so a bookmark changed on the answer screen counts.
     */
    @Override
    public final void onResume() {
        super.onResume();
        refreshQuestions();
    }

    /**
     * One card per question that matches every filter; "All" matches any value.
     */
    public final void refreshQuestions() {
        LinearLayout list = this.binding.questionList;
        // Cleared first so that repeated refreshes replace the cards instead of adding duplicates.
        list.removeAllViews();
        for (Object obj : QuestionBank.questions) {
            Question q = (Question) obj;
            // The bookmark test comes last and short-circuits, so stored bookmarks are parsed only
            // when bookmarkedOnly is set.
            if (matches(this.role, q.role) && matches(this.category, q.category) && matches(this.difficulty, q.difficulty)
                    && (!this.bookmarkedOnly || InterviewStore.isBookmarked(this, q.id))) {
                LinearLayout card = new LinearLayout(this);
                card.setOrientation(1);
                card.setBackgroundResource(R.drawable.bg_card);
                card.setPadding(36, 28, 36, 28);
                // -1 and -2 are MATCH_PARENT width and WRAP_CONTENT height; the 12 px bottom
                // margin spaces the cards apart.
                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(-1, -2);
                layoutParams.setMargins(0, 0, 0, 12);
                card.setLayoutParams(layoutParams);
                TextView meta = new TextView(this);
                meta.setText(q.category + "  ·  " + q.difficulty);
                meta.setTextColor(-12877066);
                meta.setTextSize(11.0f);
                card.addView(meta);
                TextView text = new TextView(this);
                text.setText(q.text);
                text.setTextColor(-1);
                text.setTextSize(15.0f);
                card.addView(text);
                card.setOnClickListener(new MultiClickListener(card, this, q, 1));
                list.addView(card);
            }
        }
    }

    private static boolean matches(String filter, String value) {
        // For example, matches("All", "Mid") and matches("Mid", "Mid") are true and
        // matches("Senior", "Mid") is false; a null filter would throw.
        return "All".equals(filter) || filter.equals(value);
    }

    /**
     * A single-choice list with the current value checked; the tapped value goes to onPick.
     */
    public final void showPickerDialog(String title, List options, String current, UnitFunction onPick) {
        String[] items = (String[]) options.toArray(new String[0]);
        // When current is not among the options, indexOf gives -1 and no item starts checked.
        new AlertDialog.Builder(this, R.style.CoachDialog).setTitle(title).setSingleChoiceItems(items, options.indexOf(current), new DialogChoiceListener(onPick, 1, options)).show();
    }
}
