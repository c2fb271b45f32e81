/*
 * Runs a timed mock interview screen. onCreate picks a random set of questions from
 * QuestionBank.questions, builds the whole view tree in code, starts looping mic and ring
 * animations, and then calls showQuestion for the first question. showQuestion handles one
 * question at a time: it reads questions at currentIndex, refreshes the header and card text,
 * slides the card in, and replaces the countdown with a fresh AnswerCountdownTimer. The view
 * fields are assigned in onCreate before any animator or showQuestion reads them. onDestroy
 * cancels the timer and each animator field that holds a value.
 */
package com.valnetia.interviewcoachpro;

import anim.PulseUpdateListener;

import app.ui.interview.AnswerCountdownTimer;
import app.ui.interview.MockSessionClickListener;
import app.ui.interview.Question;
import app.ui.interview.QuestionBank;
import app.ui.interview.TransitionActivity;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.LinearInterpolator;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import collections.CollectionHelpers;
import compat.WindowHelper;
import runtime.NullChecks;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class MockSessionActivity extends TransitionActivity {
    /**
     * Seconds each answer gets. showQuestion multiplies this by 1000, so every
     * AnswerCountdownTimer receives 90 000 ms, which matches the "1:30" the timer label starts
     * with in onCreate.
     */
    public final long secondsPerQuestion = 90;
    /**
     * Used in the "Question n / 5" header and passed to CollectionHelpers.take along with the shuffled list.
     * showQuestion reads questions.get(currentIndex), so currentIndex must stay below
     * questions.size().
     */
    public final int questionCount = 5;
    public final ArrayList scores = new ArrayList();
    public TextView tvCount;
    public TextView tvTimer;
    public TextView tvQuestion;
    public ImageView micIcon;
    public LinearLayout questionCard;
    public ImageView pulseRing1;
    public ImageView pulseRing2;
    /**
     * The ring animators repeat without end, so they are kept in fields; onDestroy uses these
     * references to cancel them.
     */
    public ValueAnimator ring1Animator;
    public ValueAnimator ring2Animator;
    public AnimatorSet micPulse;
    public ObjectAnimator pulseAnimator;
    /**
     * Holds at most one live countdown: showQuestion cancels the previous timer before storing a
     * new one, and onDestroy cancels the last one.
     */
    public CountDownTimer countDownTimer;
    public List questions;
    /**
     * Zero-based position in questions. It starts at 0, so the first showQuestion call shows the
     * first question; the header adds one for display.
     */
    public int currentIndex;

    /**
     * Creates and starts a 1800 ms animator from 0 to 1 that restarts forever (a repeat count of
     * -1 is ValueAnimator.INFINITE), with linear timing, and passes each frame to a
     * PulseUpdateListener built for the given view. Nothing else stops the animator, so the caller
     * must keep the return value; onCreate stores it in ring1Animator or ring2Animator for
     * onDestroy.
     */
    public static ValueAnimator startPulse(ImageView imageView, long delay) {
        ValueAnimator duration = ValueAnimator.ofFloat(0.0f, 1.0f).setDuration(1800L);
        // The delay applies only before the first cycle. onCreate passes 0 for the first ring and
        // 900 ms, half of the 1800 ms cycle, for the second, so the two rings stay half a cycle
        // apart.
        duration.setStartDelay(delay);
        duration.setRepeatCount(-1);
        duration.setInterpolator(new LinearInterpolator());
        duration.addUpdateListener(new PulseUpdateListener(1, imageView));
        duration.start();
        return duration;
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // The window no longer fits system windows, so the content extends under the status and
        // navigation bars, which get the same color value as the root background.
        WindowHelper.setDecorFitsSystemWindows(getWindow(), false);
        getWindow().setStatusBarColor(-16777216);
        getWindow().setNavigationBarColor(-16777216);
        // Shuffling gives a new random order on every onCreate, so each session can draw a
        // different set; take then keeps the first questionCount entries.
        List shuffled = CollectionHelpers.toMutableList(CollectionHelpers.toList(QuestionBank.questions));
        Collections.shuffle(shuffled);
        this.questions = CollectionHelpers.take(shuffled, this.questionCount);
        LinearLayout linearLayout = new LinearLayout(this);
        linearLayout.setOrientation(1);
        linearLayout.setBackgroundColor(-16777216);
        linearLayout.setPadding(40, 90, 40, 50);
        setContentView(linearLayout);
        TextView textView = new TextView(this);
        textView.setText("🎯 MOCK INTERVIEW");
        textView.setTextColor(-12877066);
        textView.setTextSize(13.0f);
        textView.setLetterSpacing(0.12f);
        textView.setTypeface(textView.getTypeface(), Typeface.BOLD);
        linearLayout.addView(textView);
        TextView textView2 = new TextView(this);
        textView2.setText("Question 1 / " + this.questionCount);
        textView2.setTextColor(-1);
        textView2.setTextSize(20.0f);
        textView2.setTypeface(textView2.getTypeface(), Typeface.BOLD);
        textView2.setPadding(0, 4, 0, 12);
        this.tvCount = textView2;
        linearLayout.addView(textView2);
        // This frame stacks both rings, the mic icon and the timer label. Later children draw on
        // top, so the 420 px rings sit behind the 280 px icon; the rings start transparent until
        // their pulse animators run.
        FrameLayout frameLayout = new FrameLayout(this);
        frameLayout.setLayoutParams(new LinearLayout.LayoutParams(-1, 380));
        ImageView imageView = new ImageView(this);
        imageView.setImageResource(R.drawable.pulse_ring);
        imageView.setLayoutParams(new FrameLayout.LayoutParams(420, 420, Gravity.CENTER));
        imageView.setAlpha(0.0f);
        this.pulseRing1 = imageView;
        ImageView imageView2 = new ImageView(this);
        imageView2.setImageResource(R.drawable.pulse_ring);
        imageView2.setLayoutParams(new FrameLayout.LayoutParams(420, 420, Gravity.CENTER));
        imageView2.setAlpha(0.0f);
        this.pulseRing2 = imageView2;
        ImageView imageView3 = this.pulseRing1;
        if (imageView3 == null) {
            NullChecks.throwUninitialized("pulseRing1");
            throw null;
        }
        frameLayout.addView(imageView3);
        ImageView imageView4 = this.pulseRing2;
        if (imageView4 == null) {
            NullChecks.throwUninitialized("pulseRing2");
            throw null;
        }
        frameLayout.addView(imageView4);
        ImageView imageView5 = new ImageView(this);
        imageView5.setImageResource(R.drawable.ic_mic);
        imageView5.setLayoutParams(new FrameLayout.LayoutParams(280, 280, Gravity.CENTER));
        this.micIcon = imageView5;
        frameLayout.addView(imageView5);
        TextView textView3 = new TextView(this);
        textView3.setText("1:30");
        textView3.setTextColor(-16337196);
        textView3.setTextSize(32.0f);
        textView3.setTypeface(textView3.getTypeface(), Typeface.BOLD);
        textView3.setGravity(Gravity.CENTER);
        // Pins the timer label to the bottom centre of the 380 px frame, under the centred icon.
        textView3.setLayoutParams(new FrameLayout.LayoutParams(-1, -2, Gravity.CENTER_HORIZONTAL | Gravity.BOTTOM));
        this.tvTimer = textView3;
        frameLayout.addView(textView3);
        linearLayout.addView(frameLayout);
        TextView textView4 = new TextView(this);
        textView4.setText("🎙  Speak your answer out loud.");
        textView4.setTextColor(-6511697);
        textView4.setTextSize(13.0f);
        textView4.setGravity(Gravity.CENTER);
        textView4.setPadding(0, 8, 0, 18);
        linearLayout.addView(textView4);
        LinearLayout linearLayout2 = new LinearLayout(this);
        linearLayout2.setOrientation(1);
        linearLayout2.setBackgroundResource(R.drawable.bg_card);
        linearLayout2.setPadding(40, 36, 40, 36);
        // A width of -1 means MATCH_PARENT and a height of -2 means WRAP_CONTENT. The 18 px bottom
        // margin separates the card from the done button.
        ViewGroup.MarginLayoutParams layoutParams = new LinearLayout.LayoutParams(-1, -2);
        layoutParams.setMargins(0, 0, 0, 18);
        linearLayout2.setLayoutParams(layoutParams);
        this.questionCard = linearLayout2;
        TextView textView5 = new TextView(this);
        textView5.setTextColor(-1);
        textView5.setTextSize(17.0f);
        textView5.setLineSpacing(6.0f, 1.0f);
        // Left without text here; showQuestion fills it for each question.
        this.tvQuestion = textView5;
        LinearLayout linearLayout3 = this.questionCard;
        if (linearLayout3 == null) {
            NullChecks.throwUninitialized("questionCard");
            throw null;
        }
        linearLayout3.addView(textView5);
        LinearLayout linearLayout4 = this.questionCard;
        if (linearLayout4 == null) {
            NullChecks.throwUninitialized("questionCard");
            throw null;
        }
        linearLayout.addView(linearLayout4);
        Button button = new Button(this);
        button.setText("✓  Done · rate & next");
        button.setTextColor(-16777216);
        button.setTextSize(15.0f);
        button.setBackgroundResource(R.drawable.bg_btn_secondary);
        // Clearing the state list animator removes the default Button elevation and press
        // animation, so the background drawable shows flat.
        button.setStateListAnimator(null);
        ViewGroup.MarginLayoutParams layoutParams2 = new LinearLayout.LayoutParams(-1, 150);
        layoutParams2.setMargins(0, 4, 0, 8);
        button.setLayoutParams(layoutParams2);
        // Both buttons use the same listener class; the second argument is 0 for the done button
        // and 1 for the stop button.
        button.setOnClickListener(new MockSessionClickListener(this, 0));
        linearLayout.addView(button);
        Button button2 = new Button(this);
        button2.setText("Stop mock");
        button2.setTextColor(-1);
        button2.setTextSize(13.0f);
        button2.setBackgroundColor(-14735049);
        button2.setStateListAnimator(null);
        ViewGroup.MarginLayoutParams layoutParams3 = new LinearLayout.LayoutParams(-1, 100);
        layoutParams3.setMargins(0, 0, 0, 0);
        button2.setLayoutParams(layoutParams3);
        button2.setOnClickListener(new MockSessionClickListener(this, 1));
        linearLayout.addView(button2);
        // Each cycle scales the icon from 1 to 1.08 and back in 1200 ms. scaleX and scaleY share
        // the keyframes and the duration and play together, so the icon grows evenly by 8 % and
        // repeats without end.
        float[] scales = {1.0f, 1.08f, 1.0f};
        ImageView imageView6 = this.micIcon;
        if (imageView6 == null) {
            NullChecks.throwUninitialized("micIcon");
            throw null;
        }
        ObjectAnimator duration = ObjectAnimator.ofFloat(imageView6, "scaleX", scales).setDuration(1200L);
        duration.setRepeatCount(-1);
        ImageView imageView7 = this.micIcon;
        if (imageView7 == null) {
            NullChecks.throwUninitialized("micIcon");
            throw null;
        }
        ObjectAnimator duration2 = ObjectAnimator.ofFloat(imageView7, "scaleY", new float[]{1.0f, 1.08f, 1.0f}).setDuration(1200L);
        duration2.setRepeatCount(-1);
        AnimatorSet animatorSet = new AnimatorSet();
        // An interpolator set on the AnimatorSet applies to both child animators.
        animatorSet.setInterpolator(new AccelerateDecelerateInterpolator());
        animatorSet.playTogether(duration, duration2);
        animatorSet.start();
        this.micPulse = animatorSet;
        ImageView imageView8 = this.pulseRing1;
        if (imageView8 == null) {
            NullChecks.throwUninitialized("pulseRing1");
            throw null;
        }
        this.ring1Animator = startPulse(imageView8, 0L);
        ImageView imageView9 = this.pulseRing2;
        if (imageView9 == null) {
            NullChecks.throwUninitialized("pulseRing2");
            throw null;
        }
        this.ring2Animator = startPulse(imageView9, 900L);
        // Called last because it reads questions, tvCount, tvQuestion and questionCard, all of
        // which are assigned above.
        showQuestion();
    }

    @Override
    public final void onDestroy() {
        // The countdown is cancelled so it cannot call back into a destroyed activity, and the
        // infinite animators are cancelled so they do not keep running. Each field is null-checked
        // because it may never have been assigned.
        super.onDestroy();
        CountDownTimer countDownTimer = this.countDownTimer;
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        ObjectAnimator objectAnimator = this.pulseAnimator;
        if (objectAnimator != null) {
            objectAnimator.cancel();
        }
        AnimatorSet animatorSet = this.micPulse;
        if (animatorSet != null) {
            animatorSet.cancel();
        }
        ValueAnimator valueAnimator = this.ring1Animator;
        if (valueAnimator != null) {
            valueAnimator.cancel();
        }
        ValueAnimator valueAnimator2 = this.ring2Animator;
        if (valueAnimator2 != null) {
            valueAnimator2.cancel();
        }
    }

    /**
     * Shows the question at currentIndex and restarts the countdown. Between calls it depends on
     * currentIndex being advanced elsewhere.
     */
    public final void showQuestion() {
        List list = this.questions;
        if (list == null) {
            NullChecks.throwUninitialized("questions");
            throw null;
        }
        Question question = (Question) list.get(this.currentIndex);
        TextView textView = this.tvCount;
        if (textView == null) {
            NullChecks.throwUninitialized("tvCount");
            throw null;
        }
        // For example, a currentIndex of 2 gives "Question 3 / 5".
        textView.setText("Question " + (this.currentIndex + 1) + " / " + this.questionCount);
        TextView textView2 = this.tvQuestion;
        if (textView2 == null) {
            NullChecks.throwUninitialized("tvQuestion");
            throw null;
        }
        textView2.setText(question.text);
        LinearLayout linearLayout = this.questionCard;
        if (linearLayout == null) {
            NullChecks.throwUninitialized("questionCard");
            throw null;
        }
        // The card is moved 280 px to the right and made transparent, then animated back to 0 and
        // full alpha over 360 ms with deceleration, so each new question slides in from the right.
        linearLayout.setTranslationX(280.0f);
        LinearLayout linearLayout2 = this.questionCard;
        if (linearLayout2 == null) {
            NullChecks.throwUninitialized("questionCard");
            throw null;
        }
        linearLayout2.setAlpha(0.0f);
        LinearLayout linearLayout3 = this.questionCard;
        if (linearLayout3 == null) {
            NullChecks.throwUninitialized("questionCard");
            throw null;
        }
        linearLayout3.animate().translationX(0.0f).alpha(1.0f).setDuration(360L).setInterpolator(new DecelerateInterpolator()).start();
        // The previous question's timer is cancelled first so two countdowns never run at once.
        // start() returns the new timer, which is stored for the next cancel.
        CountDownTimer countDownTimer = this.countDownTimer;
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        ObjectAnimator objectAnimator = this.pulseAnimator;
        if (objectAnimator != null) {
            objectAnimator.cancel();
        }
        this.countDownTimer = new AnswerCountdownTimer(this, this.secondsPerQuestion * 1000).start();
    }
}
