/*
 * Builds a read-only progress screen from stored data. onCreate loads mock records with
 * InterviewStore.loadStats and saved STAR answers with loadAnswers, then fills one scrolling
 * column with three summary cards, up to ten recent mocks, and up to ten saved answers. Each
 * StatsRecord is read with first as a millisecond timestamp, second as the score and third as the
 * question count. Answers are keyed by question id and are matched back to QuestionBank.questions
 * to show each question's category, difficulty and text. emptyView, sectionHeader and statCard
 * build the repeated pieces.
 */
package com.valnetia.interviewcoachpro;

import app.ui.interview.InterviewStore;
import app.ui.interview.ItemComparator;
import app.ui.interview.Question;
import app.ui.interview.QuestionBank;
import app.ui.interview.StarAnswer;
import app.ui.interview.TransitionActivity;

import android.graphics.Typeface;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import collections.ArrayUtils;
import collections.CollectionHelpers;
import compat.WindowHelper;
import runtime.Checks;
import runtime.NullChecks;
import strings.StringUtils;
import util.StatsRecord;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.Date;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

public final class ProgressActivity extends TransitionActivity {
    @Override
    public final void onCreate(Bundle bundle) {
        // Receives the result of the question lookup for each answer entry in the playbook loop.
        Object obj;
        super.onCreate(bundle);
        WindowHelper.setDecorFitsSystemWindows(getWindow(), false);
        getWindow().setStatusBarColor(-16777216);
        getWindow().setNavigationBarColor(-16777216);
        LinearLayout linearLayout = new LinearLayout(this);
        linearLayout.setOrientation(1);
        linearLayout.setBackgroundColor(-16777216);
        setContentView(linearLayout);
        TextView textView = new TextView(this);
        textView.setText("📊  Progress");
        textView.setTextColor(-1);
        textView.setTextSize(26.0f);
        textView.setTypeface(textView.getTypeface(), Typeface.BOLD);
        textView.setPadding(40, 90, 40, 4);
        linearLayout.addView(textView);
        TextView textView2 = new TextView(this);
        textView2.setText("Mock sessions + answer playbook");
        textView2.setTextColor(-12877066);
        textView2.setTextSize(13.0f);
        textView2.setPadding(40, 0, 40, 24);
        linearLayout.addView(textView2);
        // A ScrollView takes a single child, so every card goes into linearLayout2 and all of them
        // scroll together under the fixed title lines; over-scroll effects are turned off.
        ScrollView scrollView = new ScrollView(this);
        scrollView.setLayoutParams(new LinearLayout.LayoutParams(-1, -1));
        scrollView.setOverScrollMode(View.OVER_SCROLL_NEVER);
        LinearLayout linearLayout2 = new LinearLayout(this);
        linearLayout2.setOrientation(1);
        linearLayout2.setPadding(40, 0, 40, 80);
        scrollView.addView(linearLayout2);
        linearLayout.addView(scrollView);
        ArrayList mocks = InterviewStore.loadStats(this);
        LinkedHashMap answers = InterviewStore.loadAnswers(this);
        LinearLayout linearLayout3 = new LinearLayout(this);
        linearLayout3.setOrientation(0);
        linearLayout3.setPadding(0, 0, 0, 16);
        // Counts the answers whose StarAnswer is not empty; an empty map gives 0. After each
        // increment the count is checked for wrapping below zero, which throws ArithmeticException
        // instead of reporting a negative total.
        Collection collection = answers.values();
        boolean isEmpty = collection.isEmpty();
        int answerCount = 0;
        if (!isEmpty) {
            Iterator it = collection.iterator();
            int count = 0;
            while (it.hasNext()) {
                if (!((StarAnswer) it.next()).isEmpty() && (count = count + 1) < 0) {
                    throw new ArithmeticException("Count overflow has happened.");
                }
            }
            answerCount = count;
        }
        int averageScore = 0;
        // The average uses integer division and truncates: scores of 70, 85 and 90 give 245 / 3 =
        // 81. With no mocks, averageScore stays 0 and the division never runs.
        if (!mocks.isEmpty()) {
            Iterator it2 = mocks.iterator();
            int total = 0;
            while (it2.hasNext()) {
                total += ((Number) ((StatsRecord) it2.next()).second).intValue();
            }
            averageScore = total / mocks.size();
        }
        // Adds three cards to the horizontal row: mock count, average score and filled-answer
        // count, each with its own value color.
        linearLayout3.addView(statCard(-12877066, "MOCKS", String.valueOf(mocks.size())));
        linearLayout3.addView(statCard(-16337196, "AVG SCORE", String.valueOf(averageScore)));
        linearLayout3.addView(statCard(-5796870, "ANSWERS", String.valueOf(answerCount)));
        linearLayout2.addView(linearLayout3);
        linearLayout2.addView(sectionHeader("RECENT MOCKS"));
        if (mocks.isEmpty()) {
            linearLayout2.addView(emptyView("No mocks yet — tap '🎯 Mock' on the home screen."));
        } else {
            // Formats a record as abbreviated weekday, day, abbreviated month and 24-hour time, in
            // the device's default locale.
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("EEE d MMM · HH:mm", Locale.getDefault());
            List recent;
            // Reverses a copy so the last stored record is listed first; lists with zero or one
            // record skip the reversal. take then keeps at most ten.
            if (mocks.size() <= 1) {
                recent = CollectionHelpers.toList(mocks);
            } else {
                recent = CollectionHelpers.toMutableList(mocks);
                Collections.reverse(recent);
            }
            Iterator it3 = CollectionHelpers.take(recent, 10).iterator();
            while (it3.hasNext()) {
                StatsRecord mock = (StatsRecord) it3.next();
                LinearLayout linearLayout4 = new LinearLayout(this);
                linearLayout4.setOrientation(1);
                linearLayout4.setBackgroundColor(-15658735);
                linearLayout4.setPadding(36, 28, 36, 28);
                ViewGroup.MarginLayoutParams layoutParams = new LinearLayout.LayoutParams(-1, -2);
                layoutParams.setMargins(0, 0, 0, 12);
                linearLayout4.setLayoutParams(layoutParams);
                TextView textView3 = new TextView(this);
                // first is read as epoch milliseconds for Date.
                textView3.setText(simpleDateFormat.format(new Date(((Number) mock.first).longValue())));
                textView3.setTextColor(-6511697);
                textView3.setTextSize(12.0f);
                linearLayout4.addView(textView3);
                TextView textView4 = new TextView(this);
                Object obj2 = mock.third;
                // A second value of 80 with a third value of 1 gives "Score 80 / 100 · 1
                // question". Any other count, including 0, adds "s".
                textView4.setText("Score " + mock.second + " / 100  ·  " + obj2 + " question" + (((Number) obj2).intValue() == 1 ? "" : "s"));
                textView4.setTextColor(-1);
                textView4.setTextSize(16.0f);
                textView4.setTypeface(textView4.getTypeface(), Typeface.BOLD);
                textView4.setPadding(0, 6, 0, 0);
                linearLayout4.addView(textView4);
                linearLayout2.addView(linearLayout4);
            }
        }
        linearLayout2.addView(sectionHeader("YOUR ANSWER PLAYBOOK"));
        // This checks the non-empty count rather than the map size, so a map that holds only empty
        // answers shows the same placeholder as no answers.
        if (answerCount == 0) {
            linearLayout2.addView(emptyView("No saved answers yet — open any question and fill the STAR fields."));
        } else {
            // Keeps only the entries whose StarAnswer is not empty, the same test used for
            // answerCount.
            Set<Map.Entry> entrySet = answers.entrySet();
            ArrayList arrayList = new ArrayList();
            for (Map.Entry entry : entrySet) {
                if (!((StarAnswer) entry.getValue()).isEmpty()) {
                    arrayList.add(entry);
                }
            }
            // Sorts the filtered entries with ItemComparator(0) on an array copy and wraps the
            // result with Arrays.asList. Lists with zero or one entry are copied without sorting.
            // take then keeps the first ten in sorted order.
            ItemComparator comparator = new ItemComparator(0);
            List sortedEntries;
            if (arrayList.size() <= 1) {
                sortedEntries = CollectionHelpers.toList(arrayList);
            } else {
                Object[] entries = arrayList.toArray(new Object[0]);
                if (entries.length > 1) {
                    Arrays.sort(entries, comparator);
                }
                sortedEntries = Arrays.asList(entries);
            }
            for (Map.Entry entry2 : (List<Map.Entry>) CollectionHelpers.take(sortedEntries, 10)) {
                String str = (String) entry2.getKey();
                StarAnswer starAnswer = (StarAnswer) entry2.getValue();
                // Linear search of the bank for a question whose id equals the answer's key. If
                // none matches, obj is null and the answer is skipped with no card, so fewer than
                // ten cards can appear even when more answers exist.
                Iterator it4 = CollectionHelpers.toList(QuestionBank.questions).iterator();
                while (true) {
                    if (it4.hasNext()) {
                        obj = it4.next();
                        if (Checks.areEqual(((Question) obj).id, str)) {
                            break;
                        }
                    } else {
                        obj = null;
                        break;
                    }
                }
                Question question = (Question) obj;
                if (question != null) {
                    LinearLayout linearLayout5 = new LinearLayout(this);
                    linearLayout5.setOrientation(1);
                    linearLayout5.setBackgroundColor(-15658735);
                    linearLayout5.setPadding(36, 28, 36, 28);
                    ViewGroup.MarginLayoutParams layoutParams2 = new LinearLayout.LayoutParams(-1, -2);
                    layoutParams2.setMargins(0, 0, 0, 12);
                    linearLayout5.setLayoutParams(layoutParams2);
                    TextView textView5 = new TextView(this);
                    // Locale.ROOT makes the uppercase form of category and difficulty independent
                    // of the device language.
                    String upperCase = question.category.toUpperCase(Locale.ROOT);
                    NullChecks.checkValue("toUpperCase(...)", upperCase);
                    String upperCase2 = question.difficulty.toUpperCase(Locale.ROOT);
                    NullChecks.checkValue("toUpperCase(...)", upperCase2);
                    textView5.setText(upperCase + "  ·  " + upperCase2);
                    textView5.setTextColor(-12877066);
                    textView5.setTextSize(11.0f);
                    textView5.setTypeface(textView5.getTypeface(), Typeface.BOLD);
                    textView5.setLetterSpacing(0.08f);
                    linearLayout5.addView(textView5);
                    TextView textView6 = new TextView(this);
                    textView6.setText(question.text);
                    textView6.setTextColor(-1);
                    textView6.setTextSize(15.0f);
                    textView6.setPadding(0, 6, 0, 4);
                    linearLayout5.addView(textView6);
                    // The four fields are situation, task, action and result, in that order. Blank
                    // ones are dropped before joining, so the preview has no empty separators.
                    String[] strArr = new String[4];
                    strArr[0] = starAnswer.situation;
                    strArr[1] = starAnswer.task;
                    strArr[2] = starAnswer.action;
                    strArr[3] = starAnswer.result;
                    Iterable fields = ArrayUtils.listOf(strArr);
                    ArrayList arrayList3 = new ArrayList();
                    Iterator it5 = fields.iterator();
                    while (it5.hasNext()) {
                        Object next = it5.next();
                        if (!StringUtils.isBlank((String) next)) {
                            arrayList3.add(next);
                        }
                    }
                    // Preview of the filled STAR fields, cut to 140 characters
                    String joined = CollectionHelpers.joinToString(arrayList3, " · ");
                    // Math.min keeps the end index in range for short text: a 60-character string
                    // stays whole, and a 300-character string is cut to its first 140 characters.
                    String substring = joined.substring(0, Math.min(140, joined.length()));
                    NullChecks.checkValue("substring(...)", substring);
                    TextView textView7 = new TextView(this);
                    // Shows "(empty)" instead of the preview when it is blank.
                    if (StringUtils.isBlank(substring)) {
                        substring = "(empty)";
                    }
                    textView7.setText(substring);
                    textView7.setTextColor(-6511697);
                    textView7.setTextSize(13.0f);
                    textView7.setPadding(0, 4, 0, 0);
                    linearLayout5.addView(textView7);
                    linearLayout2.addView(linearLayout5);
                }
            }
        }
    }

    /**
     * Builds a centred grey placeholder with wide padding, shown when a section has nothing to
     * list.
     */
    public final TextView emptyView(String text) {
        TextView textView = new TextView(this);
        textView.setText(text);
        textView.setTextColor(-6511697);
        textView.setTextSize(13.0f);
        textView.setGravity(Gravity.CENTER);
        textView.setPadding(40, 48, 40, 48);
        return textView;
    }

    /**
     * Builds the small bold, letter-spaced title placed above each list section; the top padding
     * separates it from the content above.
     */
    public final TextView sectionHeader(String title) {
        TextView textView = new TextView(this);
        textView.setText(title);
        textView.setTextColor(-12877066);
        textView.setTextSize(11.0f);
        textView.setTypeface(textView.getTypeface(), Typeface.BOLD);
        textView.setLetterSpacing(0.12f);
        textView.setPadding(0, 16, 0, 12);
        return textView;
    }

    /**
     * Width 0 with weight 1 gives each card in the row an equal share of the row's width, and the
     * 12 px right margin leaves a gap after each card. The label uses a fixed grey, and the value
     * uses the passed color.
     */
    public final LinearLayout statCard(int color, String label, String value) {
        LinearLayout linearLayout = new LinearLayout(this);
        linearLayout.setOrientation(1);
        linearLayout.setBackgroundColor(-15790321);
        linearLayout.setPadding(28, 24, 28, 24);
        ViewGroup.MarginLayoutParams layoutParams = new LinearLayout.LayoutParams(0, -2, 1.0f);
        layoutParams.setMargins(0, 0, 12, 0);
        linearLayout.setLayoutParams(layoutParams);
        TextView textView = new TextView(this);
        textView.setText(label);
        textView.setTextColor(-6511697);
        textView.setTextSize(10.0f);
        textView.setLetterSpacing(0.08f);
        linearLayout.addView(textView);
        TextView textView2 = new TextView(this);
        textView2.setText(value);
        textView2.setTextColor(color);
        textView2.setTextSize(24.0f);
        textView2.setTypeface(textView2.getTypeface(), Typeface.BOLD);
        textView2.setPadding(0, 4, 0, 0);
        linearLayout.addView(textView2);
        return linearLayout;
    }
}
