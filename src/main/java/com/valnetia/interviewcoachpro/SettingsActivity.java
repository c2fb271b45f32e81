/*
 * Builds the settings screen in code: a fixed header with a title and a version line, above a
 * scroll view whose vertical column holds card sections and then action buttons. onCreate counts
 * the complete saved answers and the total number of questions, and passes both to the stats
 * section builder. addSection makes each card, adds its heading and then lets a content function
 * fill it. createButton hooks a Supplier to a click listener, and the static helpers addBodyText
 * and addKeyValueRow add styled text rows to whatever layout they are given.
 */
package com.valnetia.interviewcoachpro;

import app.ui.interview.CallbackClickListener;
import app.ui.interview.HelpSectionBuilder;
import app.ui.interview.InterviewStore;
import app.ui.interview.QuestionBank;
import ui.SettingsButtonAction;
import app.ui.interview.StarAnswer;
import app.ui.interview.StatsSectionBuilder;
import app.ui.interview.TransitionActivity;

import collections.CollectionHelpers;

import compat.WindowHelper;

import functions.Supplier;
import functions.UnitFunction;

import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import java.util.Collection;

public final class SettingsActivity extends TransitionActivity {
    /**
     * Adds one styled paragraph to the given layout; the bottom padding of 10 keeps consecutive
     * paragraphs apart.
     */
    public static final void addBodyText(SettingsActivity activity, LinearLayout linearLayout, String str) {
        TextView textView = new TextView(activity);
        textView.setText(str);
        textView.setTextColor(-1710101);
        textView.setTextSize(14.0F);
        textView.setLineSpacing(6.0F, 1.0F);
        textView.setPadding(0, 0, 0, 10);
        linearLayout.addView(textView);
    }

    /**
     * Adds a horizontal row with a grey label and a bold value. The label has zero width and
     * weight 1, so it takes all the leftover space and pushes the value to the end of the row. For
     * example, "Answered" and "3" put the 3 at the far right.
     */
    public static final void addKeyValueRow(SettingsActivity activity, LinearLayout linearLayout, String str, String str2) {
        LinearLayout linearLayout2 = new LinearLayout(activity);
        linearLayout2.setOrientation(0);
        linearLayout2.setPadding(0, 6, 0, 6);
        TextView textView = new TextView(activity);
        textView.setText(str);
        textView.setTextColor(-6511697);
        textView.setTextSize(14.0F);
        textView.setLayoutParams(new LinearLayout.LayoutParams(0, -2, 1.0f));
        linearLayout2.addView(textView);
        TextView textView2 = new TextView(activity);
        textView2.setText(str2);
        textView2.setTextColor(-1);
        textView2.setTextSize(14.0F);
        textView2.setTypeface(textView2.getTypeface(), Typeface.BOLD);
        linearLayout2.addView(textView2);
        linearLayout.addView(linearLayout2);
    }

     @Override
     public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Turning off decor fitting lets the content draw under the system bars, which get the
        // same color value as the root background.
        WindowHelper.setDecorFitsSystemWindows(getWindow(), false);
        getWindow().setStatusBarColor(-16777216);
        getWindow().setNavigationBarColor(-16777216);
        LinearLayout linearLayout = new LinearLayout(this);
        linearLayout.setOrientation(1);
        linearLayout.setBackgroundColor(-16777216);
        setContentView(linearLayout);

        // The header is added to the root before the scroll view, so it stays in place while the
        // sections below it scroll.
        LinearLayout linearLayout2 = new LinearLayout(this);
        linearLayout2.setOrientation(1);
        linearLayout2.setPadding(40, 90, 40, 24);
        TextView textView = new TextView(this);
        textView.setText("⚙️  Settings");
        textView.setTextColor(-1);
        textView.setTextSize(26.0F);
        textView.setTypeface(textView.getTypeface(), Typeface.BOLD);
        linearLayout2.addView(textView);
        TextView textView2 = new TextView(this);
        textView2.setText("InterviewCoach Pro · v1.0");
        textView2.setTextColor(-12877066);
        textView2.setTextSize(13.0F);
        textView2.setPadding(0, 4, 0, 0);
        linearLayout2.addView(textView2);
        linearLayout.addView(linearLayout2);

        ScrollView scrollView = new ScrollView(this);
        // The scroll view fills the rest of the root column under the header; the inner column's
        // bottom padding of 80 leaves space after the last button.
        scrollView.setLayoutParams(new LinearLayout.LayoutParams(-1, -1));
        scrollView.setOverScrollMode(View.OVER_SCROLL_NEVER);
        LinearLayout linearLayout3 = new LinearLayout(this);
        linearLayout3.setOrientation(1);
        linearLayout3.setPadding(40, 0, 40, 80);
        scrollView.addView(linearLayout3);
        linearLayout.addView(scrollView);

        // Only saved answers are counted; an empty store gives an answered count of zero.
        Collection<StarAnswer> answersMap = InterviewStore.loadAnswers(this).values();
        int answeredCount = 0;

        // Count the saved answers that are complete
        if (!answersMap.isEmpty()) {
            for (StarAnswer answer : answersMap) {
                // Because of short-circuit evaluation, the counter only goes up for complete
                // answers. If the int wraps past its maximum it turns negative, and the check
                // throws rather than passing on a wrong count.
                if (answer.isComplete() && ++answeredCount < 0) {
                    throw new ArithmeticException("Count overflow has happened.");
                }
            }
        }
        // The total number of questions, passed with the answered count to the data section.
        int size = CollectionHelpers.toList(QuestionBank.questions).size();
        // The order of these calls sets the order on screen, top to bottom.
        addSection(linearLayout3, "YOUR DATA", new StatsSectionBuilder(this, size, answeredCount));
        // These three builders differ only in the integer they receive, and the same holds for the
        // three button actions below.
        addSection(linearLayout3, "PRIVACY", new HelpSectionBuilder(this, 0));
        addSection(linearLayout3, "TIPS", new HelpSectionBuilder(this, 1));
        addSection(linearLayout3, "ABOUT", new HelpSectionBuilder(this, 2));
        int buttonColor = -15658735;
        linearLayout3.addView(createButton("📧  Email developer", buttonColor, new SettingsButtonAction(this, 0)));
        linearLayout3.addView(createButton("⭐  Rate on Play Store", buttonColor, new SettingsButtonAction(this, 1)));
        linearLayout3.addView(createButton("🗑  Clear all data", -8446691, new SettingsButtonAction(this, 2)));
    }

    /**
     * Makes a full-width card with a 16 bottom margin and adds the heading to it. It then calls
     * content with the card, so anything content adds goes under the heading. The card is attached
     * to the parent only after it has been filled.
     */
    public final void addSection(LinearLayout linearLayout, String str, UnitFunction content) {
        LinearLayout linearLayout2 = new LinearLayout(this);
        linearLayout2.setOrientation(1);
        linearLayout2.setBackgroundColor(-15790321);
        linearLayout2.setPadding(36, 28, 36, 24);
        LinearLayout.LayoutParams layoutParams = 
            new LinearLayout.LayoutParams(-1, -2);
        layoutParams.setMargins(0, 0, 0, 16);
        linearLayout2.setLayoutParams(layoutParams);

        TextView textView = new TextView(this);
        textView.setText(str);
        textView.setTextColor(-12877066);
        textView.setTextSize(11.0F);
        textView.setLetterSpacing(0.12F);
        textView.setTypeface(textView.getTypeface(), Typeface.BOLD);
        textView.setPadding(0, 0, 0, 12);
        linearLayout2.addView(textView);

        content.invoke(linearLayout2);
        linearLayout.addView(linearLayout2);
    }

    /**
     * Makes a full-width button with a fixed height of 140. A null state list animator removes the
     * default press elevation animation.
     */
    public final Button createButton(String str, int color, Supplier action) {
        Button button = new Button(this);
        button.setText(str);
        button.setTextColor(-1);
        button.setTextSize(15.0F);
        button.setBackgroundColor(color);
        button.setStateListAnimator(null);
        LinearLayout.LayoutParams layoutParams = 
            new LinearLayout.LayoutParams(-1, 140);
        layoutParams.setMargins(0, 0, 0, 12);
        button.setLayoutParams(layoutParams);
        button.setOnClickListener(new CallbackClickListener(action, 1));
        return button;
    }
}
